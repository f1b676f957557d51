/*
 * Feeds a list view with social media posts read from the shared Constant.StaticNewHome holder
 * rather than from data given to the constructor, so the list is fetched again on every call.
 * getCount reports zero while that list is null. getItem and getView index into it by position.
 * Each row is inflated once, its child views are cached in a ViewHolder stored as the row's tag,
 * and later binds reuse that holder to set the caption, the image and one platform icon.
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

import utils.Constant;

public class NewSocialMediaAdapter extends BaseAdapter{

    private Context mContext;

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated, not on
     * every bind.
     */
    static class ViewHolder {
        TextView textView_name;
        TextView textView_detail;
        ImageView imageView_img;
        ImageView facbookIc;
        ImageView instagramIc;
    }

    /**
     * Points at the holder of the row being bound; each getView call reassigns it from the new or
     * recycled row before any field is set.
     */
    private static NewSocialMediaAdapter.ViewHolder viewHolder;

    public NewSocialMediaAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows until the home data holds social
        // media.
        if(Constant.StaticNewHome.getSocialMedia() != null) {
            return Constant.StaticNewHome.getSocialMedia().size();
        }else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return Constant.StaticNewHome.getSocialMedia().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // built and tagged.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.social_medial_adabter, parent, false);
            viewHolder = new NewSocialMediaAdapter.ViewHolder();

            viewHolder.textView_name = convertView.findViewById(R.id.userName);
            viewHolder.textView_detail = convertView.findViewById(R.id.details);
            viewHolder.imageView_img = convertView.findViewById(R.id.img);
            viewHolder.facbookIc = convertView.findViewById(R.id.facebookIc);
            viewHolder.instagramIc = convertView.findViewById(R.id.instagramIc);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NewSocialMediaAdapter.ViewHolder) convertView.getTag();
        }

        // The name view is hidden on every bind, so rows show only caption, image and icon.
        viewHolder.textView_name.setVisibility(View.GONE);
        viewHolder.textView_detail.setText(Constant.StaticNewHome.getSocialMedia().get(position).getCaption());
        Picasso.with(mContext).load(Constant.StaticNewHome.getSocialMedia().get(position).getImgURL()).into(viewHolder.imageView_img);
        // Types are matched as exact, case-sensitive strings; a type other than these two changes
        // neither icon's visibility.
        if(Constant.StaticNewHome.getSocialMedia().get(position).getType().equals("Facebook")) {
            viewHolder.facbookIc.setVisibility(View.VISIBLE);
            viewHolder.instagramIc.setVisibility(View.GONE);
        }else if(Constant.StaticNewHome.getSocialMedia().get(position).getType().equals("Instagram")){
            viewHolder.facbookIc.setVisibility(View.GONE);
            viewHolder.instagramIc.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
