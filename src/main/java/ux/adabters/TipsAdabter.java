/*
 * Lists the tips of one category, given as a TipsByCategoryId, using the news and events item
 * layout. A row is inflated once with its share-and-alarm block hidden, and its child views are
 * cached in a ViewHolder kept as the view's tag. Every getView call then rebinds the tip's name,
 * formatted date and image for that position, whether the row is new or recycled.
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
import com.squareup.picasso.Picasso;

import models.TipsByCategoryId_model.TipsByCategoryId;

import utils.Text_Utils;

public class TipsAdabter extends BaseAdapter {

    private TipsByCategoryId s_tipsByCategoryId;
    private Context mContext;

    static class ViewHolder {
        TextView textView_description;
        TextView textView_date;
        ImageView imageView;
    }

    /**
     * Holds the current row's holder; getView reassigns it before setting any text or image.
     */
    private static TipsAdabter.ViewHolder viewHolder;

    public TipsAdabter(Context context, TipsByCategoryId tipsByCategoryId) {
        this.mContext = context;
        this.s_tipsByCategoryId = tipsByCategoryId;
    }

    @Override
    public int getCount() {
        return this.s_tipsByCategoryId.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return this.s_tipsByCategoryId.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.news_events_item, parent, false);
            viewHolder = new TipsAdabter.ViewHolder();

            // Hidden once when the row is built; recycled rows come back with it already hidden,
            // so binding needn't repeat it.
            convertView.findViewById(R.id.shareAndAlarmRl).setVisibility(View.GONE);
            viewHolder.imageView = convertView.findViewById(R.id.eventImage);
            viewHolder.textView_description = convertView.findViewById(R.id.description);
            viewHolder.textView_date = convertView.findViewById(R.id.date);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TipsAdabter.ViewHolder) convertView.getTag();
        }

        viewHolder.textView_description.setText(this.s_tipsByCategoryId.getList().get(i).getName());
        // The stored add date is turned into display text by Text_Utils.convertDate.
        viewHolder.textView_date.setText(Text_Utils.convertDate(this.s_tipsByCategoryId.getList().get(i).getAddDateL()));
        // The placeholder shows at once, so a recycled row never shows the previous tip's picture
        // while the new image loads.
        Picasso.with(mContext).load(this.s_tipsByCategoryId.getList().get(i).getImage()).placeholder(R.drawable.yellow_square_placeholder).into(viewHolder.imageView);
        return convertView;
    }

}
