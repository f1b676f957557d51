/*
 * Pages through tyre description slides with vertical swipes. Each slide shows the image from
 * Constant.tab2UrlArray together with the name, details and 1-based position from the list passed
 * to setData. onResume always returns to slide 0. On the first creation, tracked by the scrollGif
 * preference, an animated hint is shown that a touch dismisses.
 */
package ux.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.expanj.pirelli.R;
import com.onurciner.oxswipe.OXSwipe;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import models.Tyre_item_details_model.TyreDescriptionImage;

import pl.droidsonroids.gif.GifDrawable;

import utils.Constant;

public class Tab2 extends Fragment {

    /**
     * Starts as an empty list, so onResume's size check works even if setData is never called.
     */
    private static List<TyreDescriptionImage> _tyreDescriptionImages =new ArrayList<>();
    private RelativeLayout scrollContainer;
    private static ImageView scrollGif;
    private static RelativeLayout scrollGifContainer;
    public static ImageView tab2Preview;
    public static TextView tab2TitleTv, tab2NumTv, tab2DescriptionTv;
    private static ArrayList<String> fileNames = new ArrayList<>();
    private static File[] listFile;
    /**
     * Per-instance slide index, kept between 0 and tab2UrlArray size minus 1 by the swipe
     * handlers.
     */
    private int mImageIndex = 0;

    public static void setData(List<TyreDescriptionImage> tyreDescriptionImages){
        _tyreDescriptionImages=tyreDescriptionImages;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab2, container, false);
        scrollContainer = view.findViewById(R.id.scrollContainer);
        tab2Preview = view.findViewById(R.id.img);
        tab2TitleTv = view.findViewById(R.id.titleTv);
        tab2DescriptionTv = view.findViewById(R.id.descriptionTv);
        tab2NumTv = view.findViewById(R.id.numTv);
        scrollGif = view.findViewById(R.id.scrollinfoGif);
        scrollGifContainer = view.findViewById(R.id.scrollinfoGifContainer);
        // The preference is set to true as soon as the hint is shown, so later creations skip it.
        if (getActivity().getSharedPreferences("USERACCOUNT", Context.MODE_PRIVATE).getBoolean("scrollGif", false))
            scrollGifContainer.setVisibility(View.GONE);
        else {
            scrollGifContainer.setVisibility(View.VISIBLE);
            getActivity().getSharedPreferences("USERACCOUNT", Context.MODE_PRIVATE).edit().putBoolean("scrollGif", true).apply();
        }

        GifDrawable gifDrawable = null;
        try {
            gifDrawable = new GifDrawable(getActivity().getAssets(), "gif-scroll.gif");
        } catch (IOException e) {
            Log.d("animationScroll", "Not Found");
            e.printStackTrace();
        }

        scrollGif.setImageDrawable(gifDrawable);
        gifDrawable.start();

        // When the hint is hidden, the GIF is started and then stopped at once, so it does not
        // animate out of sight.
        if (scrollGifContainer.getVisibility() == View.GONE)
            gifDrawable.stop();
        // A separate variable is needed because gifDrawable is assigned twice, so the anonymous
        // listener cannot capture it.
        GifDrawable finalGifDrawable = gifDrawable;
        scrollGif.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The 700 ms fade matches the 700 ms delay, so the container is removed as the
                // fade ends.
                YoYo.with(Techniques.FadeOutUp).duration(700).playOn(scrollGif);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalGifDrawable.stop();
                        scrollGifContainer.setVisibility(View.GONE);
                        scrollGif.setVisibility(View.GONE);
                    }
                }, 700);
                // Returning false leaves the touch unconsumed.
                return false;
            }
        });

        scrollContainer.setOnTouchListener(new OXSwipe() {
            @Override
            public void upSwipe() {
                Log.d("Action:", "UP SWIPE");
                // Swiping up advances but stops at the last slide, with no wrap; with 5 URLs the
                // index stops at 4 and shows "5". Titles are read at the same index, so the
                // description list needs at least as many entries as tab2UrlArray.
                if (mImageIndex < Constant.tab2UrlArray.size() - 1) {
                    mImageIndex += 1;
                    tab2NumTv.setText(String.valueOf(mImageIndex+1));
                    tab2TitleTv.setText(_tyreDescriptionImages.get(mImageIndex).getName());
                    tab2DescriptionTv.setText(_tyreDescriptionImages.get(mImageIndex).getDetails());
                    Picasso.with(getActivity()).load(Constant.tab2UrlArray.get(mImageIndex)).into(tab2Preview);
                }
            }

            @Override
            public void downSwipe() {
                Log.d("Action:", "DOWN SWIPE");
                // Swiping down steps back and stops at slide 0.
                if (mImageIndex > 0) {
                    mImageIndex -= 1;
                    tab2NumTv.setText(String.valueOf(mImageIndex+1));
                    tab2TitleTv.setText(_tyreDescriptionImages.get(mImageIndex).getName());
                    tab2DescriptionTv.setText(_tyreDescriptionImages.get(mImageIndex).getDetails());
                    Picasso.with(getActivity()).load(Constant.tab2UrlArray.get(mImageIndex)).into(tab2Preview);
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Always goes back to the first image and "1", and later swipes step on from there.
        mImageIndex = 0;
        // Skips the image load when there are no URLs. The counter still shows "1", and the text
        // fields are only filled when descriptions exist.
        if (Constant.tab2UrlArray.size() > 0) {
            Picasso.with(getActivity()).load(Constant.tab2UrlArray.get(0)).into(tab2Preview);
        }
        tab2NumTv.setText(String.valueOf(1));
        if(_tyreDescriptionImages.size() >0 ) {
            tab2TitleTv.setText(_tyreDescriptionImages.get(0).getName());
            tab2DescriptionTv.setText(_tyreDescriptionImages.get(0).getDetails());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
