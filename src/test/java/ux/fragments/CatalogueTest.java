/*
 * Exercises the catalogue page (drawer row 1) and the calculator page (row 2) of MainActivity.
 * open clicks a drawer row, then tap, pick and type drive the form, and assertAlert or
 * assertListed check the outcome. The activity is started once per test and kept in main, so
 * opening a page again reuses it. pick finds a spinner entry by its rendered text and waits for
 * the matching value label to show it. assertListed renders every result row into a "title
 * widthxaspectRrim" string and compares the rows, in order, with the expected list, then checks
 * the header text.
 */
package ux.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.expanj.pirelli.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import models.fit_tyres_model.List_;
import models.fit_tyres_model.Tyre;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;
import ux.activities.MainActivity;

/** Catalogue search by size and by car, tyre calculator; their flags and refusals. */
public class CatalogueTest extends AppTest {

    /**
     * Set by the first open call and reused after that, so reopening a page within a test keeps
     * the same activity and its state.
     */
    private MainActivity main;

    /**
     * The click passes a null view and uses the position as the id; idling afterwards lets the
     * fragment swap and its posted work finish.
     */
    private void open(int position) {
        if (main == null) {
            main = startMain(30.0444, 31.2357);
        }
        ((ListView) main.findViewById(R.id.list_slidermenu)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after each click runs the dialogs and spinner loads it posts before the next step
     * reads them.
     */
    private void tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
    }

    /**
     * Returns null until a spinner's choices are loaded, which the refusal test uses to show that
     * a later pick is not offered yet.
     */
    private Object adapter(int spinnerId) {
        return ((Spinner) main.findViewById(spinnerId)).getAdapter();
    }

    /**
     * Waits for the adapter because choices load after the bar is tapped, then renders each row to
     * read its label. If several rows match, the last one stays selected; if none matches, the
     * final wait never succeeds. That final wait shows the selection listener ran and updated the
     * value label.
     */
    private void pick(int spinnerId, int valueId, String value) {
        Spinner spinner = main.findViewById(spinnerId);
        waitUntil(() -> spinner.getAdapter() != null);
        for (int i = 0; i < spinner.getCount(); i++) {
            TextView row = spinner.getAdapter().getView(i, null, spinner).findViewById(R.id.textView);
            if (row.getText().toString().equals(value)) {
                spinner.setSelection(i);
            }
        }
        waitUntil(() -> ((TextView) main.findViewById(valueId)).getText().toString().equals(value));
    }

    private static void assertAlert(String text) {
        // The latest dialog may be some other dialog for a moment, so the wait needs a showing
        // SweetAlertDialog before its text is read.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) alert.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        // The dismiss means a later assertAlert waits for a newly shown alert rather than reading
        // this one again.
        alert.dismiss();
    }

    /**
     * For example, a row titled "Roadline Comfort" whose tyre is 205 wide, 55 aspect, 16 rim
     * becomes "Roadline Comfort 205/55R16"; the expected rows must be given in list order.
     */
    private void assertListed(String header, String... rows) {
        ListView list = main.findViewById(R.id.pzerolist);
        waitUntil(() -> list.getAdapter() != null);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            TextView title = list.getAdapter().getView(i, null, list).findViewById(R.id.title);
            Tyre tyre = ((List_) list.getItemAtPosition(i)).getTyre();
            shown.add(title.getText() + " " + tyre.getWidth() + "/" + tyre.getAspectRatio() + "R" + tyre.getRimSize());
        }
        assertEquals(header, ((TextView) main.findViewById(R.id.headerP2)).getText().toString());
        assertEquals(Arrays.asList(rows), shown);
    }

    /**
     * Each bar is tapped before its spinner is used, in width, aspect, rim order, because the
     * refusal test shows a later spinner has no choices until the earlier pick is made and its bar
     * is tapped.
     */
    private void pickSize(String width, String aspect, String rim) {
        tap(R.id.width);
        pick(R.id.width_Spinner, R.id.width_value, width);
        tap(R.id.aspect_ratio);
        pick(R.id.aspect_ratio_Spinner, R.id.aspect_ratio_value, aspect);
        tap(R.id.rim_size);
        pick(R.id.rim_size_Spinner, R.id.rim_size_value, rim);
    }

    @Test
    public void sizeSearchListsTheTyresOfThatSize() {
        open(1);
        tap(R.id.bar2);
        pickSize("205", "55", "16");
        tap(R.id.SerachButton2);
        assertListed("Catalogue", "Roadline Comfort 205/55R16", "Citywise Allweather 205/55R16");
    }

