/*
 * Lists areas in a spinner and, for the chosen area, shows dealers or roadside points as map
 * markers and in a horizontal list. onCreateView picks the area set from Constant by the "Type"
 * argument, preselects a spinner entry, and each selection asks RequstAPIFunctions for that area's
 * points. Static SetData takes the DealerLocators answer and fills the shared dealer list, then
 * setLocations redraws markers and moves the camera. The map, widgets and dealer list are static,
 * so they are shared across instances, and SetData acts on whatever the latest onCreateView bound.
 */
package ux.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.expanj.pirelli.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;

import models.areas_model.Areas;
import models.dealerlocators_model.DealerLocators;
import models.dealerlocators_model.List;

import utils.Constant;
import utils.RequstAPIFunctions;

import ux.adabters.DealerAdabter;
import ux.adabters.DealerLoactorSpinnerCustomAdapter;

public class DealerLocatorFragment extends Fragment {

    /**
     * Static so static SetData and setLocations can reach it without a fragment instance.
     */
    private static MapView mMapView;
    private static GoogleMap googleMap;
    /**
     * Starts empty and is replaced in onCreateView by the dealer or emergency area set.
     */
    private static Areas mAreas = new Areas();
    /**
     * Starts at a fixed default in onCreateView; setLocations moves it to the last drawn dealer.
     */
    private static LatLng cameraTarget;
    private static HListView list_dealers;
    /**
     * "0" picks dealer areas and DealersById; any other value, including the empty default, picks
     * RoadsideAssistancesById in the spinner listener.
     */
    private String Type = "";

    private TextView Areaname, Fragment_nameP1, Fragment_nameP2 ;
    private static AppCompatActivity activity;
    private static ArrayList<List> dealerslist = new ArrayList<>();
    private static ImageView rArrowIv;

    private RelativeLayout Area_Spinner;
    private static Spinner spin;
    /**
     * Holds a preset spinner index; 100 means none was given, which triggers nearest-area
     * matching.
     */
    private int spinSelection = 0;
    private int locationPermissionRequestCode= 1;

    /**
     * A non-empty answer replaces dealerslist with its non-null entries; a null or empty answer
     * only hides the list, leaving dealerslist unchanged. setLocations runs in every case.
     */
    public static void SetData(DealerLocators mDealerLocators) {

        if (mDealerLocators != null) {
            if (mDealerLocators.getList() != null) {
                if (mDealerLocators.getList().size() > 0) {
                    dealerslist.clear();
                    for (int x = 0; x < mDealerLocators.getList().size(); x++) {
                        if (mDealerLocators.getList().get(x) != null)
                            dealerslist.add(mDealerLocators.getList().get(x));
                    }
                    // The right arrow shows only when the list can scroll to more items: 2 dealers
                    // show it, 1 hides it. All-null entries give size 0, which hides the arrow but
                    // not the list.
                    if(dealerslist.size()>1){
                        rArrowIv.setVisibility(View.VISIBLE);
                    }
                    else if(dealerslist.size()==1 || dealerslist.size()<1){
                        rArrowIv.setVisibility(View.GONE);
                    }
                }
                else
                    list_dealers.setVisibility(View.GONE);
            } else
                list_dealers.setVisibility(View.GONE);
        } else
            list_dealers.setVisibility(View.GONE);

        setLocations();
    }

