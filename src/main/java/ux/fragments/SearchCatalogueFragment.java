/*
 * Builds a tyre-catalogue search screen with two slide-out panels: one searches by car maker,
 * model and year, the other by tyre width, aspect ratio and rim size. Tapping a field asks
 * RequstAPIFunctions for its options, and the public UpdateUI overloads load a fetched list into a
 * spinner, open it, and copy the picked item's text into the matching value field. Static flags
 * record which choices have been made, and each new choice clears the later ones, so the tyre
 * fields must be filled in the order width, aspect ratio, rim size. Each search button either
 * packs the field texts into a Bundle and replaces frame_container with ListTyresCatalougFragment,
 * or shows a fill-all-fields dialog.
 */
package ux.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.desnyki.library.infinitymenu.ChildScrollView;
import com.desnyki.library.infinitymenu.RootScrollView;
import com.expanj.pirelli.R;

import models.aspect_ratios_model.AspectRatios;
import models.car_brand_model.CarBrands;
import models.car_brand_model.List;
import models.car_brand_model.List_;
import models.rim_size_model.RimSize;
import models.tyre_widths_model.TyreWidths;

import utils.RequstAPIFunctions;
import utils.Text_Utils;

import ux.adabters.AspectRatiosSearchSpinnerCustomeAdabter;
import ux.adabters.CarModelCustomeSpinnerAdabter;
import ux.adabters.RimSizeSearchSpinnerCustomeAdabter;
import ux.adabters.SearchSpinnerCustomeAdabter;
import ux.adabters.TyreWidthsSearchSpinnerCustomeAdabter;

public class SearchCatalogueFragment extends Fragment {

