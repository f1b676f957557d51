/*
 * Supplies spinner rows that list car brands from the CarBrands object passed in. getCount is the
 * size of its list. getView inflates a new custom_spinner_item for each position and shows that
 * entry's brand name. getItem and getItemId return null and zero, so a selection is read back by
 * position from the same CarBrands list.
 */
package ux.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.expanj.pirelli.R;

import models.car_brand_model.CarBrands;

public class SearchSpinnerCustomeAdabter extends BaseAdapter {
    private Context context;
    private CarBrands S_carBrands;
    private LayoutInflater inflter;

    public SearchSpinnerCustomeAdabter(Context applicationContext, CarBrands carBrands) {
        this.context = applicationContext;
        this.S_carBrands = carBrands;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return this.S_carBrands.getList().size();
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
        // Any recycled view is ignored; a new row is inflated every time.
        view = inflter.inflate(R.layout.custom_spinner_item, viewGroup, false);
        TextView names = view.findViewById(R.id.textView);
        names.setText(S_carBrands.getList().get(i).getCarBrand());
        return view;
    }
}
