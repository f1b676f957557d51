/*
 * Hosts the navigation drawer and swaps fragments into frame_container. Drawer rows come from two
 * string arrays; a tapped row is mapped by its position to a new fragment, and then the drawer
 * closes. On each creation it also calls RequstAPIFunctions.Home. When a location permission is
 * held, it stores the last known coordinates in USERACCOUNT preferences and requests the nearest
 * areas. The static mGoogleApiClient is shared with LoginActivity, which may leave a client there.
 */
package ux.activities;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.expanj.pirelli.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;

import java.util.ArrayList;

import models.NavDrawerItem;
import utils.Constant;
import utils.RequstAPIFunctions;
import ux.adabters.NavDrawerListAdabter;
import ux.fragments.ContactUsFragment;
import ux.fragments.DealerLocatorFragment;
import ux.fragments.HomeFragment;
import ux.fragments.NewsAndEventsFragment;
import ux.fragments.SearchCatalogueFragment;
import ux.fragments.SettingsFragment;
import ux.fragments.TipsFragment;
import ux.fragments.TireCalculatorFragment;

public class MainActivity extends BaseActivity {

    /**
     * Static, so it outlives this activity and is shared across screens. onCreate builds one only
     * when the field is still null.
     */
    public static GoogleApiClient mGoogleApiClient;
    private DrawerLayout drawerLayout;
    private ListView drawerList;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Login leaves its connected client here after a Google+ sign-in.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getApplicationContext()).addApi(Plus.API).build();
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        drawerList = findViewById(R.id.list_slidermenu);
        // The toggle listens to the drawer to animate the home indicator; onPostCreate and
        // onOptionsItemSelected complete its wiring.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String[] titles = getResources().getStringArray(R.array.nav_drawer_titles);
        String[] descriptions = getResources().getStringArray(R.array.nav_drawer_descriptions);
        ArrayList<NavDrawerItem> items = new ArrayList<>();
        // Loops over titles, so nav_drawer_descriptions needs at least as many entries or
        // descriptions[i] throws ArrayIndexOutOfBoundsException. Every row gets icon 0.
        for (int i = 0; i < titles.length; i++) {
            items.add(new NavDrawerItem(titles[i], descriptions[i], 0));
        }
        drawerList.setAdapter(new NavDrawerListAdabter(this, items));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showFragment(fragmentAt(position));
                drawerLayout.closeDrawer(drawerList);
            }
        });

        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // that was shown, and adding Home again would replace it.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
        // Called on every creation, including recreation after rotation.
        RequstAPIFunctions.Home(this);
        readLocation();
    }

    /**
     * Positions follow the order of nav_drawer_titles, and 0 or any unmapped position gives
     * HomeFragment. For example, position 4 builds a DealerLocatorFragment with Type "1", and
     * position 3 builds the same fragment with "0".
     */
    private Fragment fragmentAt(int position) {
        switch (position) {
            case 1: return new SearchCatalogueFragment();
            case 2: return new TireCalculatorFragment();
            case 3:
            case 4:
                Fragment dealers = new DealerLocatorFragment();
                Bundle bundle = new Bundle();
                bundle.putString("Type", position == 3 ? "0" : "1");
                dealers.setArguments(bundle);
                return dealers;
            case 5: return new NewsAndEventsFragment();
            case 6: return new TipsFragment();
            case 7: return new ContactUsFragment();
            case 8: return new SettingsFragment();
            default: return new HomeFragment();
        }
    }

    private void showFragment(Fragment f) {
        // replace removes whatever fragment is in the container and tags the new one with its
        // class name. Nothing is added to the back stack, so back leaves the activity instead of
        // returning to the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, f, f.getClass().getName()).commit();
    }

    private void readLocation() {
        // Either the fine or the coarse permission is enough; with neither, nothing is read or
        // sent.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers, and the first one with a cached fix
        // wins. No fresh fix is requested, so with no cached fix the method ends without storing
        // or sending anything.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                String lat = String.valueOf(location.getLatitude());
                String lng = String.valueOf(location.getLongitude());
                // The coordinates are stored as strings, the form APIs takes them in, and apply
                // writes them asynchronously.
                SharedPreferences prefs = getSharedPreferences(Constant.USERACCOUNT, MODE_PRIVATE);
                prefs.edit().putString(Constant.KEY_LAT_LOCATION, lat).putString(Constant.KEY_LONG_LOCATION, lng).apply();
                // The return after this call means the areas request is sent at most once per
                // call.
                RequstAPIFunctions.GetNearestNAreas(this, lat, lng);
                return;
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the drawer indicator in line with the drawer's restored open or closed state.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button first; other items fall through to the default
        // handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * This no-argument overload forwards to BaseActivity's showLoading that takes a Class, which
     * does nothing when no MainActivity is live.
     */
    public static void showLoading() {
        showLoading(MainActivity.class);
    }

    public static void hideLoading() {
        hideLoading(MainActivity.class);
    }
}
