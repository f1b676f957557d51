/*
 * Lists the names of the entries in a NewsAndEvents result as single-title rows from the
 * tips_catogry_item layout. getView inflates only when no recycled row is passed in, keeps the
 * title view in a holder stored as the row's tag, and reuses that holder otherwise.
 */
package ux.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.expanj.pirelli.R;

import models.news_events_model.NewsAndEvents;

public class CatogryTipAdabter extends BaseAdapter {

    private Context mContext;
    private NewsAndEvents s_newsAndEvents;
    /**
     * Static, so all instances share it. getView reassigns it on every call before using it.
     */
    private static ViewHolder viewHolder;

    public CatogryTipAdabter(Context context, NewsAndEvents newsAndEvents) {
        mContext=context;
        this.s_newsAndEvents=newsAndEvents;
    }

    @Override
    public int getCount() {
        // Throws if getList returns null, since size() is then called on null.
        return s_newsAndEvents.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return s_newsAndEvents.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            LayoutInflater layoutInflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.tips_catogry_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.textView_title = view.findViewById(R.id.cat_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Set on every call because a recycled row still shows the name of the item it last held.
        viewHolder.textView_title.setText(s_newsAndEvents.getList().get(position).getName());
        return view;
    }

    static class ViewHolder {
        TextView textView_title;
    }

}
