/*
 * Feeds a spinner with the aspect ratios of an AspectRatios result, one text row per entry, using
 * the shared custom_spinner_item layout. getCount and getView read the wrapped list directly.
 * getItem returns null and getItemId returns 0, so callers look up a selected entry through the
 * AspectRatios object by position.
 */
package ux.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.expanj.pirelli.R;

import models.aspect_ratios_model.AspectRatios;

public class AspectRatiosSearchSpinnerCustomeAdabter extends BaseAdapter {
    private AspectRatios S_AspectRatios ;
    private Context context;
    private LayoutInflater inflter;

    public AspectRatiosSearchSpinnerCustomeAdabter(Context applicationContext, AspectRatios S_AspectRatios) {
        this.context = applicationContext;
        this.S_AspectRatios =S_AspectRatios;
         inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return S_AspectRatios.getList().size();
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
        // Inflates a new row on every call and ignores the recycled view passed in.
        view = inflter.inflate(R.layout.custom_spinner_item, viewGroup, false);
        TextView names = view.findViewById(R.id.textView);
        names.setText(S_AspectRatios.getList().get(i).getTyreAspectRatio());
        return view;
    }
}