    private static void setLocations() {

        // The callback runs once the map is ready, so markers are drawn from dealerslist as it is
        // at that moment.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                try {
                    // A style that fails to load or parse is only logged, and the map keeps its
                    // default look.
                    boolean success = mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.night_mode_map_style));
                    if (!success) {
                        Log.e("Map Styling", "Style parsing failed.");
                    }
                } catch (Resources.NotFoundException e) {
                    Log.e("Map Styling", "Can't find style. Error: ", e);
                }
                googleMap = mMap;
                // Clearing removes the previous area's markers before the new ones are added.
                googleMap.clear();
                // The own-location dot needs either location permission; the dealers and the
                // camera need none.
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }
                // The button is hidden even when the location dot is enabled.
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);

                // A fresh adapter is built on each draw so the list matches the markers.
                if (dealerslist.size() > 0) {
                    list_dealers.setVisibility(View.VISIBLE);
                    list_dealers.setAdapter(new DealerAdabter(activity, dealerslist));
                    for (int x = 0; x < dealerslist.size(); x++) {
                        // Coordinates are strings parsed with Double.parseDouble; a non-numeric
                        // value throws NumberFormatException inside this callback.
                        cameraTarget = new LatLng(Double.parseDouble(dealerslist.get(x).getLat()), Double.parseDouble(dealerslist.get(x).getLong()));
                        googleMap.addMarker(new MarkerOptions().position(cameraTarget).title(dealerslist.get(x).getName()));

                    }
                    // After the loop cameraTarget holds the last dealer's position, so the camera
                    // centers on that one.
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(cameraTarget).zoom(8).build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                } else {
                    // With no dealers the camera falls back to cameraTarget, which is the default set in
                    // onCreateView or the last dealer shown.
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(cameraTarget).zoom(7).build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    // The arrow is hidden along with the empty result.
                    rArrowIv.setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dealer_locator_layout, container, false);
        Bundle b = this.getArguments();
        // Default camera position used until a dealer is drawn.
        cameraTarget = new LatLng(30.0444196, 31.23571160000006);
        mMapView = rootView.findViewById(R.id.mapView);
        list_dealers = rootView.findViewById(R.id.list_dealers);
        spin = rootView.findViewById(R.id.areasSpinner);
        Area_Spinner = rootView.findViewById(R.id.areas);
        Areaname = rootView.findViewById(R.id.area_name) ;
        Fragment_nameP1 = rootView.findViewById(R.id.fragment_nameP1);
        Fragment_nameP2 = rootView.findViewById(R.id.fragment_nameP2);
        rArrowIv=rootView.findViewById(R.id.rArrowIv);
        // The hosting context is cast to AppCompatActivity, so the fragment must live in one.
        activity = (AppCompatActivity) rootView.getContext();
        // MapView needs its lifecycle calls forwarded; onCreate must come before getMapAsync is
        // used.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        // Without arguments, mAreas keeps its current static value and Type stays empty.
        if (b != null) {
            Type = b.getString("Type");
            if (Type != null && Type.equals("0")) {
                if (Constant.StaticDealersAreas.getList() != null) {
                    mAreas = Constant.StaticDealersAreas;
                    Fragment_nameP1.setText("Dealer ");
                    Fragment_nameP2.setText("Locator");
                    // The key's absence yields 100, so nearest-area matching runs; the emergency
                    // branch never reads it, leaving index 0.
                    spinSelection = b.getInt("spinSelection", 100);
                }
            } else {
                if (Constant.StaticEmergencyAreas.getList() != null) {

                    mAreas = Constant.StaticEmergencyAreas;
                    Fragment_nameP1.setText("On-road ");
                    Fragment_nameP2.setText("Emergency");
                }
            }
        }

        // Location is asked for directly, and CALL_PHONE through the dispatcher; both results
        // arrive in onRequestPermissionsResult.
        getLocationPermission();
        DealerLocatorFragmentPermissionsDispatcher.getCallPermissionWithPermissionCheck(DealerLocatorFragment.this);

        if (dealerslist == null||dealerslist.size()<1) {
            rArrowIv.setVisibility(View.GONE) ;
        }

        // Taps anywhere on the area row open the spinner's dropdown.
        Area_Spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spin.performClick();

            }
        });

        // Built from the mAreas chosen above, so spinner positions match mAreas indices used in
        // the listener.
        final DealerLoactorSpinnerCustomAdapter customSpinnerAdapter = new DealerLoactorSpinnerCustomAdapter(getActivity(), mAreas);
        spin.setAdapter(customSpinnerAdapter);

        // Example: nearest ids [7, 3] against area ids [3, 5, 7] select index 2, the first nearest
        // id found; with no match the spinner keeps its default position.
        if (spinSelection != 100) {
            spin.setSelection(spinSelection);

        } else {
            if (Constant.StaticNearestAreas.getList() != null) {
                boolean selected = false;
                for (int x = 0; x < Constant.StaticNearestAreas.getList().size(); x++) {
                    for (int i = 0; i < mAreas.getList().size(); i++) {
                        if (Constant.StaticNearestAreas.getList().get(x).getId().equals(mAreas.getList().get(i).getId())) {
                            spin.setSelection(i);
                            selected = true;

                        }
                        if (selected)
                            break;
                    }
                    if (selected)
                        break;
                }
            }



        }

        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                Log.d("ListIndex", String.valueOf(position));

                Log.d("CityId", mAreas.getList().get(position).getId());
                Areaname.setText(mAreas.getList().get(position).getName());
                // Emptying the list first keeps list taps from indexing the previous area's
                // dealers while the request is pending.
                dealerslist = new ArrayList<>();
                // Type chooses the endpoint; the answer is expected back through SetData.
                if (Type.equals("0")) {
                    RequstAPIFunctions.DealersById(getActivity(), mAreas.getList().get(position).getId());
                } else {

                    RequstAPIFunctions.RoadsideAssistancesById(getActivity(), mAreas.getList().get(position).getId());

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        list_dealers.setOnItemClickListener(new it.sephiroth.android.library.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> adapterView, View view, int i, long l) {
                // Zooms to the tapped dealer, relying on dealerslist indices matching the
                // adapter's positions; a dealer of the last area, tapped while the new area's
                // answer is pending, is not in the emptied list and does nothing.
                if (i >= dealerslist.size()) {
                    return;
                }
                CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(Double.parseDouble(dealerslist.get(i).getLat()), Double.parseDouble(dealerslist.get(i).getLong()))).zoom(16).build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        });


        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded to the MapView, which needs them to run its
        // rendering.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DealerLocatorFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Before API 23 permissions are granted at install, so true is returned. Otherwise it requests
     * fine and coarse location when fine is missing and returns false while the prompt is open.
     */
    private boolean getLocationPermission(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        else {
            if(ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED){
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                        locationPermissionRequestCode);

                return false;
            }
            else
                return true;
        }

    }

    /**
     * Called by the dispatcher once CALL_PHONE is held; it then starts the location permission
     * check.
     */
    public void getCallPermission() {
        DealerLocatorFragmentPermissionsDispatcher.getLocPermissionWithPermissionCheck(this);
    }

    public void getLocPermission() {

    }
}
