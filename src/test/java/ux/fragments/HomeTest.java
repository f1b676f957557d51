/*
 * Robolectric tests for the home screen that MainActivity shows after a splash start with a saved
 * user. They cover the tyre rows and their flags, the nearest dealers and their map markers, the
 * weather, the social posts, and navigation from taps and from the drawer. openHome replaces the
 * static Constant.StaticNewHome, saves a user, runs SplashActivity until it has started its next
 * activity, and then starts the main screen at the given latitude and longitude. Content arrives
 * asynchronously, so each test first waits with waitUntil on the views it reads and then asserts
 * on them by id.
 */
package ux.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.expanj.pirelli.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import models.NewHome_model.NewHome;
import testsupport.AppTest;
import utils.Constant;
import ux.activities.MainActivity;
import ux.activities.SplashActivity;

public class HomeTest extends AppTest {

    /**
     * Order matters: shownFlags returns ids in this order, and the tests compare whole ordered
     * lists against it.
     */
    private static final int[] FLAGS = {R.id.carFlag, R.id.suvFlag, R.id.weatherFlag, R.id.allSeasonsFlag,
            R.id.roadFlag, R.id.touringFlag, R.id.urbanFlag, R.id.allTrainFlag};

    /**
     * Casts to TextView, so the id must name a TextView inside v; if the id is absent, getText
     * throws a NullPointerException.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE flags are left out. Every id in FLAGS must
     * exist in the row.
     */
    private static List<Integer> shownFlags(View row) {
        List<Integer> shown = new ArrayList<>();
        for (int id : FLAGS) {
            if (row.findViewById(id).getVisibility() == View.VISIBLE) shown.add(id);
        }
        return shown;
    }

