/*
 * Feeds a spinner with the areas in an Areas result, one name per row from custom_spinner_item.
 * getCount returns 0 when the area list is null, so the spinner stays empty instead of failing.
 * getItem returns null and getItemId returns 0, so selections are read by position from the Areas
 * object.
 */
package ux.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.expanj.pirelli.R;

import models.areas_model.Areas;

public class DealerLoactorSpinnerCustomAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflter;
    private Areas S_area;

    public DealerLoactorSpinnerCustomAdapter(Context applicationContext, Areas S_area) {
        this.context = applicationContext;
        this.S_area = S_area;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        if (S_area.getList()!=null) {
            return S_area.getList().size();
        }
        return 0;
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
        // No view reuse: each call inflates a new row.
        view = inflter.inflate(R.layout.custom_spinner_item, viewGroup, false);
        TextView names = view.findViewById(R.id.textView);
        names.setText(S_area.getList().get(i).getName());
        return view;
    }
}
