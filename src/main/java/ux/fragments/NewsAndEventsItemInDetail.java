/*
 * Shows one news item or tip in full, with an image that can be enlarged in an overlay. The "Type"
 * argument picks the source: Constant.NewsAndEvents for "0" or Constant.TipsByCategoryId for "1".
 * The item is then found there by its "Id", so the chosen static list must already be filled. The
 * reminder and share buttons start a calendar edit and a text share for the news item at index.
 * The tip path also calls hideBtns on the expandable text.
 */
package ux.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.expanj.pirelli.R;
import com.squareup.picasso.Picasso;

import models.news_events_model.List;

import utils.Constant;
import utils.TextViewExpandableAnimation;
import utils.Text_Utils;

public class NewsAndEventsItemInDetail extends Fragment {
    private ImageView img, expandImg, close, expandedEventImg;
    private TextView details, date;
    private RelativeLayout expandRl;
    /**
     * index is the position of the shown item in Constant.NewsAndEvents. It stays 0 until the news
     * path finds a match, and the tip path never changes it.
     */
    private int Id, index = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.news_events_indetails, container, false);

        img = rootView.findViewById(R.id.eventImage);
        expandImg = rootView.findViewById(R.id.expandImg);
        details = rootView.findViewById(R.id.description);
        date = rootView.findViewById(R.id.date);
        expandRl = rootView.findViewById(R.id.expandRl);
        close = rootView.findViewById(R.id.close);
        expandedEventImg = rootView.findViewById(R.id.expandedEventImg);
        TextViewExpandableAnimation tv = rootView.findViewById(R.id.tv_expand);

        // The overlay is opened and closed only by changing expandRl's visibility. The enlarged
        // image is loaded further down, together with the inline one.
        expandImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandRl.setVisibility(View.VISIBLE);

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandRl.setVisibility(View.GONE);

            }
        });

        // reminder and share are static on TextViewExpandableAnimation, so each new detail screen
        // replaces the listeners that the previous one set.
        TextViewExpandableAnimation.reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setType("vnd.android.cursor.item/event");
                intent.putExtra("beginTime", Constant.NewsAndEvents.getList().get(index).getAddDateL());
                // The event ends one hour after it starts: 60 * 60 * 1000 = 3,600,000 milliseconds
                // added to getAddDateL.
                intent.putExtra("endTime", Constant.NewsAndEvents.getList().get(index).getAddDateL() + 60 * 60 * 1000);
                intent.putExtra("allDay", true);
                intent.putExtra("title", Constant.NewsAndEvents.getList().get(index).getName());
                intent.putExtra("description", Constant.NewsAndEvents.getList().get(index).getDetails());
                startActivity(intent);
            }
        });

        TextViewExpandableAnimation.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share sends the name as the subject and the details as the body through the
                // system chooser titled "Share using".
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Constant.NewsAndEvents.getList().get(index).getName());
                sharingIntent.putExtra(Intent.EXTRA_TEXT, Constant.NewsAndEvents.getList().get(index).getDetails());
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString("Type") is used directly, so the arguments must include "Type". Any value
            // other than "0" or "1" leaves every view unfilled.
            if (bundle.getString("Type").equals("0")) {
                Id = bundle.getInt("Id");
                // The loop does not stop at the first match. If two items share an Id, the last
                // one fills the views and sets index.
                for (int i = 0; i < Constant.NewsAndEvents.getList().size(); i++) {
                    if (Constant.NewsAndEvents.getList().get(i).getId() == Id) {
                        index = i;
                        details.setText(Constant.NewsAndEvents.getList().get(i).getName());
                        date.setText(Text_Utils.convertDate(Constant.NewsAndEvents.getList().get(i).getAddDateL()));
                        tv.setText(Constant.NewsAndEvents.getList().get(i).getDetails());
                        // The image is loaded only when its URL is non-empty, and it goes into
                        // both the inline view and the overlay; otherwise both keep what the
                        // layout gives them.
                        if (!TextUtils.isEmpty(Constant.NewsAndEvents.getList().get(i).getImage())) {
                            Picasso.with(getActivity())
                                    .load(Constant.NewsAndEvents.getList().get(i).getImage())
                                    .into(img);
                            Picasso.with(getActivity())
                                    .load(Constant.NewsAndEvents.getList().get(i).getImage())
                                    .into(expandedEventImg);
                        }
                    }
                }
            } else if (bundle.getString("Type").equals("1")) {
                // Tips are matched the same way against Constant.TipsByCategoryId, but index is
                // not updated on this path.
                Id = bundle.getInt("Id");
                for (int i = 0; i < Constant.TipsByCategoryId.getList().size(); i++) {
                    if (Constant.TipsByCategoryId.getList().get(i).getId() == Id) {
                        details.setText(Constant.TipsByCategoryId.getList().get(i).getName());
                        date.setText(Text_Utils.convertDate(Constant.TipsByCategoryId.getList().get(i).getAddDateL()));
                        tv.setText(Constant.TipsByCategoryId.getList().get(i).getDetails());
                        tv.hideBtns();
                        if (!TextUtils.isEmpty(Constant.TipsByCategoryId.getList().get(i).getImage())) {
                            Picasso.with(getActivity())
                                    .load(Constant.TipsByCategoryId.getList().get(i).getImage())
                                    .into(img);
                            Picasso.with(getActivity())
                                    .load(Constant.TipsByCategoryId.getList().get(i).getImage())
                                    .into(expandedEventImg);
                        }
                    }
                }
            }
        }

        return rootView;
    }
}