    /**
     * The callback stores the map in a one-element array because a lambda cannot assign a local
     * variable. If getMapAsync has not run the callback by the time it returns, the result is
     * null.
     */
    private static GoogleMap map(Activity main) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) main.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        return map[0];
    }

    private static MainActivity openHome(double lat, double lng) {
        // Replaces whatever home data an earlier test left in the static field with a fresh, empty
        // NewHome.
        Constant.StaticNewHome = new NewHome();
        saveUser();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity only looks at the queued intent and does not consume it.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return startMain(lat, lng);
    }

    @Test
    public void homeShowsTyresNearestDealersMapWeatherAndPosts() {
        MainActivity main = openHome(31.2001, 29.9187);
        ViewGroup tyres = main.findViewById(R.id.tyresLl), dealers = main.findViewById(R.id.dealersLl);
        TextView summary = main.findViewById(R.id.summaryTv);
        // Only the fifth row's logo is awaited; the loop below then requires the logos of all five
        // rows.
        waitUntil(() -> tyres.getChildCount() == 5 && dealers.getChildCount() > 0 && summary.length() > 0
                && ((ImageView) tyres.getChildAt(4).findViewById(R.id.logoIv)).getDrawable() != null);

        assertEquals("A calm, long-lasting tyre for family cars.", text(tyres.getChildAt(0), R.id.details));
        for (int i = 0; i < 5; i++) {
            assertNotNull(((ImageView) tyres.getChildAt(i).findViewById(R.id.logoIv)).getDrawable());
            // A row never shows more than four of the eight flags.
            assertTrue(shownFlags(tyres.getChildAt(i)).size() <= 4);
        }
        assertEquals(List.of(R.id.carFlag, R.id.weatherFlag, R.id.roadFlag, R.id.touringFlag), shownFlags(tyres.getChildAt(0)));
        assertEquals(List.of(R.id.carFlag, R.id.weatherFlag, R.id.allSeasonsFlag, R.id.roadFlag), shownFlags(tyres.getChildAt(4)));

        assertEquals(2, dealers.getChildCount());
        assertEquals("Coast Tyre Point", text(dealers.getChildAt(0), R.id.dealer_name));
        assertEquals("Coast City", text(dealers.getChildAt(0), R.id.city_name));
        assertEquals("Harbour Wheels", text(dealers.getChildAt(1), R.id.dealer_name));
        GoogleMap map = map(main);
        assertEquals(2, map.getMarkers().size());
        assertEquals("Coast Tyre Point", map.getMarkers().get(0).getTitle());
        assertEquals("Harbour Wheels", map.getMarkers().get(1).getTitle());
        // The camera starts centred on the latitude of the second marker.
        assertEquals(map.getMarkers().get(1).getPosition().latitude, map.getCameraPosition().target.latitude, 1e-9);

        assertEquals("Partly Cloudy", summary.getText().toString());
        assertEquals("23 °C", ((TextView) main.findViewById(R.id.temperatureTv)).getText().toString());

        ViewGroup posts = main.findViewById(R.id.socialLl);
        assertEquals(3, posts.getChildCount());
        assertEquals("Summer road trip? Check your tyres first.", text(posts.getChildAt(0), R.id.details));
        assertEquals(View.VISIBLE, posts.getChildAt(1).findViewById(R.id.instagramIc).getVisibility());
        assertEquals(View.GONE, posts.getChildAt(1).findViewById(R.id.facebookIc).getVisibility());

        // Tapping the first dealer row moves the camera to that dealer, 31.2050, 29.9200, at zoom
        // 5.
        dealers.getChildAt(0).performClick();
        LatLng target = map.getCameraPosition().target;
        assertEquals(31.2050, target.latitude, 1e-9);
        assertEquals(29.9200, target.longitude, 1e-9);
        assertEquals(5f, map.getCameraPosition().zoom, 0f);

        tyres.getChildAt(2).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof TyreDetailsFragment);
        // The details fragment is tagged with its class name, and its "Id" argument carries the id
        // of the tapped third tyre, "3".
        Fragment details = main.getSupportFragmentManager().findFragmentByTag(TyreDetailsFragment.class.getName());
        assertEquals("3", details.getArguments().getString("Id"));
    }

    @Test
    public void homeShowsTheDealersOfTheNearestAreaThatHasDealers() {
        // The dealers nearest this point come from a single area, so exactly one row and one
        // marker are expected.
        MainActivity main = openHome(30.2900, 30.9300);
        ViewGroup dealers = main.findViewById(R.id.dealersLl);
        waitUntil(() -> dealers.getChildCount() > 0);
        assertEquals(1, dealers.getChildCount());
        assertEquals("Riverside Tyre Centre", text(dealers.getChildAt(0), R.id.dealer_name));
        assertEquals("Riverside Tyre Centre", map(main).getMarkers().get(0).getTitle());
    }

    @Test
    public void homeListsATyreThatHasNoImageAndNoFamilyLogo() throws Exception {
        // Tyres row 5 loses its Image and TyreFamilies row 3 gets an empty Image, so the fifth
        // tyre row has no logo at all.
        standInRow("Tyres", "5").remove("Image");
        standInRow("TyreFamilies", "3").addProperty("Image", "");
        MainActivity main = openHome(30.0444, 31.2357);
        ViewGroup tyres = main.findViewById(R.id.tyresLl);
        // The wait uses the first row's logo, because the fifth row's logo never loads.
        waitUntil(() -> tyres.getChildCount() == 5 && ((ImageView) tyres.getChildAt(0).findViewById(R.id.logoIv)).getDrawable() != null);
        assertNull(((ImageView) tyres.getChildAt(4).findViewById(R.id.logoIv)).getDrawable());
        assertEquals("One set for hot summers and rainy winters.", text(tyres.getChildAt(4), R.id.details));
    }

    /**
     * An id of 0 means there is nothing to wait for. The `id == 0` check comes first, so the null
     * that findViewById(0) may return is never dereferenced. A ListView counts as loaded once it
     * has items; any other view counts once it contains a dealer_name.
     */
    private static boolean loaded(MainActivity main, int id) {
        View v = main.findViewById(id);
        return id == 0 || (v instanceof ListView ? ((ListView) v).getCount() > 0 : v.findViewById(R.id.dealer_name) != null);
    }

    @Test
    public void drawerOpensEveryScreen() {
        MainActivity main = openHome(30.0444, 31.2357);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ListView list = main.findViewById(R.id.list_slidermenu);
        // screens[k] is the fragment expected after a click on drawer position (k + 1) % 9.
        // Positions 3 and 4 both open DealerLocatorFragment and differ only in its "Type"
        // argument.
        Class<?>[] screens = {SearchCatalogueFragment.class, TireCalculatorFragment.class, DealerLocatorFragment.class,
                DealerLocatorFragment.class, NewsAndEventsFragment.class, TipsFragment.class, ContactUsFragment.class,
                SettingsFragment.class, HomeFragment.class};
        // For each k, the view whose content must be loaded before the next step; 0 marks screens
        // with nothing to wait for.
        int[] answers = {0, 0, R.id.list_dealers, R.id.list_dealers, R.id.news_events, R.id.tipCategoriesList, 0, 0, R.id.dealersLl};
        waitUntil(() -> loaded(main, R.id.dealersLl) && ((TextView) main.findViewById(R.id.summaryTv)).length() > 0);
        assertEquals(9, list.getCount());
        for (int k = 0; k < 9; k++) {
            // Positions run 1, 2, …, 8, 0, so the last click (k = 8, p = 0) returns to
            // HomeFragment.
            int p = (k + 1) % 9, answer = answers[k];
            drawer.openDrawer(list);
            // ListView only keeps its laid-out rows as children, so the row is scrolled into view
            // first. Its child index is then p minus the first visible position.
            list.setSelection(p);
            waitUntil(() -> list.getFirstVisiblePosition() <= p && p <= list.getLastVisiblePosition());
            View row = list.getChildAt(p - list.getFirstVisiblePosition());
            assertEquals(main.getResources().getStringArray(R.array.nav_drawer_titles)[p], text(row, R.id.title));
            Fragment before = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
            list.performItemClick(row, p, p);
            // Waits for a fragment other than the one shown before, and for that fragment's
            // content.
            waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_container) != before && loaded(main, answer));
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
            assertEquals(screens[k], shown.getClass());
            assertEquals(shown, main.getSupportFragmentManager().findFragmentByTag(screens[k].getName()));
            // Position 3 passes Type "0" and position 4 passes Type "1".
            if (p == 3 || p == 4) assertEquals(p == 3 ? "0" : "1", shown.getArguments().getString("Type"));
        }
    }
}
