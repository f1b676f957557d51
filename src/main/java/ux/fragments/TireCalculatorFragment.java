/*
 * Gathers a current tyre size one part at a time, plus a second rim size, and requests the tyres
 * that fit. Each header tap requests the values for the next part using the parts already chosen.
 * The matching UpdateUI overload then puts the answer in a spinner and opens it; on a pick it
 * writes the value to a text view and raises that part's flag. The calculate button sends the
 * three displayed values and the typed rim size once every flag is up, and UpdateUI(FitTyres)
 * opens the result list.
 */
package ux.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.expanj.pirelli.R;

import models.aspect_ratios_model.AspectRatios;
import models.fit_tyres_model.FitTyres;
import models.rim_size_model.RimSize;
import models.tyre_widths_model.TyreWidths;

import utils.RequstAPIFunctions;
import utils.Text_Utils;

import ux.adabters.AspectRatiosSearchSpinnerCustomeAdabter;
import ux.adabters.RimSizeSearchSpinnerCustomeAdabter;
import ux.adabters.TyreWidthsSearchSpinnerCustomeAdabter;

/**
 * Current size picked as width -> aspect ratio -> rim size (as in SearchCatalogueFragment), plus
 * another rim size; the result list opens under the "Calculator" header.
 */
public class TireCalculatorFragment extends Fragment {

    /**
     * One flag per part, raised on a pick and never lowered in this class; each one gates the next
     * step.
     */
    private boolean width = false, aspect = false, rim = false;
    private Spinner widthSpinner, aspectSpinner, rimSpinner;
    private TextView widthValue, aspectValue, rimValue;
    private EditText otherRimEt;

    /**
     * Leaves onNothingSelected empty so each picker only has to write onItemSelected.
     */
    private abstract static class OnPicked implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calculator_layout, container, false);

        widthSpinner = view.findViewById(R.id.calcWidthSpinner);
        aspectSpinner = view.findViewById(R.id.calcAspectSpinner);
        rimSpinner = view.findViewById(R.id.calcRimSpinner);
        widthValue = view.findViewById(R.id.calcWidthValue);
        aspectValue = view.findViewById(R.id.calcAspectValue);
        rimValue = view.findViewById(R.id.calcRimValue);
        otherRimEt = view.findViewById(R.id.calcOtherRimEt);

        view.findViewById(R.id.calcWidth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequstAPIFunctions.TyreWidths(getActivity());
            }
        });

        view.findViewById(R.id.calcAspect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Aspect ratios need a width, so the tap does nothing until one is picked; the
                // request uses the width text as shown, that is, the last pick.
                if (width) {
                    RequstAPIFunctions.AspectRatiosByWidth(getActivity(), widthValue.getText().toString());
                }
            }
        });

        view.findViewById(R.id.calcRim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rim sizes need both width and aspect ratio. The aspect flag can only be raised
                // from a picker that a width request opened, so checking it alone is enough.
                if (aspect) {
                    RequstAPIFunctions.RimSizesByWidthAndAspectRatio(getActivity(), widthValue.getText().toString(), aspectValue.getText().toString());
                }
            }
        });

        view.findViewById(R.id.calcButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otherRim = otherRimEt.getText().toString();
                // Needs all three parts and a non-blank second rim size. Text_Utils.isEmptyString
                // counts null, blank text and "null" as empty, so those inputs lead to the
                // fill-all-fields message.
                if (width && aspect && rim && !Text_Utils.isEmptyString(otherRim)) {
                    RequstAPIFunctions.SearchTyresByRimSize(getActivity(), widthValue.getText().toString(),
                            aspectValue.getText().toString(), rimValue.getText().toString(), otherRim);
                } else {
                    SearchCatalogueFragment.showFillAllFields(getActivity());
                }
            }
        });

        return view;
    }

    /**
     * Sets the adapter before opening the dropdown so it lists the new values; the listener then
     * records whatever is picked.
     */
    private void showPicker(Spinner spinner, BaseAdapter adapter, OnPicked listener) {
        spinner.setAdapter(adapter);
        spinner.performClick();
        spinner.setOnItemSelectedListener(listener);
    }

    public void UpdateUI(final TyreWidths tyreWidths) {
        showPicker(widthSpinner, new TyreWidthsSearchSpinnerCustomeAdabter(getActivity(), tyreWidths), new OnPicked() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same captured list the spinner adapter was built from.
                widthValue.setText(tyreWidths.getList().get(position).getTyreWidth());
                width = true;
            }
        });
    }

    public void UpdateUI(final AspectRatios aspectRatios) {
        showPicker(aspectSpinner, new AspectRatiosSearchSpinnerCustomeAdabter(getActivity(), aspectRatios), new OnPicked() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                aspectValue.setText(aspectRatios.getList().get(position).getTyreAspectRatio());
                aspect = true;
            }
        });
    }

    public void UpdateUI(final RimSize rimSize) {
        showPicker(rimSpinner, new RimSizeSearchSpinnerCustomeAdabter(getActivity(), rimSize), new OnPicked() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                rimValue.setText(rimSize.getList().get(position).getTyreRimSize());
                rim = true;
            }
        });
    }

    /**
     * Opens the tyre list with the result; with no "Spinner" argument its header reads
     * "Calculator".
     */
    public void UpdateUI(FitTyres fitTyres) {
        // The result travels as a Serializable argument under "fitTyres", and the back-stack entry
        // lets Back return to the calculator.
        Fragment fragment = Fragment.instantiate(getActivity(), ListTyresCatalougFragment.class.getName());
        Bundle args = new Bundle();
        args.putSerializable("fitTyres", fitTyres);
        fragment.setArguments(args);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.frame_container, fragment, fragment.getClass().getName());
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }
}
