/*
 * Unit tests for the flag rows of two adapters, compare-list sizing, the loading dialog, text
 * checks and square views, run under Robolectric through AppTest. tyre builds tyre rows as JSON,
 * assertFlags draws them through an adapter, and shown reads them back as the names of the visible
 * flag views.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.expanj.pirelli.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import models.CompareItem;
import models.fit_tyres_model.List_;
import models.home_model.Home;
import pl.droidsonroids.gif.GifDrawable;
import testsupport.AppTest;
import ux.activities.LoginActivity;
import ux.adabters.AnotherTyreAdabter;
import ux.adabters.CompareItemAdabter;
import ux.adabters.TyreAdabter;
import ux.dialogs.LoadingDialog;
import ux.fragments.CompareResultsFragment;

/** The library pieces and the rules under them: flag priority, text checks, square measuring. */
public class RulesTest extends AppTest {

    /**
     * FLAGS and IDS are parallel arrays: IDS[i] is the view for the JSON key FLAGS[i], and this
     * order is the order in which shown reports names.
     */
    private static final String[] FLAGS = {"CarFlag", "SUV", "WeatherFlag", "AllSeason", "RoadFlag", "Touring", "Urban", "ALLTERRAIN"};
    private static final int[] IDS = {R.id.carFlag, R.id.suvFlag, R.id.weatherFlag, R.id.allSeasonsFlag, R.id.roadFlag,
            R.id.touringFlag, R.id.urbanFlag, R.id.allTrainFlag};
    private static final String ALL = String.join(" ", FLAGS);

    /**
     * Builds one tyre object whose flag keys are true only when named in the space-separated set.
     * For example, tyre("CarFlag Urban") sets CarFlag and Urban to true and the other six to
     * false; the name and images are fixed.
     */
    private static String tyre(String set) {
        StringBuilder json = new StringBuilder("{\"TyreFamilyImage\":\"http://tyreservice.example/img/b.png\",\"Tyre\":{\"Name\":\"Trail One\",\"Details\":\"Grip\",\"Image\":\"http://tyreservice.example/img/a.png\"");
        for (String flag : FLAGS) {
            json.append(",\"").append(flag).append("\":").append(Arrays.asList(set.split(" ")).contains(flag));
        }
        return json.append("}}").toString();
    }

