/*
 * Binds a list of fitted-tyre entries to rows that show the tyre's name, details, picture, family
 * logo and up to four feature icons. getView inflates a row only when no recycled one is passed
 * in, and caches its child views in a ViewHolder stored as the row's tag. The current holder is
 * also kept in a static field, which setViews reads, so setViews has to run right after getView
 * has assigned that field for the same row. Images load asynchronously through Picasso.
 */
package ux.adabters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.expanj.pirelli.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import models.fit_tyres_model.List_;

public class AnotherTyreAdabter extends BaseAdapter {
    private List<List_> mfitTyres;
    private Context mContext;
    /**
     * Static, so every instance shares it. getView sets it on every call, in both branches, before
     * anything reads it.
     */
    private static ViewHolder viewHolder;


    public AnotherTyreAdabter(Context context, List<List_> fitTyres) {

        mContext = context;
        this.mfitTyres = fitTyres;
    }

    /**
     * The list is kept by reference, not copied. A null list makes this throw when size() is
     * called.
     */
    public int getCount() {
        return mfitTyres.size();
    }

    public Object getItem(int i) {
        return mfitTyres.get(i);
    }

    /**
     * The position doubles as the id, so ids change when entries are inserted or removed.
     */
    public long getItemId(int i) {
        return i;
    }

    /**
     * An empty image URL loads nothing; a null path then cancels a recycled row's last load and
     * clears its old image.
     */
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // No recycled row is available: inflate one and look up each child view once, keeping them
        // in a holder on the tag.
        if (view == null) {
            LayoutInflater layoutInflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.another_tyre_item_layout, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.imageView_tyre);
            viewHolder.textView_name = view.findViewById(R.id.title);
            viewHolder.textView_detail = view.findViewById(R.id.description);
            viewHolder.carFlag=view.findViewById(R.id.carFlag);
            viewHolder.weatherFlag=view.findViewById(R.id.weatherFlag);
            viewHolder.roadFlag=view.findViewById(R.id.roadFlag);
            viewHolder.allSeasonsFlag=view.findViewById(R.id.allSeasonsFlag);
            viewHolder.allTrainFlag=view.findViewById(R.id.allTrainFlag);
            viewHolder.suvFlag=view.findViewById(R.id.suvFlag);
            viewHolder.touringFlag=view.findViewById(R.id.touringFlag);
            viewHolder.urbanFlag=view.findViewById(R.id.urbanFlag);
            viewHolder.logoIv=view.findViewById(R.id.logoIv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        // Text and images are set on every call because a recycled row still shows the previous
        // item's values.
        viewHolder.textView_name.setText(mfitTyres.get(position).getTyre().getName());
        viewHolder.textView_detail.setText(mfitTyres.get(position).getTyre().getDetails());
        if (!TextUtils.isEmpty(mfitTyres.get(position).getTyre().getImage())){
            Picasso.with(mContext)
                    .load(mfitTyres.get(position).getTyre().getImage())
                    .into(viewHolder.imageView);
        } else {
            Picasso.with(mContext).load((String) null).into(viewHolder.imageView);
        }
        if (!TextUtils.isEmpty(mfitTyres.get(position).getTyreFamilyImage())){
            Picasso.with(mContext)
                    .load(mfitTyres.get(position).getTyreFamilyImage())
                    .into(viewHolder.logoIv);
        } else {
            Picasso.with(mContext).load((String) null).into(viewHolder.logoIv);
        }
        // Must come after the holder is assigned above, because setViews reads the static field
        // rather than taking the holder as a parameter.
        setViews(position);

        return view;
    }

    // Shows at most four feature flags, in a fixed order of priority.
    private void setViews(int position) {
        // Counts the icons shown so far, and each later flag is shown only while fewer than four
        // are visible. Example: a tyre with car, weather, road, all-terrain and SUV set shows the
        // first four and hides SUV.
        int rows=0;

        // Car is checked first and needs no limit test, since the count is still zero here.
        if (mfitTyres.get(position).getTyre().getCarFlag()){
            viewHolder.carFlag.setVisibility(View.VISIBLE);rows++;
        }else {
            // Each flag that is not shown is set to GONE explicitly, so a recycled row drops an
            // icon left from its earlier item.
            viewHolder.carFlag.setVisibility(View.GONE);
        }

        if (mfitTyres.get(position).getTyre().getWeatherFlag() && rows<4){
            viewHolder.weatherFlag.setVisibility(View.VISIBLE);rows++;
         }else {
         viewHolder.weatherFlag.setVisibility(View.GONE);
          }


        if (mfitTyres.get(position).getTyre().getRoadFlag() && rows<4){
            viewHolder.roadFlag.setVisibility(View.VISIBLE);rows++;
        }else {
            viewHolder.roadFlag.setVisibility(View.GONE);
        }


        if (mfitTyres.get(position).getTyre().getALLTERRAIN() && rows<4){
            viewHolder.allTrainFlag.setVisibility(View.VISIBLE);rows++;
        }else {
        viewHolder.allTrainFlag.setVisibility(View.GONE);
        }


        if (mfitTyres.get(position).getTyre().getSUV() && rows<4){
            viewHolder.suvFlag.setVisibility(View.VISIBLE);rows++;
        }else {
        viewHolder.suvFlag.setVisibility(View.GONE);
        }


        if (mfitTyres.get(position).getTyre().getTouring() && rows<4){
            viewHolder.touringFlag.setVisibility(View.VISIBLE);rows++;
        }else {
        viewHolder.touringFlag.setVisibility(View.GONE);
        }


        if (mfitTyres.get(position).getTyre().getAllSeason() && rows<4){
            viewHolder.allSeasonsFlag.setVisibility(View.VISIBLE);rows++;
       }else {
        viewHolder.allSeasonsFlag.setVisibility(View.GONE);
      }

        // Last in the priority order, so the count is not increased after it.
        if (mfitTyres.get(position).getTyre().getUrban() && rows<4){
            viewHolder.urbanFlag.setVisibility(View.VISIBLE);
        }else {
            viewHolder.urbanFlag.setVisibility(View.GONE);
        }


    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row. CompareItemAdabter
     * casts row tags to this type too.
     */
    static class ViewHolder {
        ImageView imageView,carFlag,weatherFlag,roadFlag,allSeasonsFlag,logoIv
                ,allTrainFlag,suvFlag,touringFlag,urbanFlag;
        TextView textView_name;
        TextView textView_detail;

    }

}
