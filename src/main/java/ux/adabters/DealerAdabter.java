/*
 * Shows dealers as rows with a name, a details line and call and navigate buttons. Each getView
 * call binds the texts and replaces both click listeners, which capture the row position, so a
 * recycled row acts for the item it now shows. The call button splits the dealer's phone field on
 * " - " and offers each part in a dialog, and tapping one starts a direct call. The navigate
 * button opens directions to the dealer's latitude and longitude in one maps app, or shows a toast
 * when that app is missing.
 */
package ux.adabters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.expanj.pirelli.R;

import java.util.ArrayList;

import models.dealerlocators_model.List;

public class DealerAdabter extends BaseAdapter {

    private Context mContext;
    private ArrayList<List> Items=new ArrayList<List>();
    private static ViewHolder viewHolder;
    public DealerAdabter(Context context, ArrayList<List> Items) {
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

        if (view == null) {
            LayoutInflater layoutInflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.dealer_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.textView_dealer_name = view.findViewById(R.id.dealer_name);
            viewHolder.textView_city_name = view.findViewById(R.id.city_name);
            viewHolder.callBtn = view.findViewById(R.id.callBtn);
            viewHolder.navigateBtn = view.findViewById(R.id.navigateBtn);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        viewHolder.textView_city_name.setText(Items.get(position).getDetails());
        viewHolder.textView_dealer_name.setText(Items.get(position).getName());
        viewHolder.callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs only the first number. With no separator, split returns the whole string as
                // a single element.
                Log.e("phone number : ",Items.get(position).getPhone().split(" - ")[0]);

                // Let the user pick one of the dealer's numbers to call
                final SweetAlertDialog sw=new SweetAlertDialog(mContext).setTitleText("Select a number");
                // Once the dialog appears, this hides the container of the confirm button, so a
                // choice is made by tapping one of the number rows.
                sw.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        View btn = sw.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                        ((View)btn.getParent()).setVisibility(View.GONE);
                    }
                });
               // Example: "0123 - 0456" yields two entries. A value like "0123-0456", without the
               // spaces, is not split and stays one entry.
               final String[] nums = Items.get(position).getPhone().split(" - ");
                final LinearLayout layout = new LinearLayout(mContext);
                layout.setOrientation(LinearLayout.VERTICAL);
                // Builds one centred, white, tappable text view per number and stacks them
                // vertically as the dialog's custom view.
                for ( String ph : nums ){
                    final TextView finalTv = new TextView(mContext);
                    finalTv.setTextSize(18);
                    finalTv.setPadding(8,12,8,12);
                    finalTv.setBackgroundColor(Color.WHITE);
                    finalTv.setText(ph);
                    finalTv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                    finalTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sw.dismiss();
                            // ACTION_CALL places the call directly and needs the CALL_PHONE
                            // permission. Any exception from startActivity is caught and ignored.
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:"+finalTv.getText().toString()));
                            try {
                                mContext.startActivity(callIntent);
                            } catch (Exception e) {
                            }
                        }
                    });
                    layout.addView(finalTv);
                }
                sw.setCustomView(layout);
                sw.show();
            }
        });


        viewHolder.navigateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination is written as "lat,long", taken from the dealer item at this
                // position.
                Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr="+Items.get(position).getLat()+","+Items.get(position).getLong());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Restricting the intent to one package makes resolveActivity return null when
                // that app is not installed, which selects the toast branch.
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(mapIntent);
                }else {
                    Toast.makeText(mContext.getApplicationContext(), "Couldn't find google maps application", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        return view;
    }

     /**
      * Caches the row's two texts and two buttons so each row looks them up once.
      */
     static class ViewHolder {
        TextView textView_dealer_name;
        TextView textView_city_name;
        TextView callBtn;
        TextView navigateBtn;
    }

}
