/*
 * Supplies the navigation drawer's rows from a list of NavDrawerItem, each with a title, a
 * description and an optional icon. Rows are inflated from navitem only when none is recycled, and
 * their child views are kept in a holder on the tag. Here the holder is a local variable, not a
 * static field. An icon value of 0 means the item has no icon.
 */
package ux.adabters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.expanj.pirelli.R;

import java.util.ArrayList;

import models.NavDrawerItem;

public class NavDrawerListAdabter extends BaseAdapter {

	private Context context;
	private ArrayList<NavDrawerItem> navDrawerItems;

	public NavDrawerListAdabter(Context context,
			ArrayList<NavDrawerItem> navDrawerItems) {
		this.context = context;
		this.navDrawerItems = navDrawerItems;
	}

	@Override
	public int getCount() {
		return navDrawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// ---------------------------------------------------------- getView -----
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means no recycled row exists, so inflate one and cache its views.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.navitem, parent, false);
			holder = new ViewHolder();

			holder.title = convertView.findViewById(R.id.title);
			holder.description = convertView
					.findViewById(R.id.description);
			holder.image = convertView.findViewById(R.id.icon);
			holder.RelativeLayout_nav_item = convertView
					.findViewById(R.id.RelativeLayout_nav_item);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.title.setText(navDrawerItems.get(position).getTitle());
		holder.description.setText(navDrawerItems.get(position).getDescreption());
       // 0 is never a valid resource id, so it marks an item without an icon: the image is removed
       // from the layout and the title centred. Otherwise the title aligns top-start beside the
       // icon. Both branches set visibility and gravity, so a recycled row does not keep the other
       // item's layout.
       if (navDrawerItems.get(position).getIcon()!=0){
		holder.image.setVisibility(View.VISIBLE);
		holder.title.setGravity(Gravity.TOP | Gravity.START);
		holder.image
			.setImageResource(navDrawerItems.get(position).getIcon());
	   }else {
		   holder.image.setVisibility(View.GONE);
		   holder.title.setGravity(Gravity.CENTER);
	   }


		return convertView;
	}

	// -------------------------------------------------- ViewHolder --
	static class ViewHolder {
		public TextView title, description;
		public ImageView image;
		public RelativeLayout RelativeLayout_nav_item;

	}

}
