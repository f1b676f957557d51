/*
 * Supplies spinner rows that list tyre rim sizes from the RimSize object passed in. getCount is
 * the size of its list. getView inflates a new custom_spinner_item on every call and puts that
 * entry's rim size in its text view. getItem and getItemId return null and zero, so callers work
 * by position.
 */
package ux.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.expanj.pirelli.R;

import models.rim_size_model.RimSize;

public class RimSizeSearchSpinnerCustomeAdabter extends BaseAdapter {
    private Context context;
    private RimSize S_RimSize;
    private LayoutInflater inflter;

    public RimSizeSearchSpinnerCustomeAdabter(Context applicationContext, RimSize s_rimSize) {
        this.context = applicationContext;
        this.S_RimSize = s_rimSize;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return this.S_RimSize.getList().size();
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
        // The passed-in view is replaced, not reused, so each call builds a fresh row.
        view = inflter.inflate(R.layout.custom_spinner_item, viewGroup, false);
        TextView names = view.findViewById(R.id.textView);
        names.setText(S_RimSize.getList().get(i).getTyreRimSize());
        return view;
    }
}