    /**
     * These flags are static, so every instance of this fragment shares them. clicked turns true
     * once the maker list has been loaded, not when a brand is picked. Width gates the aspect
     * ratio request, aspect gates the rim size request, and all three tyre flags gate the tyre
     * search.
     */
    private static Boolean clicked = false, rim = false, aspect = false, Width = false;
    private RootScrollView rootScrollView;
    private ChildScrollView childScrollView;
    /**
     * Slot 0 holds the car panel and slot 1 holds the tyre-size panel. Each is inflated once per
     * view and is only inserted into childScrollView when its bar is tapped.
     */
    private final RelativeLayout[] childContainer = new RelativeLayout[5];
    private RelativeLayout bar1, bar2;
    private Spinner makerSpinner, aspect_ratio_Spinner, rim_size_Spinner, carmodelSpinner, width_Spinner;
    private TextView carmakervalue, carmodelvalue, rim_size_value, aspect_ratio_value, width_value;
    private EditText carmodelyearvalue;
    /**
     * Index of the brand last picked in makerSpinner. The car model listener uses it to reach that
     * brand's nested model list.
     */
    private static int Pos;
    private CarModelCustomeSpinnerAdabter carModelCustomeSpinnerAdabter;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.search_catalogue_layout, container,false);
        // The static flags outlive the view, so every new view starts with nothing marked as
        // chosen.
        clicked = false;
        rim = false;
        aspect = false;
        Width = false;

        rootScrollView = view.findViewById(R.id.menu_scroll_view);
        childScrollView = view.findViewById(R.id.child_scroll_view);
        // The child panel slides over rootScrollView, so the two are linked before any bar can
        // open a panel.
        childScrollView.setBackgroundScrollView(rootScrollView);
        childScrollView.setCloseDistance(50);

        bar1 = view.findViewById(R.id.bar1);
        // Inflating against container with attach set to false gives the panel its layout params
        // without adding it. It is added to childScrollView at index 0 only when bar1 is clicked.
        childContainer[0] = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.my_menu_item, container, false);
        bar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childScrollView.addView(childContainer[0], 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                childScrollView.openWithAnim(bar1, false, true);
            }
        });

        bar2 = view.findViewById(R.id.bar2);
        childContainer[1] = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.my_menu_item_two, container, false);
        bar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childScrollView.addView(childContainer[1], 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                childScrollView.openWithAnim(bar2, false, true);
            }
        });

        // The spinners and value fields live inside the inflated panels rather than in view, so
        // they are looked up there.
        makerSpinner   = childContainer[0].findViewById(R.id.carmakerSpinner);
        carmodelSpinner   = childContainer[0].findViewById(R.id.carmodelSpinner);

        rim_size_Spinner   = childContainer[1].findViewById(R.id.rim_size_Spinner);
        aspect_ratio_Spinner   = childContainer[1].findViewById(R.id.aspect_ratio_Spinner);
        width_Spinner   = childContainer[1].findViewById(R.id.width_Spinner);

        carmakervalue   = childContainer[0].findViewById(R.id.carmakervalue);
        carmodelvalue   = childContainer[0].findViewById(R.id.carmodelvalue);

        rim_size_value   = childContainer[1].findViewById(R.id.rim_size_value);
        aspect_ratio_value   = childContainer[1].findViewById(R.id.aspect_ratio_value);
        width_value   = childContainer[1].findViewById(R.id.width_value);

        carmodelyearvalue   = childContainer[0].findViewById(R.id.carmodelyearvalue);

        childContainer[1].findViewById(R.id.SerachButton2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Because of the clearing order, rim is true only if the rim size was picked after
                // the latest aspect ratio, which in turn was picked after the latest width.
                if (rim && aspect && Width) {

                    Bundle args = new Bundle();
                    // "1" marks a tyre-size search and "0" marks a car search; the rest of the
                    // keys differ between the two kinds.
                    args.putString("Spinner", "1");
                    args.putString("RimSize", rim_size_value.getText().toString());
                    args.putString("AspectRatio", aspect_ratio_value.getText().toString());
                    args.putString("Width", width_value.getText().toString());
                    showTyres(args);

                } else {

                    showFillAllFields(getActivity());

                }
            }
        });

        // The car search needs the makers loaded (a brand picked from them) and a year.
        childContainer[0].findViewById(R.id.SerachButton1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the year text is checked for emptiness; the brand and model texts are sent
                // as they stand.
                if (clicked && !Text_Utils.isEmptyString(carmodelyearvalue.getText().toString())) {

                    Bundle args = new Bundle();
                    args.putString("Spinner", "0");
                    args.putString("CarBrand", carmakervalue.getText().toString());
                    args.putString("CarModel", carmodelvalue.getText().toString());
                    args.putString("Year", carmodelyearvalue.getText().toString());
                    showTyres(args);

                } else {

                    showFillAllFields(getActivity());

                }
            }
        });

        // The makers are fetched when the maker field is tapped; UpdateUI(CarBrands) fills it.
        carmakervalue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RequstAPIFunctions.CarBrands(getActivity());

            }
        });

        childContainer[1].findViewById(R.id.rim_size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rim sizes are requested for the width and aspect ratio currently shown. Before
                // an aspect ratio is chosen, a tap does nothing and shows no message.
                if (aspect) {

                    RequstAPIFunctions.RimSizesByWidthAndAspectRatio(getActivity(), width_value.getText().toString(), aspect_ratio_value.getText().toString());

                }
            }
        });

        childContainer[1].findViewById(R.id.aspect_ratio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Aspect ratios depend on the chosen width, so a tap does nothing until a width
                // has been picked.
                if (Width) {

                    RequstAPIFunctions.AspectRatiosByWidth(getActivity(), width_value.getText().toString());

                }

            }
        });

        childContainer[1].findViewById(R.id.width).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Width is the first step of the tyre search and can always be fetched.
                RequstAPIFunctions.TyreWidths(getActivity());

            }
        });

        return view;
    }

    private void showTyres(Bundle args) {
        // The fragment is created by class name, and its arguments are set before the transaction
        // commits.
        Fragment fragment = Fragment.instantiate(getActivity(), ListTyresCatalougFragment.class.getName());
        fragment.setArguments(args);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // The class name serves as both the tag and the back-stack entry name, so pressing Back
        // returns to this search screen.
        ft.replace(R.id.frame_container, fragment, fragment.getClass().getName());
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    /**
     * Static and package-visible; the caller supplies the Context for the dialog. Tapping Ok
     * cancels the dialog and does nothing else.
     */
    static void showFillAllFields(Context context) {
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Error")
                .setContentText("Please Fill All Fields")
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                })
                .show();
    }

    /**
     * performClick opens the dropdown as soon as the list arrives. The listener is attached after
     * the adapter, and Android still reports the initial selection at position 0 once the spinner
     * is laid out, so the first brand and its models fill in without a tap.
     */
    public void UpdateUI(final CarBrands carBrands){

        SearchSpinnerCustomeAdabter adapter = new SearchSpinnerCustomeAdabter(getActivity(), carBrands);
        makerSpinner.setAdapter(adapter);
        makerSpinner.performClick();
        clicked = true;

        makerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    carmakervalue.setText(carBrands.getList().get(position).getCarBrand());
                    // The model spinner is rebuilt from the picked brand's own list, and Pos keeps
                    // that brand's index for the model listener.
                    carModelCustomeSpinnerAdabter = new CarModelCustomeSpinnerAdabter(getActivity(), carBrands.getList().get(position).getList());
                    carmodelSpinner.setAdapter(carModelCustomeSpinnerAdabter);
                    Pos = position;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        carmodelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // This reads the model through the stored brand index. For example, with Pos 2 and
                // model position 1 it reads getList().get(2).getList().get(1).getCarModel().
                carmodelvalue.setText(carBrands.getList().get(Pos).getList().get(position).getCarModel());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Loads the fetched rim sizes, opens the spinner, and marks rim as chosen on selection, which
     * completes the tyre search's requirements.
     */
    public void UpdateUI(final RimSize rimSize){

        RimSizeSearchSpinnerCustomeAdabter adapter = new RimSizeSearchSpinnerCustomeAdabter(getActivity(), rimSize);
        rim_size_Spinner.setAdapter(adapter);
        rim_size_Spinner.performClick();

        rim_size_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                rim_size_value.setText(rimSize.getList().get(position).getTyreRimSize());
                rim = true;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Loads aspect ratios for the current width. Choosing one enables the rim size request.
     */
    public void UpdateUI(final AspectRatios aspectRatios){

        AspectRatiosSearchSpinnerCustomeAdabter adapter = new AspectRatiosSearchSpinnerCustomeAdabter(getActivity(), aspectRatios);
        aspect_ratio_Spinner.setAdapter(adapter);
        aspect_ratio_Spinner.performClick();

        aspect_ratio_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                aspect_ratio_value.setText(aspectRatios.getList().get(position).getTyreAspectRatio());
                aspect = true;
                // A rim size picked for another aspect ratio must be picked again.
                rim = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Loads the tyre widths, the first step of the tyre search. Choosing one enables the aspect
     * ratio request.
     */
    public void UpdateUI(final TyreWidths tyreWidths){

        TyreWidthsSearchSpinnerCustomeAdabter adapter = new TyreWidthsSearchSpinnerCustomeAdabter(getActivity(), tyreWidths);
        width_Spinner.setAdapter(adapter);
        width_Spinner.performClick();

        width_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                width_value.setText(tyreWidths.getList().get(position).getTyreWidth());
                Width = true;
                // An aspect ratio and rim size picked for another width must be picked again.
                aspect = false;
                rim = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }



}
