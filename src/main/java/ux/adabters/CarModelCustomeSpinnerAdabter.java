/*
 * Feeds a spinner with car models, one text row per entry in the given car-brand list, shown
 * through custom_spinner_item. getItem returns null and getItemId returns 0, so the caller maps a
 * selected position back to its own list.
 */
package ux.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.expanj.pirelli.R;

import java.util.List;

import models.car_brand_model.List_;

public class CarModelCustomeSpinnerAdabter extends BaseAdapter {
    private List<List_> S_carBrands ;
    private Context context;
    private LayoutInflater inflter;

    public CarModelCustomeSpinnerAdabter(Context applicationContext, List<List_> S_carBrands) {
        this.context = applicationContext;
        this.S_carBrands =S_carBrands;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return S_carBrands.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a fresh row each time; the passed-in view is never reused.
        view = inflter.inflate(R.layout.custom_spinner_item, viewGroup, false);
        TextView names = view.findViewById(R.id.textView);
        names.setText(S_carBrands.get(i).getCarModel());
        return view;
    }
}
