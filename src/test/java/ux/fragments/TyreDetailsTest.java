/*
 * Robolectric tests for the tyre details screen and its tabs. The screen is reached by tapping a
 * home tyre row, or through show and open, which place TyreDetailsFragment in frame_container with
 * a back-stack entry. Tab1 can also be hosted alone in a bare FragmentActivity. The tests share
 * static state (Constant.urlArray, Constant.tab2UrlArray, Constant.tyreSizeRangesByTyreId_model,
 * Tab1.preview, Tab2.tab2Preview), and startHome resets the Constant fields once main is created.
 * The viewer's current frame is found by loading each URL through Picasso and comparing the shown
 * Bitmap by reference. Waits advance the paused main looper so that image deliveries and delayed
 * UI changes can run.
 */
package ux.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.expanj.pirelli.R;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppTest;
import utils.Constant;
import models.TyreSizeRangesByTyreId_model.TyreItem;

/** A tyre's details (logo, 360° viewer, description swipes, specifications, sizes), then Tab1's and Tab2's rules. */
public class TyreDetailsTest extends AppTest {

    /**
     * Set by startHome, or replaced by host with a bare activity; view and text look ids up in it.
     */
    private FragmentActivity screen;
    /**
     * Set only by startHome; used to pause and resume the main activity.
     */
    private ActivityController<?> controller;

