/*
 * Binds news-and-events entries to rows with an image, the name, a formatted date, and share and
 * add-to-calendar buttons. getView reuses rows through a holder on the tag and sets every field on
 * each call. It also attaches fresh click listeners that capture the row position. The calendar
 * button opens an event editor filled from the entry's date, name and details. The share button
 * opens a chooser with a plain-text message.
 */
package ux.adabters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.expanj.pirelli.R;
import com.squareup.picasso.Picasso;

import models.news_events_model.NewsAndEvents;

import utils.Text_Utils;

public class EventAndNewsAdabter extends BaseAdapter {

    private Context mContext;
    private NewsAndEvents s_newsAndEvents;
    /**
     * Static and shared by all instances. getView assigns it on every call before binding.
     */
    private static EventAndNewsAdabter.ViewHolder viewHolder;

    public EventAndNewsAdabter(Context context, NewsAndEvents newsAndEvents) {
        mContext=context;
        this.s_newsAndEvents=newsAndEvents;
    }

    @Override
    public int getCount() {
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

        // Inflate and cache the child views only when no recycled row is passed in.
        if (view == null) {
            LayoutInflater layoutInflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.news_events_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.eventImage);
            viewHolder.textView_description = view.findViewById(R.id.description);
            viewHolder.textView_date = view.findViewById(R.id.date);
            viewHolder.shareBtn = view.findViewById(R.id.share);
            viewHolder.addToCalBtn = view.findViewById(R.id.alarm);
            view.setTag(viewHolder);
        } else {
            viewHolder = (EventAndNewsAdabter.ViewHolder) view.getTag();

        }
        viewHolder.textView_description.setText(s_newsAndEvents.getList().get(position).getName());
        viewHolder.textView_date.setText(Text_Utils.convertDate(s_newsAndEvents.getList().get(position).getAddDateL()));
        // With an empty image URL nothing is loaded; a null path then shows the placeholder in
        // place of a recycled row's previous image.
        if (!TextUtils.isEmpty(s_newsAndEvents.getList().get(position).getImage())){
            Picasso.with(mContext)
                    .load(s_newsAndEvents.getList().get(position).getImage())
                    .placeholder(R.drawable.yellow_square_placeholder)
                    .into(viewHolder.imageView);
        } else {
            Picasso.with(mContext).load((String) null).placeholder(R.drawable.yellow_square_placeholder).into(viewHolder.imageView);
        }

        // A new listener replaces the old one each time, so a recycled row's button acts on the
        // position it now shows.
        viewHolder.addToCalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_EDIT);
                // The event item MIME type lets a calendar app take ACTION_EDIT. The extra keys
                // match the CalendarContract names for begin time, end time, all-day, title and
                // description.
                intent.setType("vnd.android.cursor.item/event");
                // The date value is read as epoch milliseconds. For example, a start of 0 gives an
                // end of 3,600,000.
                intent.putExtra("beginTime",s_newsAndEvents.getList().get(position).getAddDateL());
                // The end is one hour after the start. Throws if the date value is null.
                intent.putExtra("endTime",s_newsAndEvents.getList().get(position).getAddDateL().longValue()+DateUtils.HOUR_IN_MILLIS);
                intent.putExtra("allDay", true);
                intent.putExtra("title", s_newsAndEvents.getList().get(position).getName());
                intent.putExtra("description", s_newsAndEvents.getList().get(position).getDetails());
                mContext.startActivity(intent);
            }
        });
        viewHolder.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subject and body come from the entry's name and details.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");

                intent.putExtra(Intent.EXTRA_SUBJECT, s_newsAndEvents.getList().get(position).getName());
                intent.putExtra(Intent.EXTRA_TEXT,s_newsAndEvents.getList().get(position).getDetails());
                // createChooser makes the app picker appear every time, titled with the given
                // text.
                mContext.startActivity(Intent.createChooser(intent, "Share using"));


            }
        });

        return view;
    }

    /**
     * Caches the image, the two texts and the two buttons of a row.
     */
    static class ViewHolder {
        ImageView imageView;
        TextView textView_description;
        TextView textView_date;
        ImageView shareBtn;
        ImageView addToCalBtn;
    }

}
