/*
 * Supplies spinner rows that list tyre widths from the TyreWidths object passed in. getCount is
 * the size of its list. getView inflates a new custom_spinner_item for each position and sets that
 * entry's width text. getItem and getItemId return null and zero, so selections are resolved by
 * position.
 */
package ux.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.expanj.pirelli.R;

import models.tyre_widths_model.TyreWidths;

public class TyreWidthsSearchSpinnerCustomeAdabter extends BaseAdapter {
    private Context context;
    private TyreWidths S_TyreWidths;
    private LayoutInflater inflter;

    public TyreWidthsSearchSpinnerCustomeAdabter(Context applicationContext, TyreWidths tyreWidths) {
        this.context = applicationContext;
        this.S_TyreWidths = tyreWidths;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return this.S_TyreWidths.getList().size();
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
        // With a null root, the inflater ignores the layout parameters on the item's root view;
        // any recycled view passed in is discarded.
        view = inflter.inflate(R.layout.custom_spinner_item, null);
        TextView names = view.findViewById(R.id.textView);
        names.setText(S_TyreWidths.getList().get(i).getTyreWidth());
        return view;
    }
}
