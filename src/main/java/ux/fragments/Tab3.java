/*
 * Shows one tyre's name, details and a formatted spec line. The views are static so the static
 * setData can fill them, which means setData must run after onCreateView has set them.
 */
package ux.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.expanj.pirelli.R;

import models.Tyre_item_details_model.Tyre;

/**
 * The tyre's name, details and main specifications; setData fills the static views.
 */
public class Tab3 extends Fragment {

    private static TextView nameTv, detailsTv, specsTv;

    public static void setData(Tyre tyre) {
        nameTv.setText(tyre.getName());
        detailsTv.setText(tyre.getDetails());
        // The string resource formats these seven values by position, so this argument order has
        // to match its placeholders.
        specsTv.setText(specsTv.getContext().getString(R.string.tab3_specs, tyre.getWidth(), tyre.getAspectRatio(),
                tyre.getRimSize(), tyre.getPayload(), tyre.getSpeed(), tyre.getSeason(), tyre.getRunFlat()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab3, container, false);
        nameTv = view.findViewById(R.id.tab3NameTv);
        detailsTv = view.findViewById(R.id.tab3DetailsTv);
        specsTv = view.findViewById(R.id.tab3SpecsTv);
        return view;
    }
}
