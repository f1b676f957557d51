/*
 * Drives the dealer locator page (drawer row 3) and the on-road emergency page (row 4), which
 * share the area spinner, the dealer strip and the map. main resets the home and area data held in
 * static Constant fields, starts MainActivity at the given coordinates, and waits until the
 * nearest, dealers and emergency area lists have loaded, and optionally until the home dealer
 * strip has children. The static fields outlive any activity, so they are reset on each call to
 * keep one test's data from reaching the next. strip waits until the first dealer name shows,
 * names and areas read the shown texts in order, and map takes the GoogleMap that getMapAsync
 * hands back.
 */
package ux.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.expanj.pirelli.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import models.areas_model.Areas;
import models.home_model.Home;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;
import utils.Constant;
import ux.activities.MainActivity;

public class DealerLocatorTest extends AppTest {

    /**
     * Fresh objects rather than null, so main's wait can call getList() on each and treat a null
     * list as not loaded yet.
     */
    private static void clearAreas() {
        Constant.Statichome = new Home();
        Constant.StaticNearestAreas = new Areas();
        Constant.StaticDealersAreas = new Areas();
        Constant.StaticEmergencyAreas = new Areas();
    }

    /**
     * homeDealers false skips the wait on the home dealer strip; the preselection test passes
     * false.
     */
    private MainActivity main(double lat, double lng, boolean homeDealers) {
        clearAreas();
        MainActivity a = startMain(lat, lng);
        waitUntil(() -> Constant.StaticNearestAreas.getList() != null && Constant.StaticDealersAreas.getList() != null
                && Constant.StaticEmergencyAreas.getList() != null
                && (!homeDealers || ((ViewGroup) a.findViewById(R.id.dealersLl)).getChildCount() > 0));
        return a;
    }

