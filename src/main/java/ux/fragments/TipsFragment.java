/*
 * Drives two levels of lists. onCreateView requests the tip categories; UpdateCats shows them and
 * turns a tap into a request for that category's tips; UpdateItems shows those tips and opens the
 * tapped one in detail. Both update methods take the answers and need the list views set in
 * onCreateView.
 */
package ux.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.expanj.pirelli.R;

import models.TipsByCategoryId_model.TipsByCategoryId;
import models.news_events_model.NewsAndEvents;

import utils.RequstAPIFunctions;

import ux.adabters.CatogryTipAdabter;
import ux.adabters.TipsAdabter;

/**
 * Asks for the tip categories on create; a tapped category lists its tips, a tapped tip opens
 * NewsAndEventsItemInDetail with Type "1".
 */
public class TipsFragment extends Fragment {
    private ListView categoriesList, tipsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tips_layout, container, false);

        categoriesList = rootView.findViewById(R.id.tipCategoriesList);
        tipsList = rootView.findViewById(R.id.tipsList);

        RequstAPIFunctions.TipCategories(getActivity());

        return rootView;
    }

    public void UpdateCats(final NewsAndEvents categories) {
        categoriesList.setAdapter(new CatogryTipAdabter(getActivity(), categories));
        categoriesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The category Id is sent as a string. categories is captured as final, so the
                // position matches the rows the adapter drew.
                RequstAPIFunctions.TipByCategoryId(getActivity(), String.valueOf(categories.getList().get(position).getId()));
            }
        });
    }

    public void UpdateItems(final TipsByCategoryId tipsByCategoryId) {
        tipsList.setAdapter(new TipsAdabter(getActivity(), tipsByCategoryId));
        tipsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Fragment newf = Fragment.instantiate(getActivity(), NewsAndEventsItemInDetail.class.getName());

                Bundle bundle = new Bundle();
                bundle.putString("Type", "1");
                // The Id is stored with putInt, so it is an int here, unlike the String "Id" that
                // HomeFragment hands to TyreDetailsFragment.
                bundle.putInt("Id", tipsByCategoryId.getList().get(position).getId());
                newf.setArguments(bundle);

                // Replaces the main container and adds a back-stack entry, so Back returns to the
                // tip lists.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_container, newf, newf.getClass().getName());
                transaction.addToBackStack(newf.getClass().getName());
                transaction.commit();
            }
        });
    }
}