    /** Picasso is a singleton: a load left in flight by an earlier test would hold its URL; start each test with a new one. */
    @Before
    public void newPicasso() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        // setAccessible lets the reflective write to the non-public static field pass Java access
        // checks. Setting it to null makes the next Picasso.with build a fresh instance.
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    private <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static void idleFor(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Loads url into a throwaway ImageView and waits for it. Callers compare the result with == or
     * assertSame, so they rely on one URL yielding the same Bitmap object each time.
     */
    private Bitmap bitmapOf(String url) {
        ImageView iv = new ImageView(screen);
        Picasso.with(screen).load(url).into(iv);
        waitLoading(() -> iv.getDrawable() != null);
        return shown(iv);
    }

    /**
     * Returns null when there is no drawable or when it is not a BitmapDrawable.
     */
    private static Bitmap shown(ImageView iv) {
        return iv.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) iv.getDrawable()).getBitmap() : null;
    }

    /**
     * Returns the first index whose bitmap is the one Tab1.preview shows, or -1; for example, if
     * urlArray.get(3)'s bitmap is shown, it returns 3. Each probe loads through Picasso and
     * advances the clock.
     */
    private int frame() {
        for (int i = 0; i < Constant.urlArray.size(); i++) {
            if (bitmapOf(Constant.urlArray.get(i)) == shown(Tab1.preview)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sends a down and then an up at x = 100. Equal y values make a tap; 400 → 100 swipes upward
     * and 100 → 400 swipes downward.
     */
    private static void touch(View v, float fromY, float toY) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    private void startHome() {
        // The main activity is created first; the static model fields are cleared after that.
        controller = mainController(30.0444, 31.2357);
        screen = (FragmentActivity) controller.get();
        Constant.urlArray = new ArrayList<>();
        Constant.tab2UrlArray = new ArrayList<>();
        Constant.tyreSizeRangesByTyreId_model = new TyreItem();
    }

    private void waitLoaded() {
        // Ready means 100 % loaded, the tab 3 name filled, a size list present and a preview frame
        // shown.
        waitLoading(() -> view(R.id.percentageTv) != null && text(R.id.percentageTv).equals("100 %")
                && !text(R.id.tab3NameTv).isEmpty() && Constant.tyreSizeRangesByTyreId_model.getList() != null
                && shown(Tab1.preview) != null);
        // The controls replace the percentage only 500 ms after loading, as the 99 % test below
        // shows, so this idle lets that switch happen.
        idleFor(500);
    }

    /** Picasso's dispatcher hands results over in batches 200 ms apart on the paused clock: advance it while waiting. */
    private static void waitLoading(BooleanSupplier condition) {
        // Each poll advances the clock by 25 ms before checking the condition.
        waitUntil(() -> {
            idleFor(25);
            return condition.getAsBoolean();
        });
    }

    /** Opens the tyre as the catalogue list does: in frame_container, on the back stack. */
    private void open(String id) {
        show(id);
        waitLoaded();
    }

    /**
     * Does not wait, so a caller can wait on its own condition, as the test for a tyre with no
     * 360° images does.
     */
    private void show(String id) {
        startHome();
        Fragment f = Fragment.instantiate(screen, TyreDetailsFragment.class.getName());
        Bundle bundle = new Bundle();
        bundle.putString("Id", id);
        f.setArguments(bundle);
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, f)
                .addToBackStack(TyreDetailsFragment.class.getName()).commit();
    }

    private void host() {
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds Tab1 synchronously, so its views exist as soon as host returns;
        // controller is left unchanged.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Tab1()).commitNow();
    }

    /**
     * Walks the siblings of carFlag. Each visible sibling is a ViewGroup whose first child is its
     * label, and the labels are joined with trailing commas, e.g. "Car,Weather,".
     */
    private String flags() {
        StringBuilder s = new StringBuilder();
        ViewGroup row = (ViewGroup) view(R.id.carFlag).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).getVisibility() == View.VISIBLE) {
                s.append(((TextView) ((ViewGroup) row.getChildAt(i)).getChildAt(0)).getText()).append(',');
            }
        }
        return s.toString();
    }

    /**
     * Reads the laid-out group and child rows together, in display order, each followed by '|'.
     */
    private String rows(ExpandableListView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            s.append(((TextView) list.getChildAt(i)).getText()).append('|');
        }
        return s.toString();
    }

    @Test
    public void tappingATyreOnHomeShowsItsDetails() {
        startHome();
        LinearLayout tyres = view(R.id.tyresLl);
        waitUntil(() -> tyres.getChildCount() == 5);
        tyres.getChildAt(0).performClick();
        waitLoaded();
        waitLoading(() -> shown(view(R.id.tyreLogoIv)) != null);
        assertSame(bitmapOf("http://tyreservice.example/img/family-roadline.png"), shown(view(R.id.tyreLogoIv)));
        assertEquals(8, Constant.urlArray.size());
        assertSame(bitmapOf(Constant.urlArray.get(0)), shown(Tab1.preview));
        assertEquals(View.GONE, view(R.id.percentageTv).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.Image_control).getVisibility());
        assertEquals("Car,Weather,Road,Touring,", flags());
        // The first tap's resulting frame is read back rather than assumed. The next right tap
        // then advances by one modulo 8, and a left tap returns to it.
        touch(view(R.id.right), 0, 0);
        int first = frame();
        touch(view(R.id.right), 0, 0);
        assertEquals((first + 1) % 8, frame());
        touch(view(R.id.left), 0, 0);
        assertEquals(first, frame());

        view(R.id.tab2Btn).performClick();
        assertEquals(View.VISIBLE, view(R.id.tab2Container).getVisibility());
        assertEquals("1 Tread pattern", text(R.id.numTv) + " " + text(R.id.titleTv));
        // Swiping up from 400 to 100 advances the description to item 2.
        touch(view(R.id.scrollContainer), 400, 100);
        assertEquals("2 Sidewall A firm sidewall for steady steering.",
                text(R.id.numTv) + " " + text(R.id.titleTv) + " " + text(R.id.descriptionTv));
        Bitmap second = bitmapOf(Constant.tab2UrlArray.get(1));
        waitLoading(() -> shown(Tab2.tab2Preview) == second);

        view(R.id.tab3Btn).performClick();
        assertEquals("Roadline Comfort", text(R.id.tab3NameTv));
        assertEquals("A calm, long-lasting tyre for family cars.", text(R.id.tab3DetailsTv));
        assertEquals("Size: 185/65 R15\nLoad index: 88\nSpeed rating: H\nSeason: Summer\nRun flat: No", text(R.id.tab3SpecsTv));

        view(R.id.tab4Btn).performClick();
        ExpandableListView sizes = view(R.id.tab4List);
        waitUntil(() -> sizes.getChildCount() == 2);
        assertEquals("15 inch|16 inch|", rows(sizes));
        // Expanding "16 inch", the last group, adds its two sizes after it, for 4 rows in all.
        sizes.performItemClick(sizes.getChildAt(1), 1, 1);
        waitUntil(() -> sizes.getChildCount() == 4);
        assertEquals("15 inch|16 inch|205/55 R16 91V|215/60 R16 95H|", rows(sizes));
    }

    @Test
    public void tab1ArrowsWrapAtBothEndsAndZoomTakesTwoStepsEachWay() {
        open("1");
        // Taps right until frame 7, at most 8 times. From there, right wraps to 0 and left wraps
        // back to 7.
        for (int i = 0; i < 8 && frame() != 7; i++) {
            touch(view(R.id.right), 0, 0);
        }
        assertEquals(7, frame());
        touch(view(R.id.right), 0, 0);
        assertEquals(0, frame());
        touch(view(R.id.left), 0, 0);
        assertEquals(7, frame());
        touch(view(R.id.left), 0, 0);
        assertEquals(6, frame());

        // Indexes 0–2 and 6–8 click zoomout and 3–5 click zoomin. The scale climbs 1.1, 1.2 and
        // then stays at 1.2; it falls 1.1, 1 and then stays at 1.
        float[] scales = {1.1f, 1.2f, 1.2f, 1.1f, 1f, 1f, 1.1f, 1.2f, 1.2f};
        for (int i = 0; i < scales.length; i++) {
            view(i < 3 || i > 5 ? R.id.zoomout : R.id.zoomin).performClick();
            assertEquals(scales[i], Tab1.preview.getScaleX(), 1e-4);
            assertEquals(scales[i], Tab1.preview.getScaleY(), 1e-4);
        }
    }

    @Test
    public void anotherTyreStartsItsViewerAtItsFirstFrame() {
        startHome();
        LinearLayout tyres = view(R.id.tyresLl);
        waitUntil(() -> tyres.getChildCount() == 5);
        tyres.getChildAt(4).performClick();
        waitLoaded();
        assertEquals(8, Constant.urlArray.size());
        touch(view(R.id.left), 0, 0);
        assertEquals(7, frame());

        // Going back pops the details transaction, so the home rows are looked up again.
        screen.onBackPressed();
        LinearLayout again = view(R.id.tyresLl);
        waitUntil(() -> again != null && again.getChildCount() == 5);
        // Cleared so that waitLoaded cannot pass on the previous tyre's size list.
        Constant.tyreSizeRangesByTyreId_model = new TyreItem();
        again.getChildAt(3).performClick();
        // Waits for the fourth tyre's 4 frames first, so that waitLoaded checks the new tyre and
        // not the previous one.
        waitLoading(() -> Constant.urlArray.size() == 4);
        waitLoaded();
        touch(view(R.id.right), 0, 0);
        // One right tap reaches frame 1, so this tyre's viewer started at frame 0 and not at the
        // previous tyre's frame 7.
        assertEquals(1, frame());
    }

    @Test
    public void tab1ShowsItsControlsOnceNinetyNinePercentIsLoaded() {
        // 200 copies of one URL, so every frame shares one bitmap and the percentage steps are
        // fine-grained.
        Constant.urlArray = new ArrayList<>(Collections.nCopies(200, "http://tyreservice.example/img/tyre1-360-1.png"));
        host();
        waitLoading(() -> shown(Tab1.preview) != null);
        // With 200 URLs, 197 shows "98 %" and 198 shows "99 %".
        Tab1.incrementPercentage(197);
        idleFor(1000);
        assertEquals("98 %", text(R.id.percentageTv));
        assertEquals(View.INVISIBLE, view(R.id.Image_control).getVisibility());
        assertFalse(screen.getSharedPreferences("USERACCOUNT", 0).getBoolean("360ViewLoaded", false));
        Tab1.incrementPercentage(198);
        assertEquals("99 %", text(R.id.percentageTv));
        // At 99 % the preference is set at once, while the controls appear only after a further
        // 500 ms.
        assertTrue(screen.getSharedPreferences("USERACCOUNT", 0).getBoolean("360ViewLoaded", false));
        assertEquals(View.INVISIBLE, view(R.id.Image_control).getVisibility());
        idleFor(500);
        assertEquals(View.GONE, view(R.id.percentageTv).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.Image_control).getVisibility());
        // Once the preference is set, a fresh Tab1 starts with the controls shown and the
        // percentage hidden.
        host();
        assertEquals(View.GONE, view(R.id.percentageTv).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.Image_control).getVisibility());
    }

    @Test
    public void tab1ShowsAtMostFourFlagsInPriorityOrder() {
        Constant.urlArray = new ArrayList<>();
        host();
        // When more than four flags are set, only the first four in priority order show; when
        // fewer are set, only those show.
        Tab1.setData("1", true, true, true, true, true, true, true, true);
        assertEquals("Car,SUV,Weather,All seasons,", flags());
        Tab1.setData("1", false, true, true, true, false, true, false, true);
        assertEquals("Weather,Road,Touring,Urban,", flags());
        Tab1.setData("1", false, false, false, true, false, false, false, true);
        assertEquals("Urban,All terrain,", flags());
    }

    @Test
    public void tab2SwipesStopAtTheFirstAndLastImage() {
        open("1");
        view(R.id.tab2Btn).performClick();
        // A downward swipe on the first item keeps it at item 1; three upward swipes stop at item
        // 3, the last.
        touch(view(R.id.scrollContainer), 100, 400);
        assertEquals("1 Tread pattern", text(R.id.numTv) + " " + text(R.id.titleTv));
        for (int i = 0; i < 3; i++) {
            touch(view(R.id.scrollContainer), 400, 100);
        }
        assertEquals("3 Compound", text(R.id.numTv) + " " + text(R.id.titleTv));
        Bitmap last = bitmapOf(Constant.tab2UrlArray.get(2));
        waitLoading(() -> shown(Tab2.tab2Preview) == last);
        touch(view(R.id.scrollContainer), 100, 400);
        assertEquals("2 Sidewall", text(R.id.numTv) + " " + text(R.id.titleTv));
        Bitmap second = bitmapOf(Constant.tab2UrlArray.get(1));
        waitLoading(() -> shown(Tab2.tab2Preview) == second);

        // leaving the app and coming back shows the first image again, and swipes go on from there
        controller.pause().resume();
        assertEquals("1 Tread pattern", text(R.id.numTv) + " " + text(R.id.titleTv));
        touch(view(R.id.scrollContainer), 400, 100);
        assertEquals("2 Sidewall", text(R.id.numTv) + " " + text(R.id.titleTv));
    }

    @Test
    public void aTyreWithNo360ImagesHidesTheViewerControlsAndTheLoading() throws Exception {
        // Tyres row 4 gets Images360 set to 0. show is used without waitLoaded, because loading
        // never reaches 100 %.
        standInRow("Tyres", "4").addProperty("Images360", 0);
        show("4");
        waitLoading(() -> view(R.id.Image_control) != null && view(R.id.Image_control).getVisibility() == View.GONE
                && screen.getSupportFragmentManager().findFragmentByTag("loading") == null);
        assertEquals(0, Constant.urlArray.size());
    }
}
