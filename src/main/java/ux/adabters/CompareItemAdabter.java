/*
 * Backs a list of CompareItem entries with rows inflated from the compare_item layout. getView
 * only inflates a row when none is recycled and returns reused rows as they are. The row contents
 * come from the layout itself. Count, item and id all read the list given to the constructor.
 */
package ux.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.expanj.pirelli.R;

import java.util.ArrayList;

import models.CompareItem;

public class CompareItemAdabter extends BaseAdapter {

    private Context mContext;
    private  ArrayList<CompareItem> Items=new ArrayList<CompareItem>();
    /**
     * Typed as AnotherTyreAdabter's holder, matching the cast applied to the tags of recycled
     * rows.
     */
    private static AnotherTyreAdabter.ViewHolder viewHolder;
    public CompareItemAdabter(Context context, ArrayList<CompareItem> Items) {
        mContext=context;
        this.Items=Items;
    }

    @Override
    public int getCount() {
        return Items.size();
    }

    @Override
    public Object getItem(int i) {
        return Items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // A new row is inflated only when no recycled one is passed in.
        if (view == null) {
            LayoutInflater layoutInflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.compare_item, viewGroup, false);
            view.setTag(viewHolder);
        } else {
            viewHolder = (AnotherTyreAdabter.ViewHolder) view.getTag();

        }
        return view;
    }

    private static class ViewHolder {
        ImageView imageView_tyre;
        TextView textView_name;
        TextView textView_detail;
    }

}
