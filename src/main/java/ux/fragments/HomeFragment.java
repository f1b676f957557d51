/*
 * Builds the home screen and refreshes it as answers come in. onCreateView inflates the layout,
 * places a MapFragment, fills the social rows, reruns UpdateUI when the home data and dealer areas
 * are already held in Constant, and requests the weather for the saved location. UpdateUI lists
 * the tyres and requests the dealers of one chosen area, the static SetData lists the dealers it
 * is given, and UpdateWeather writes the current conditions. The static scrollView and dealersLl
 * are set in onCreateView, so SetData works only after a view has been created.
 */
package ux.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.expanj.pirelli.R;

import java.util.ArrayList;

import models.Weather_model.WeatherInfo;
import models.dealerlocators_model.DealerLocators;
import models.dealerlocators_model.List;
import models.home_model.Home;

import utils.Constant;
import utils.RequstAPIFunctions;

import ux.adabters.DealerAdabter;
import ux.adabters.NewSocialMediaAdapter;
import ux.adabters.TyreAdabter;

/**
 * Home screen: the weather, the tyres, the nearest dealers with their map and the social media
 * posts, in one ScrollView. The lists are LinearLayouts filled from their adapters' rows.
 */
public class HomeFragment extends Fragment {

    /**
     * Public and static, so it is read through the class; each onCreateView sets it again.
     */
    public static ScrollView scrollView;
    /**
     * Static because the static SetData fills it; it points at the dealer list of the most
     * recently created view.
     */
    private static LinearLayout dealersLl;
    private LinearLayout tyresLl;
    private TextView temperatureTv, summaryTv;

    /**
     * Inflates every adapter row into the layout itself instead of using a list view, and
     * removeAllViews first makes a refill replace the old rows rather than add to them. Each row
     * is requested with a null convertView, so no view is reused. The click listener gets a null
     * parent and the position as both position and id; with a null listener the rows take no taps.
     */
    private static void fill(LinearLayout layout, BaseAdapter adapter, final AdapterView.OnItemClickListener listener) {
        layout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View row = adapter.getView(i, null, layout);
            if (listener != null) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(null, v, position, position);
                    }
                });
            }
            layout.addView(row);
        }
    }

    /**
     * Lists the dealers; a tap moves the map to that dealer.
     */
    public static void SetData(DealerLocators dealerLocators) {
        // Captured as final so a tap's position indexes the same rows the adapter drew.
        final ArrayList<List> dealers = dealerLocators.getList();
        fill(dealersLl, new DealerAdabter(dealersLl.getContext(), dealers), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MapFragment.setSpecific(dealers.get(position).getLat(), dealers.get(position).getLong());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_layout, container, false);

        scrollView = rootView.findViewById(R.id.homeScrollView);
        dealersLl = rootView.findViewById(R.id.dealersLl);
        tyresLl = rootView.findViewById(R.id.tyresLl);
        temperatureTv = rootView.findViewById(R.id.temperatureTv);
        summaryTv = rootView.findViewById(R.id.summaryTv);

        // The map is held by the child fragment manager, so it belongs to this fragment and is
        // replaced, not stacked, on each new view.
        getChildFragmentManager().beginTransaction().replace(R.id.homeMapContainer, new MapFragment()).commit();

        // Social rows take no taps, hence the null listener.
        fill((LinearLayout) rootView.findViewById(R.id.socialLl), new NewSocialMediaAdapter(getActivity()), null);

        // Coming back to this screen: the home data and dealer areas are already loaded, so show them again.
        if (Constant.Statichome.getTyresWithLogoImg() != null && Constant.StaticDealersAreas.getList() != null) {
            // UpdateUI reads the first dealer area and the tyre list, so it runs only once both
            // are present.
            UpdateUI(Constant.Statichome);
        }

        // A latitude or longitude that was never saved reaches GetWeather as an empty string.
        SharedPreferences prefs = getActivity().getSharedPreferences(Constant.USERACCOUNT, getActivity().MODE_PRIVATE);
        RequstAPIFunctions.GetWeather(getActivity(), prefs.getString(Constant.KEY_LAT_LOCATION, ""),
                prefs.getString(Constant.KEY_LONG_LOCATION, ""));

        return rootView;
    }

    /**
     * Shows the tyres and asks for the dealers of the nearest dealer area, else of the first dealer area.
     */
    public void UpdateUI(final Home home) {
        fill(tyresLl, new TyreAdabter(getActivity(), home), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the details of the tapped tyre. The String "Id" is what
                // TyreDetailsFragment reads from its arguments, and the back-stack entry lets Back
                // return here.
                Fragment newf = Fragment.instantiate(getActivity(), TyreDetailsFragment.class.getName());

                Bundle bundle = new Bundle();
                bundle.putString("Id", home.getTyresWithLogoImg().get(position).getTyre().getId());
                newf.setArguments(bundle);

                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_container, newf, newf.getClass().getName());
                transaction.addToBackStack(newf.getClass().getName());
                transaction.commit();
            }
        });

        // As the dealer locator picks it: the first nearest area that is also a dealer area.
        String areaId = Constant.StaticDealersAreas.getList().get(0).getId();
        // With no nearest areas loaded, the first dealer area stands. The outer loop walks the
        // nearest areas in order, and the labelled break leaves both loops at the first one that
        // is also a dealer area. For nearest ids 7, 3 and dealer ids 3, 5, 7, the pick is 7.
        if (Constant.StaticNearestAreas.getList() != null) {
            nearest:
            for (models.areas_model.List near : Constant.StaticNearestAreas.getList()) {
                for (models.areas_model.List area : Constant.StaticDealersAreas.getList()) {
                    if (near.getId().equals(area.getId())) {
                        areaId = area.getId();
                        break nearest;
                    }
                }
            }
        }
        RequstAPIFunctions.DealersById(getActivity(), areaId);
    }

    public void UpdateWeather(WeatherInfo weatherInfo) {
        // Math.round gives the nearest whole degree with halves rounded up, so 21.5 shows as 22
        // and -3.5 as -3.
        temperatureTv.setText(getString(R.string.home_temperature, Math.round(weatherInfo.getCurrently().getTemperature())));
        summaryTv.setText(weatherInfo.getCurrently().getSummary());
    }
}