    private void drawer(MainActivity a, int position) {
        shadowOf((ListView) a.findViewById(R.id.list_slidermenu)).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup strip(MainActivity a, String first) {
        // The dealer cards sit two levels down in list_dealers: its first child, then that child's
        // first child, which holds one view per dealer.
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.list_dealers)).getChildAt(0)).getChildAt(0);
        waitUntil(() -> row.getChildCount() > 0 && text(row.getChildAt(0), R.id.dealer_name).equals(first));
        return row;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private List<String> names(ViewGroup row) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) out.add(text(row.getChildAt(i), R.id.dealer_name));
        return out;
    }

    private List<String> areas(Spinner spin) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < spin.getCount(); i++) out.add(text(spin.getAdapter().getView(i, null, spin), R.id.textView));
        return out;
    }

    /**
     * Returns whatever the callback stored before getMapAsync returned, or null if it had not been
     * called by then.
     */
    private GoogleMap map(MainActivity a) {
        GoogleMap[] m = new GoogleMap[1];
        ((MapView) a.findViewById(R.id.mapView)).getMapAsync(x -> m[0] = x);
        return m[0];
    }

    /**
     * Depth-first search, in child order, for a TextView whose text is exactly s; returns the
     * first match or null.
     */
    private static View find(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), s);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void dealerLocatorShowsNearestAreaDealersCallsNavigatesAndZooms() {
        // From these coordinates the nearest area is Coast City, so the locator opens with it
        // selected and its two dealers in the strip.
        MainActivity a = main(31.1, 29.9, true);
        drawer(a, 3);
        assertEquals("Coast City", text(a.getWindow().getDecorView(), R.id.area_name));
        ViewGroup row = strip(a, "Harbour Wheels");
        assertEquals(Arrays.asList("Harbour Wheels", "Coast Tyre Point"), names(row));
        // The right arrow shows on the dealer locator; the emergency test checks it is GONE there.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rArrowIv).getVisibility());
        GoogleMap map = map(a);
        // One marker per dealer, in the same order as the strip, so marker 1 is the second card.
        assertEquals(2, map.getMarkers().size());
        assertEquals("Coast Tyre Point", map.getMarkers().get(1).getTitle());

        // The call button opens a dialog listing the dealer's numbers; tapping one starts
        // ACTION_CALL for that number.
        row.getChildAt(1).findViewById(R.id.callBtn).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, "0334567806"));
        find(dialog, "01000000106").performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01000000106", call.getDataString());

        // The intent is registered with the package manager so the maps app resolves; the navigate
        // click must then start a view intent whose URI carries the dealer's coordinates
        // 31.2050,29.9200.
        Intent nav = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=31.2050,29.9200"))
                .setPackage("com.google.android.apps.maps");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.android.apps.maps";
        info.activityInfo.name = "Maps";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(nav, info);
        row.getChildAt(1).findViewById(R.id.navigateBtn).performClick();
        assertEquals(nav.getData(), shadowOf(a).getNextStartedActivity().getData());

        // Tapping the card itself moves the camera to that dealer, 31.205, 29.92, at zoom 16.
        row.getChildAt(1).performClick();
        CameraPosition camera = map.getCameraPosition();
        assertEquals(31.205, camera.target.latitude, 1e-9);
        assertEquals(29.92, camera.target.longitude, 1e-9);
        assertEquals(16f, camera.zoom, 0f);
    }

    @Test
    public void onRoadEmergencyShowsRoadsideAssistance() {
        MainActivity a = main(30.0444, 31.2357, true);
        drawer(a, 4);
        View root = a.getWindow().getDecorView();
        // The page title is split across two TextViews and only reads right when they are joined.
        assertEquals("On-road Emergency", text(root, R.id.fragment_nameP1) + text(root, R.id.fragment_nameP2));
        assertEquals(Arrays.asList("Central Road Rescue"), names(strip(a, "Central Road Rescue")));
        assertEquals("Central Road Rescue", map(a).getMarkers().get(0).getTitle());
        assertEquals(View.GONE, a.findViewById(R.id.rArrowIv).getVisibility());
    }

    @Test
    public void nearestAreaPreselection() {
        // From these coordinates the spinner preselects position 1; once StaticNearestAreas is
        // replaced by a list whose first Id is "5", reopening the page selects position 0.
        MainActivity a = main(30.3, 30.9, false);
        drawer(a, 3);
        assertEquals(1, ((Spinner) a.findViewById(R.id.areasSpinner)).getSelectedItemPosition());
        Constant.StaticNearestAreas = new Gson().fromJson("{\"List\":[{\"Id\":\"5\"}]}", Areas.class);
        drawer(a, 3);
        assertEquals(0, ((Spinner) a.findViewById(R.id.areasSpinner)).getSelectedItemPosition());
        // A fragment built directly with a spinSelection of 2 opens at position 2 and shows that
        // area's dealer, whatever the nearest area would give.
        DealerLocatorFragment f = new DealerLocatorFragment();
        Bundle b = new Bundle();
        b.putString("Type", "0");
        b.putInt("spinSelection", 2);
        f.setArguments(b);
        a.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, f, f.getClass().getName()).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((Spinner) a.findViewById(R.id.areasSpinner)).getSelectedItemPosition());
        assertEquals(Arrays.asList("Plateau Auto Care"), names(strip(a, "Plateau Auto Care")));
    }

    @Test
    public void typeChoosesAreasAndCall() {
        MainActivity a = main(31.1, 29.9, true);
        drawer(a, 3);
        // The locator and the emergency page fill the spinner from different area lists, so the
        // two orders differ.
        assertEquals(Arrays.asList("Central District", "Riverside", "West Plateau", "Coast City"),
                areas((Spinner) a.findViewById(R.id.areasSpinner)));
        drawer(a, 4);
        Spinner spin = a.findViewById(R.id.areasSpinner);
        assertEquals(Arrays.asList("Central District", "West Plateau", "Coast City", "Desert Road"), areas(spin));
        assertEquals(0, spin.getSelectedItemPosition());
        ViewGroup row = strip(a, "Central Road Rescue");
        // The selection listener is called directly with position 3, and the strip ends up with
        // the Desert Road dealers even though an old card is tapped first.
        spin.setSelection(3);
        spin.getOnItemSelectedListener().onItemSelected(spin, null, 3, 3);
        row.getChildAt(0).performClick(); // the last area's dealer, tapped before the new area's answer
        assertEquals(Arrays.asList("Desert Road Assist", "Km 60 Rescue Point"), names(strip(a, "Desert Road Assist")));
    }

    @Test
    public void callPermissionThenLocationThroughTheDispatcher() {
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // call denied; call granted with location granted (nothing more to ask); call granted with location denied
        String[][] lastAsked = {{Manifest.permission.CALL_PHONE}, {Manifest.permission.CALL_PHONE}, location};
        for (int k = 0; k < 3; k++) {
            MainActivity a = main(30.0444, 31.2357, true);
            // Location is denied at application level only in the third round, which is the case
            // that must end with a location request.
            if (k == 2) shadowOf(a.getApplication()).denyPermissions(location);
            drawer(a, 3);
            PermissionsRequest call = shadowOf(a).getLastRequestedPermission();
            assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(call.requestedPermissions));
            // The result is handed straight to the activity's callback with the request code the
            // page used, as the system would deliver it.
            a.onRequestPermissionsResult(call.requestCode, call.requestedPermissions,
                    new int[] {k == 0 ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED});
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList(lastAsked[k]), Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        }
    }

    @Test
    public void withoutLocationPermissionTheMapsStillShowTheDealers() {
        // The activity is built without startMain and its coordinates; the home strip, the map and
        // the locator strip still show the three dealers, with one marker each.
        clearAreas();
        saveUser();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ((ViewGroup) a.findViewById(R.id.dealersLl)).getChildCount() > 0);
        assertEquals("Central Tyre House", map(a).getMarkers().get(0).getTitle());
        drawer(a, 3);
        assertEquals(Arrays.asList("Central Tyre House", "Bridge Road Tyres", "Downtown Wheels"), names(strip(a, "Central Tyre House")));
        assertEquals(3, map(a).getMarkers().size());
    }
}