    @Test
    public void aResultRowReboundToATyreWithNoImagesDropsTheLastTyresImages() throws Exception {
        // Tyre row 5 and family row 3 get empty images before the search, so one listed tyre has
        // neither a tyre image nor a logo.
        standInRow("Tyres", "5").addProperty("Image", "");
        standInRow("TyreFamilies", "3").addProperty("Image", "");
        open(1);
        tap(R.id.bar2);
        pickSize("205", "55", "16");
        tap(R.id.SerachButton2);
        assertListed("Catalogue", "Roadline Comfort 205/55R16", "Citywise Allweather 205/55R16");
        // The row built for position 0 is handed back as the convert view for position 1, while a
        // fresh view for position 0 is used to wait until position 0's images are in. The recycled
        // row must then hold no drawable in either image view, so binding position 1 has to clear
        // what position 0 had left there.
        ListView list = main.findViewById(R.id.pzerolist);
        View row = list.getAdapter().getView(0, null, list);
        list.getAdapter().getView(1, row, list);
        View fresh = list.getAdapter().getView(0, null, list);
        waitUntil(() -> {
            // Each poll advances the looper clock by 25 ms, so delayed image callbacks get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            return image(fresh, R.id.imageView_tyre) != null && image(fresh, R.id.logoIv) != null;
        });
        assertNull(image(row, R.id.imageView_tyre));
        assertNull(image(row, R.id.logoIv));
    }

    private static Object image(View row, int id) {
        return ((ImageView) row.findViewById(id)).getDrawable();
    }

    @Test
    public void sizeSearchAsksForEachPickInTurnAndRefusesAMissingOne() {
        open(1);
        tap(R.id.bar2);
        // Aspect and rim are tapped before any width is chosen, so nothing is picked and the
        // search is refused.
        tap(R.id.aspect_ratio);
        tap(R.id.rim_size);
        tap(R.id.SerachButton2);
        assertAlert("Please Fill All Fields");
        tap(R.id.width);
        pick(R.id.width_Spinner, R.id.width_value, "185");
        // After width is chosen, the aspect spinner still has no adapter until its own bar is
        // tapped.
        assertNull(adapter(R.id.aspect_ratio_Spinner));
        tap(R.id.rim_size);
        tap(R.id.SerachButton2);
        assertAlert("Please Fill All Fields");
        tap(R.id.aspect_ratio);
        pick(R.id.aspect_ratio_Spinner, R.id.aspect_ratio_value, "65");
        assertNull(adapter(R.id.rim_size_Spinner));
        tap(R.id.rim_size);
        pick(R.id.rim_size_Spinner, R.id.rim_size_value, "14");
        // Reopening the page from the drawer clears the picks, so the search is refused again even
        // though all three sizes were chosen just before.
        open(1);
        tap(R.id.bar2);
        tap(R.id.SerachButton2);
        assertAlert("Please Fill All Fields");
    }

    @Test
    public void carSearchListsTheTyresFittingTheCar() {
        open(1);
        tap(R.id.bar1);
        // Tapping the maker value opens its picker; the model spinner then fills after the maker
        // pick, without a tap of its own.
        tap(R.id.carmakervalue);
        pick(R.id.carmakerSpinner, R.id.carmakervalue, "Altaro");
        pick(R.id.carmodelSpinner, R.id.carmodelvalue, "Tessan");
        type(R.id.carmodelyearvalue, "2020");
        tap(R.id.SerachButton1);
        assertListed("Catalogue", "Roadline Sport 225/45R17", "Roadline Sport 225/40R18");
    }

    @Test
    public void carSearchNeedsTheMakersAndAYearAndSaysWhenNothingFits() {
        open(1);
        tap(R.id.bar1);
        // A year alone, with no maker, is refused.
        type(R.id.carmodelyearvalue, "2016");
        tap(R.id.SerachButton1);
        assertAlert("Please Fill All Fields");
        tap(R.id.carmakervalue);
        pick(R.id.carmakerSpinner, R.id.carmakervalue, "Norvik");
        // A maker with an empty year is refused as well.
        type(R.id.carmodelyearvalue, "");
        tap(R.id.SerachButton1);
        assertAlert("Please Fill All Fields");
        // With maker and year both given, the request is sent and a year with no matching car gets
        // "No Found Data".
        type(R.id.carmodelyearvalue, "2030");
        tap(R.id.SerachButton1);
        assertAlert("No Found Data");
    }

    @Test
    public void calculatorListsTheTyresOnTheOtherRim() {
        open(2);
        tap(R.id.calcWidth);
        pick(R.id.calcWidthSpinner, R.id.calcWidthValue, "205");
        tap(R.id.calcAspect);
        pick(R.id.calcAspectSpinner, R.id.calcAspectValue, "55");
        tap(R.id.calcRim);
        pick(R.id.calcRimSpinner, R.id.calcRimValue, "16");
        // The other rim is typed rather than picked; every listed size is on rim 17, and the
        // header switches to "Calculator".
        type(R.id.calcOtherRimEt, "17");
        tap(R.id.calcButton);
        assertListed("Calculator", "Roadline Sport 215/45R17", "Roadline Sport 225/45R17", "Citywise Allweather 205/50R17");
    }

    @Test
    public void calculatorRefusesAMissingPick() {
        open(2);
        // The other rim alone is refused, and so is the other rim together with only a width.
        type(R.id.calcOtherRimEt, "17");
        tap(R.id.calcButton);
        assertAlert("Please Fill All Fields");
        tap(R.id.calcWidth);
        pick(R.id.calcWidthSpinner, R.id.calcWidthValue, "205");
        tap(R.id.calcButton);
        assertAlert("Please Fill All Fields");
    }
}
