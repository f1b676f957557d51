/*
 * Shows dealer locations as pins on a Google Map placed inside the home screen's ScrollView. Every
 * field is static, so setPins and setSpecific can be called without an instance. Both depend on
 * the view, activity and camera target that onCreateView stores. setPins keeps at most the first
 * two dealers, styles the map, adds a marker for each one and moves the camera. setSpecific can
 * then recentre on one point through the GoogleMap that setPins saved. The lifecycle overrides
 * forward resume, pause, destroy and low-memory events to the MapView, and a touch listener stops
 * the ScrollView from taking map gestures.
 */
package ux.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.expanj.pirelli.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import models.dealerlocators_model.DealerLocators;
import models.dealerlocators_model.List;

public class MapFragment extends Fragment {

    /**
     * Shared by every instance: each onCreateView overwrites these fields, so the most recently
     * created view is the one that setPins and setSpecific act on.
     */
    private static AppCompatActivity activity;
    private static MapView mMapView;
    private static GoogleMap googleMap;
    private static LatLng cameraTarget;
    /**
     * Taken from the "id" argument, and it falls back to "0" when the argument is missing.
     */
    private static String id = "0";
    private static ArrayList<models.dealerlocators_model.List> dealerslist;

    public static void setPins(DealerLocators dealerLocators) {

        // Caps the pins at two. With five dealers only indexes 0 and 1 are kept; with two or
        // fewer, all of them are copied. Copying the subList view into a new ArrayList separates
        // dealerslist from the caller's list.
        if (dealerLocators.getList().size() > 2) {
            dealerslist = new ArrayList<>(dealerLocators.getList().subList(0, 2));

        } else {
            dealerslist = new ArrayList<>(dealerLocators.getList());
        }

        // Needs onCreateView to have run first, since mMapView, activity and cameraTarget are all set
        // there.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                try {
                    boolean success = mMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(activity, R.raw.night_mode_map_style));

                    // When the style cannot be applied or the raw resource is missing, the error
                    // is only logged and the map keeps its default look.
                    if (!success) {
                        Log.e("Map Styling", "Style parsing failed.");
                    }
                } catch (Resources.NotFoundException e) {
                    Log.e("Map Styling", "Can't find style. Error: ", e);
                }
                // Saved so that setSpecific can move the camera later; googleMap stays null until
                // this callback has run once.
                googleMap = mMap;

                // For showing a move to my location button
                googleMap.clear();
                // The own-location dot needs either location permission; the pins and the camera
                // need none.
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }
                UiSettings uiSettings = googleMap.getUiSettings();
                // The own-location dot can still show, but the map's built-in button for jumping
                // to it is hidden.
                uiSettings.setMyLocationButtonEnabled(false);


                if (dealerslist.size() > 0) {
                    for (int i = 0; i < dealerslist.size(); i++) {
                        // Latitude and longitude arrive as strings, and a value that is not a
                        // number makes parseDouble throw NumberFormatException inside this
                        // callback.
                        cameraTarget = new LatLng(Double.parseDouble(dealerslist.get(i).getLat()), Double.parseDouble(dealerslist.get(i).getLong()));
                        googleMap.addMarker(new MarkerOptions().position(cameraTarget).title(dealerslist.get(i).getName()));
                    }


                    // After the loop, cameraTarget holds the last dealer's position, so with two
                    // dealers the camera centres on the second one at zoom 8.
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(cameraTarget).zoom(8).build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                } else {

                    // With no dealers, cameraTarget still holds the default from onCreateView or the
                    // last point set, and the camera moves there.
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(cameraTarget).zoom(7).build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }


            }
        });
    }

    /**
     * Needs googleMap, which only the setPins callback assigns. It also overwrites cameraTarget,
     * so a later setPins call with no dealers returns to this point.
     */
    public static void setSpecific(String lat, String aLong) {

        cameraTarget = new LatLng(Double.parseDouble(lat), Double.parseDouble(aLong));


        CameraPosition cameraPosition = new CameraPosition.Builder().target(cameraTarget).zoom(5).build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.map_layout, container, false);

        activity = (AppCompatActivity) rootView.getContext();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            id = bundle.getString("id", "0");

        }


        mMapView = rootView.findViewById(R.id.mapView);
        // This default target is where the camera goes when setPins receives no dealers.
        cameraTarget = new LatLng(30.0444196, 31.23571160000006);


        // The MapView must receive onCreate with the saved state before it can draw. onResume,
        // onPause, onDestroy and onLowMemory are forwarded below for the same reason.
        mMapView.onCreate(savedInstanceState);


        try {
            // A failure here is only printed, and the view is still returned.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // HomeFragment.scrollView is read on every touch, so it must already be set whenever this
        // map is shown.
        mMapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // Disallow ScrollView to intercept touch events.
                        HomeFragment.scrollView.requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        HomeFragment.scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        HomeFragment.scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // The event is passed to the MapView and its result returned, so the map can still
                // pan and zoom.
                return mMapView.onTouchEvent(event);
            }
        });


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Unlike the three overrides above, this call has no null check, so mMapView must already
        // have been set by onCreateView.
        mMapView.onLowMemory();
    }


}
