/*
 * Shows one tyre's details in four tabs. onCreateView places Tab1 to Tab4 in their containers in
 * one child transaction, wires each tab button to show its own container and hide the others, and
 * sends three requests for the tyre named by the "Id" argument. The static setLogo relies on a
 * view having been created first.
 */
package ux.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.expanj.pirelli.R;
import com.squareup.picasso.Picasso;

import utils.RequstAPIFunctions;

/**
 * One tyre by its "Id" argument: the family logo and Tab1..Tab4, all created at once (the answers
 * fill their static views) with buttons showing one at a time.
 */
public class TyreDetailsFragment extends Fragment {

    /**
     * Static so the static setLogo can reach it; Picasso loads the URL into it asynchronously.
     */
    private static ImageView logoIv;
    /**
     * Indexes 0 to 3 match Tab1 to Tab4 and the button at the same index.
     */
    private final View[] containers = new View[4];

    public static void setLogo(String url) {
        Picasso.with(logoIv.getContext()).load(url).into(logoIv);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tyre_details_layout, container, false);

        logoIv = rootView.findViewById(R.id.tyreLogoIv);
        int[] containerIds = {R.id.tab1Container, R.id.tab2Container, R.id.tab3Container, R.id.tab4Container};
        int[] buttonIds = {R.id.tab1Btn, R.id.tab2Btn, R.id.tab3Btn, R.id.tab4Btn};
        for (int i = 0; i < 4; i++) {
            containers[i] = rootView.findViewById(containerIds[i]);
            // Copied to a final local so each listener keeps its own tab index.
            final int index = i;
            rootView.findViewById(buttonIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < 4; j++) {
                        // GONE rather than INVISIBLE, so hidden tabs take up no space.
                        containers[j].setVisibility(j == index ? View.VISIBLE : View.GONE);
                    }
                    // The size ranges arrive after Tab4 is drawn, so it re-reads them when shown.
                    if (index == 3) {
                        Tab4.showRanges();
                    }
                }
            });
        }

        getChildFragmentManager().beginTransaction()
                .replace(R.id.tab1Container, new Tab1())
                .replace(R.id.tab2Container, new Tab2())
                .replace(R.id.tab3Container, new Tab3())
                .replace(R.id.tab4Container, new Tab4())
                .commit();

        // Requires a String "Id" argument, as HomeFragment supplies; the same id goes to all three
        // requests.
        String id = getArguments().getString("Id");
        RequstAPIFunctions.GetTyreById(getActivity(), id);
        RequstAPIFunctions.Images360(getActivity(), id);
        RequstAPIFunctions.GetTyreSizeRangesByTyreId(getActivity(), id);

        return rootView;
    }
}
