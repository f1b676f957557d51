/*
 * Loads news and events and lists them. onCreateView only starts the request through
 * RequstAPIFunctions.NewsAndEvents. The public UpdateUI takes a NewsAndEvents result and fills the
 * list, or shows a "No Found Data" dialog. Tapping a row opens NewsAndEventsItemInDetail for that
 * item.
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.expanj.pirelli.R;

import models.news_events_model.List;
import models.news_events_model.NewsAndEvents;

import utils.RequstAPIFunctions;

import ux.adabters.EventAndNewsAdabter;

public class NewsAndEventsFragment extends Fragment {
    private ListView newsAndEventsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.news_events_layout, container, false);

        newsAndEventsList = rootView.findViewById(R.id.news_events);

        RequstAPIFunctions.NewsAndEvents(getActivity());

        return rootView;
    }

    /**
     * Needs newsAndEventsList, which onCreateView sets. A null list and an empty list both lead to
     * the same dialog.
     */
    public void UpdateUI(NewsAndEvents newsAndEvents) {

        if (newsAndEvents.getList() != null) {
            if (newsAndEvents.getList().size() > 0) {
                // The adapter receives the whole NewsAndEvents object, and the click handler maps
                // a row back through the same getList(), so row positions match list indexes.
                newsAndEventsList.setAdapter(new EventAndNewsAdabter(getActivity(), newsAndEvents));

                newsAndEventsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Fragment newf =
                                Fragment.instantiate(getActivity(), NewsAndEventsItemInDetail.class.getName());

                        Bundle bundle = new Bundle();
                        // "Type" set to "0" makes the detail screen look the Id up in
                        // Constant.NewsAndEvents, while "1" would make it search
                        // Constant.TipsByCategoryId.
                        bundle.putString("Type","0");
                        // Sent as an int because the detail screen reads it with getInt and
                        // compares it with ==.
                        bundle.putInt("Id", newsAndEvents.getList().get(position).getId());
                        newf.setArguments(bundle);

                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // Replace whatever is in the fragment_container view with this fragment,
                        // and add the transaction to the back stack so the user can navigate back
                        transaction.replace(R.id.frame_container, newf);
                        // The back stack entry is labelled with TyreDetailsFragment's class name,
                        // and Back still pops to this list.
                        transaction.addToBackStack(TyreDetailsFragment.class.getName());

                        // Commit the transaction
                        transaction.commit();
                    }

                });
            } else {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("Error")
                        .setContentText("No Found Data")
                        .setConfirmText("Ok")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                            }
                        })
                        .show();
            }
        } else {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Error")
                    .setContentText("No Found Data")
                    .setConfirmText("Ok")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();

                        }
                    })
                    .show();
        }
    }


}
