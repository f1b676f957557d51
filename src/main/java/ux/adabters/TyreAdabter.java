/*
 * Shows the tyres from a Home model's tyres-with-logo list, one row per entry. Each row shows tyre
 * details and image, an optional family logo, and up to four category flags, and its frame image
 * fades on every bind. A row's views are found once through ViewHolder.Init and kept in the row's
 * tag. getView assigns the static viewHolder field before Init and setViews run, because both of
 * them read or write that field rather than a passed holder.
 */
package ux.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.expanj.pirelli.R;
import com.squareup.picasso.Picasso;

import models.home_model.Home;

public class TyreAdabter extends BaseAdapter {

    private Context mContext;
    /**
     * The default Home is replaced by the constructor argument.
     */
    private Home s_home = new Home();

    private static class ViewHolder {
        TextView textView_detail;
        ImageView imageView_tyre;
        /**
         * Frame image plus the eight category flag icons that setViews switches on and off.
         */
        ImageView imageView_frame, carFlag, weatherFlag, roadFlag, allSeasonsFlag, allTrainFlag, suvFlag, touringFlag, urbanFlag;

        ImageView logoIv;

        /**
         * Writes into the static viewHolder field, not into this instance, so getView must assign
         * the new holder to that field before calling it.
         */
        void Init(View convertView){
            viewHolder.imageView_tyre = convertView.findViewById(R.id.imageView_tyre);
            viewHolder.imageView_frame = convertView.findViewById(R.id.imageView_frame);
            viewHolder.textView_detail = convertView.findViewById(R.id.details);
            viewHolder.carFlag = convertView.findViewById(R.id.carFlag);
            viewHolder.weatherFlag = convertView.findViewById(R.id.weatherFlag);
            viewHolder.roadFlag = convertView.findViewById(R.id.roadFlag);
            viewHolder.allSeasonsFlag = convertView.findViewById(R.id.allSeasonsFlag);
            viewHolder.allTrainFlag = convertView.findViewById(R.id.allTrainFlag);
            viewHolder.suvFlag = convertView.findViewById(R.id.suvFlag);
            viewHolder.touringFlag = convertView.findViewById(R.id.touringFlag);
            viewHolder.urbanFlag = convertView.findViewById(R.id.urbanFlag);
            viewHolder.logoIv = convertView.findViewById(R.id.logoIv);
        }
    }

    /**
     * Shared by getView, Init and setViews; it refers to the row being bound only during a getView
     * call.
     */
    private static TyreAdabter.ViewHolder viewHolder;

    public TyreAdabter(Context context, Home home) {
        this.mContext = context;
        this.s_home = home;
    }

    @Override
    public int getCount() {
        // One row per entry in the tyres-with-logo list.
        return s_home.getTyresWithLogoImg().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int arg0) {
        return s_home.getTyresWithLogoImg().get(arg0);
    }

    @Override
    public View getView(final int position, View convertView, android.view.ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.tyre_item, parent, false);
            viewHolder = new TyreAdabter.ViewHolder();
            viewHolder.Init(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TyreAdabter.ViewHolder) convertView.getTag();
        }

        // Details and image come from the entry's nested tyre; the logo comes from the entry
        // itself.
        viewHolder.textView_detail.setText(s_home.getTyresWithLogoImg().get(position).getTyre().getDetails());
        Picasso.with(mContext).load(s_home.getTyresWithLogoImg().get(position).getTyre().getImage()).into(viewHolder.imageView_tyre);
        // The logo loads only when a family image exists; otherwise a null path cancels a recycled
        // row's last load and clears its logo.
        if(s_home.getTyresWithLogoImg().get(position).getTyreFamilyImage() != null) {
            Picasso.with(mContext).load(s_home.getTyresWithLogoImg().get(position).getTyreFamilyImage()).into(viewHolder.logoIv);
        } else {
            Picasso.with(mContext).load((String) null).into(viewHolder.logoIv);
        }
        // Both fades run on the frame view, each for 500 ms, with FadeIn started directly after
        // FadeOut.
        YoYo.with(Techniques.FadeOut).duration(500).playOn(viewHolder.imageView_frame);
        YoYo.with(Techniques.FadeIn).duration(500).playOn(viewHolder.imageView_frame);

        // Must run after viewHolder is set for this row, since setViews reads the flags through
        // that field.
        setViews(position);

        return convertView;
    }

    // Shows at most four flag icons, in a fixed order
    private void setViews(int position){
        // Counts the flags shown so far. For example, with car, SUV, weather, all-season and road
        // all true, the first four become visible, the count reaches 4, and road and every later
        // flag are set to GONE.
        int maxNumber = 0;
        // Car needs no limit check because the count is still zero here.
        if(s_home.getTyresWithLogoImg().get(position).getTyre().getCarFlag()){
            viewHolder.carFlag.setVisibility(View.VISIBLE);
            maxNumber ++;
        }else{
            viewHolder.carFlag.setVisibility(View.GONE);
        }

        // A flag that fails either test is set to GONE explicitly, so a recycled row never keeps a
        // flag from an earlier tyre.
        if(s_home.getTyresWithLogoImg().get(position).getTyre().getSUV() && maxNumber < 4){
            viewHolder.suvFlag.setVisibility(View.VISIBLE);
            maxNumber ++;
        }else{
            viewHolder.suvFlag.setVisibility(View.GONE);
        }

        if(s_home.getTyresWithLogoImg().get(position).getTyre().getWeatherFlag() && maxNumber < 4){
            viewHolder.weatherFlag.setVisibility(View.VISIBLE);
            maxNumber ++;
        }else{
            viewHolder.weatherFlag.setVisibility(View.GONE);
        }

        if(s_home.getTyresWithLogoImg().get(position).getTyre().getAllSeason()  && maxNumber < 4){
            viewHolder.allSeasonsFlag.setVisibility(View.VISIBLE);
            maxNumber ++;
        }else{
            viewHolder.allSeasonsFlag.setVisibility(View.GONE);
        }

        if(s_home.getTyresWithLogoImg().get(position).getTyre().getRoadFlag()  && maxNumber < 4){
            viewHolder.roadFlag.setVisibility(View.VISIBLE);
            maxNumber ++;
        }else{
            viewHolder.roadFlag.setVisibility(View.GONE);
        }

        if(s_home.getTyresWithLogoImg().get(position).getTyre().getTouring()  && maxNumber < 4){
            viewHolder.touringFlag.setVisibility(View.VISIBLE);
            maxNumber ++;
        }else{
            viewHolder.touringFlag.setVisibility(View.GONE);
        }

        if(s_home.getTyresWithLogoImg().get(position).getTyre().getUrban() && maxNumber < 4){
            viewHolder.urbanFlag.setVisibility(View.VISIBLE);
            maxNumber ++;
        }else{
            viewHolder.urbanFlag.setVisibility(View.GONE);
        }

        // The last flag doesn't raise the count, since no check follows it.
        if(s_home.getTyresWithLogoImg().get(position).getTyre().getALLTERRAIN()  && maxNumber < 4){
            viewHolder.allTrainFlag.setVisibility(View.VISIBLE);
        }else{
            viewHolder.allTrainFlag.setVisibility(View.GONE);
        }
    }
}
