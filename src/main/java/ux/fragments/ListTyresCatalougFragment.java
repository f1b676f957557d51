/*
 * Shows a list of tyres and opens the details of a tapped tyre. onCreateView does one of two
 * things, chosen by the fragment arguments. It either asks RequstAPIFunctions to run a fit search
 * or a size search, or it renders a FitTyres object passed in the arguments at once through
 * UpdateUI. UpdateUI flattens the nested family lists of FitTyres into one list for
 * AnotherTyreAdabter. A tap on a row swaps TyreDetailsFragment into frame_container, passing that
 * tyre's id. When the family list is null or empty, a "No Found Data" dialog appears instead of
 * the list.
 */
package ux.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.expanj.pirelli.R;

import java.util.ArrayList;
import java.util.List;

import models.fit_tyres_model.FitTyres;
import models.fit_tyres_model.List_;

import utils.RequstAPIFunctions;

import ux.adabters.AnotherTyreAdabter;

public class ListTyresCatalougFragment extends Fragment {

    private ListView pzerolist;
    private TextView headerP2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_tyres_layout, container, false);

        pzerolist = rootView.findViewById(R.id.pzerolist);
        headerP2 = rootView.findViewById(R.id.headerP2);


        // The "Spinner" argument picks the source: "0" searches by car brand, model and year, "1"
        // by width, aspect ratio and rim size, and any other value does nothing. Without "Spinner"
        // the tyres must already be in "fitTyres".
        Bundle bundle = getArguments();
        if (bundle != null) {
            String from = bundle.getString("Spinner");
            if (from != null) {
                if (from.equals("0")) {

                    RequstAPIFunctions.FitTyres(getActivity(), bundle.getString("CarBrand"),
                            bundle.getString("CarModel"), bundle.getString("Year"));
                } else if (from.equals("1")) {

                    RequstAPIFunctions.SearchTyres(getActivity(), bundle.getString("Width"),
                            bundle.getString("AspectRatio"), bundle.getString("RimSize"));

                }
            } else {
                // Only the direct-render path sets this header; the two search paths leave
                // whatever text the layout gives headerP2.
                headerP2.setText("Calculator");

                // The value stored under "fitTyres" is cast to FitTyres without a check, and
                // UpdateUI calls getList() on it straight away, so the arguments must hold a
                // non-null FitTyres here.
                UpdateUI((FitTyres) bundle.get("fitTyres"));

            }

        }


        return rootView;


    }

    /**
     * Public, and it reads pzerolist, so it must run after onCreateView has found the ListView.
     * Each entry of fitTyres.getList() is a family whose own getList() holds the tyre rows.
     */
    public void UpdateUI(FitTyres fitTyres) {
        List<List_> tyreWithFamilyImg = new ArrayList<>();
        if (fitTyres.getList() != null) {
            if (fitTyres.getList().size() > 0) {

                // Flattening keeps family order, then tyre order. Families [A1, A2] and [B1] give
                // A1, A2, B1, so list position 2 is B1.
                for (int i = 0; i < fitTyres.getList().size(); i++) {// family
                    for (int j = 0; j < fitTyres.getList().get(i).getList().size(); j++) {//family two
                        tyreWithFamilyImg.add(fitTyres.getList().get(i).getList().get(j));//Tyres Data
                    }
                }

                // If every family has an empty inner list, no adapter is set and no dialog is
                // shown. The click listener below is still attached.
                if (tyreWithFamilyImg.size() > 0) {

                    pzerolist.setAdapter(new AnotherTyreAdabter(getActivity(), tyreWithFamilyImg));
                }


                // The listener looks up tyreWithFamilyImg by position, which matches the adapter's
                // rows only because both use this same flattened list.
                pzerolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Fragment newf =
                                Fragment.instantiate(getActivity(), TyreDetailsFragment.class.getName());

                        Bundle bundle = new Bundle();
                        // The tyre id is converted to a String and sent under "Id" in the new
                        // fragment's arguments.
                        bundle.putString("Id", String.valueOf(tyreWithFamilyImg.get(position).getTyre().getId()));
                        newf.setArguments(bundle);


                        FragmentTransaction transaction = getFragmentManager().beginTransaction();


                        transaction.replace(R.id.frame_container, newf);
                        // Adding the replace to the back stack lets Back return to this list.
                        transaction.addToBackStack(TyreDetailsFragment.class.getName());
                        // Commit the transaction
                        transaction.commit();
                    }

                });

            } else {
                // Reached when the family list exists but holds no families; the dialog's only
                // action closes it.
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