    /**
     * Reads visibility in FLAGS order, so the result lists names in that order whatever priority
     * the adapter used to choose them.
     */
    private static String shown(View row) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < IDS.length; i++) {
            if (row.findViewById(IDS[i]).getVisibility() == View.VISIBLE) {
                names.add(FLAGS[i]);
            }
        }
        return String.join(" ", names);
    }

    /**
     * Passes the previous row back as convertView, so each check also proves that a reused row
     * clears the flags of the tyre drawn before it.
     */
    private static void assertFlags(BaseAdapter adapter, String... expected) {
        ViewGroup parent = new FrameLayout(context());
        View row = null;
        for (int i = 0; i < expected.length; i++) {
            row = adapter.getView(i, row, parent);
            assertEquals(expected[i], shown(row));
        }
    }

    /**
     * Four tyres with eight, five, five and three flags, so every row except the last has more
     * than four flags and the adapter has to choose.
     */
    private static final String ROWS = "[" + tyre(ALL) + "," + tyre("AllSeason RoadFlag Touring Urban ALLTERRAIN") + ","
            + tyre("SUV WeatherFlag RoadFlag Touring Urban") + "," + tyre("CarFlag Urban ALLTERRAIN") + "]";

    @Test
    public void homeTyresShowTheirFirstFourFlagsInCarSuvWeatherOrder() {
        Home home = new Gson().fromJson("{\"Tyres\":" + ROWS + "}", Home.class);
        assertFlags(new TyreAdabter(context(), home), "CarFlag SUV WeatherFlag AllSeason", "AllSeason RoadFlag Touring Urban",
                "SUV WeatherFlag RoadFlag Touring", "CarFlag Urban ALLTERRAIN");
    }

    @Test
    public void fittingTyresShowTheirFirstFourFlagsInCarWeatherRoadOrder() {
        List_[] rows = new Gson().fromJson(ROWS, List_[].class);
        assertFlags(new AnotherTyreAdabter(context(), Arrays.asList(rows)), "CarFlag WeatherFlag RoadFlag ALLTERRAIN",
                "AllSeason RoadFlag Touring ALLTERRAIN", "SUV WeatherFlag RoadFlag Touring", "CarFlag Urban ALLTERRAIN");
    }

    @Test
    public void compareResultsShowsItsHeaderAndListsCompareRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompareResultsFragment fragment = new CompareResultsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewGroup root = (ViewGroup) fragment.getView();
        // The header text is the first child of the root's first child, and the root's second
        // child holds the three lists.
        assertEquals("Compare tyres", ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getText().toString());
        ViewGroup lists = (ViewGroup) root.getChildAt(1);
        assertEquals(3, lists.getChildCount());
        ListView first = (ListView) lists.getChildAt(0);
        first.setAdapter(new CompareItemAdabter(activity, new ArrayList<>(Arrays.asList(new CompareItem(), new CompareItem()))));
        fragment.setListViewHeightBasedOnChildren(first);
        View row = LayoutInflater.from(activity).inflate(R.layout.compare_item, first, false);
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The expected height for two rows is two measured row heights, one divider between them,
        // and 40. With rows of 100 and a divider of 2, that comes to 242.
        assertEquals(2 * row.getMeasuredHeight() + first.getDividerHeight() + 40, first.getLayoutParams().height);
        // Waits for layout so the list has created both rows before its second row is inspected.
        waitUntil(() -> first.getChildCount() == 2);
        assertTrue(((ViewGroup) first.getChildAt(1)).getChildAt(0) instanceof ImageView);
    }

    @Test
    public void loadingDialogPlaysItsGifAndGoesAway() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivity.LInShowLoading();
        // Idling the main looper lets the fragment commit run, so the "loading" tag can be found.
        shadowOf(Looper.getMainLooper()).idle();
        LoadingDialog loading = (LoadingDialog) activity.getSupportFragmentManager().findFragmentByTag("loading");
        Dialog dialog = loading.getDialog();
        assertTrue(dialog.isShowing());
        GifDrawable gif = (GifDrawable) ((ImageView) dialog.findViewById(R.id.gif)).getDrawable();
        assertTrue(gif.isRunning());
        // After hiding, the dialog must be closed, the GIF stopped and the fragment removed from
        // the manager.
        LoginActivity.LInHideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(gif.isRunning());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading"));
    }

    @Test
    public void textChecksTreatBlankAndNullAsEmptyAndCheckEmailsAndDates() {
        // Blank text and the exact lowercase "null" count as empty, while "Null" and "nullify" do
        // not.
        for (String empty : new String[]{null, "", "null", "   ", "\t"}) {
            assertTrue(String.valueOf(empty), Text_Utils.isEmptyString(empty));
        }
        for (String text : new String[]{"a", " a ", "Null", "nullify"}) {
            assertFalse(text, Text_Utils.isEmptyString(text));
        }
        assertTrue(Text_Utils.isValidEmail("sam.lee@example.com"));
        // The rejected forms are an empty string, no @, nothing after or before the @, a space,
        // and a doubled @.
        for (String bad : new String[]{"", "sam", "sam@", "@example.com", "sam lee@example.com", "sam@@example.com"}) {
            assertFalse(bad, Text_Utils.isValidEmail(bad));
        }
        // The day is zero-padded to two digits, the month is spelled out, and a comma comes before
        // the year; noon and 23:59 are local times on the given day.
        assertEquals("05 March, 2017", Text_Utils.convertDate(new GregorianCalendar(2017, Calendar.MARCH, 5, 12, 0).getTimeInMillis()));
        assertEquals("31 December, 2016", Text_Utils.convertDate(new GregorianCalendar(2016, Calendar.DECEMBER, 31, 23, 59).getTimeInMillis()));
    }

    @Test
    public void squareViewsTakeTheirHeightFromTheirWidth() {
        // Height follows width even when the height spec is EXACTLY 120, so both views measure 300
        // by 300.
        int exactly300 = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        for (View view : new View[]{new SquareImageView(context()), new SquareRelativeLayout(context())}) {
            view.measure(exactly300, View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
            assertEquals(300, view.getMeasuredWidth());
            assertEquals(300, view.getMeasuredHeight());
            // With the width capped at 80 and no height limit, the height still equals whatever
            // width was chosen.
            view.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
            assertEquals(view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }
}
