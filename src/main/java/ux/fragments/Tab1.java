/*
 * Shows a stepped image viewer for the image URLs in Constant.urlArray, with up to four feature
 * badges above it. The views and the badge flags sit in static fields, so the static setData and
 * incrementPercentage can update whichever views onCreateView last inflated; both need
 * onCreateView to have run first. setData stores the flags and applies badge visibility, and
 * onResume and onPause replay it with the stored values. incrementPercentage reports loading
 * progress. Once it reaches 99 percent it saves that in shared preferences, so later resumes show
 * the controls at once. The arrow and zoom buttons then page through the images with Picasso and
 * scale the preview.
 */
package ux.fragments;

import Listeners.RepeatListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.expanj.pirelli.MyApp;
import com.expanj.pirelli.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import utils.Constant;

public class Tab1 extends Fragment {
    private static String mId;
    /**
     * The flags are kept so onResume and onPause can reapply them to newly inflated views.
     */
    private static boolean mcarFlag;
    private static boolean mweatherFlag;
    private static boolean mroadFlag;
    private static boolean mALLTERRAINFlag;
    private static boolean mSUVFlag;
    private static boolean mTouringFlag;
    private static boolean mAllSeasonFlag;
    private static boolean mUrbanFlag;

    private static TextView percentageTv, noImgsTv;
    public static ProgressBar progressBar;
    /**
     * These static view references are replaced on each inflation, and setData dereferences them
     * all, so it must not run before onCreateView.
     */
    private static LinearLayout carFlagLl, weatherFlagLl, roadFlagLl, ALLTERRAINFlagLl, SUVFlagLl, TouringFlagLl, AllSeasonFlagLl, UrbanFlagLl;
    public static ImageView preview;
    private ImageView left, right, zoomin, zoomout;
    public static RelativeLayout Image_control;
    public static LinearLayout moveArrows;
    /**
     * Static, so the position is shared by every instance of this fragment; onResume resets it to
     * 0.
     */
    private static int mImageIndex = 0;
    /**
     * Counts the enlarge steps currently applied, kept between 0 and 2 by the zoom handlers.
     */
    private int zoomCounter = 0;
    private static boolean hideImgControl = false;

    /**
     * Records all eight flags, then shows each badge row whose flag is set until four are visible.
     * Every other row is set GONE, so visibility left by an earlier call never lingers.
     */
    public static void setData(String id, boolean carFlag, boolean weatherFlag, boolean roadFlag, boolean ALLTERRAINFlag, boolean SUVFlag, boolean touringFlag, boolean allSeasonFlag, boolean urbanFlag) {
        mId = id;
        mcarFlag = carFlag;
        mweatherFlag = weatherFlag;
        mroadFlag = roadFlag;
        mALLTERRAINFlag = ALLTERRAINFlag;
        mSUVFlag = SUVFlag;
        mTouringFlag = touringFlag;
        mAllSeasonFlag = allSeasonFlag;
        mUrbanFlag = urbanFlag;

        // At most four flags are shown, in this priority order
        int flagCount = 0;
        // Example: with car, weather, road, touring and urban all true, car makes 1, weather 2,
        // road 3 and touring 4, and urban is hidden because flagCount is already 4.
        if (carFlag) {
            carFlagLl.setVisibility(View.VISIBLE);
            flagCount++;
        } else {
            carFlagLl.setVisibility(View.GONE);
        }
        if (mSUVFlag && flagCount < 4) {
            SUVFlagLl.setVisibility(View.VISIBLE);
            flagCount++;
        } else {
            SUVFlagLl.setVisibility(View.GONE);
        }
        if (weatherFlag && flagCount < 4) {
            weatherFlagLl.setVisibility(View.VISIBLE);
            flagCount++;
        } else {
            weatherFlagLl.setVisibility(View.GONE);
        }
        if (mAllSeasonFlag && flagCount < 4) {
            AllSeasonFlagLl.setVisibility(View.VISIBLE);
            flagCount++;
        } else {
            AllSeasonFlagLl.setVisibility(View.GONE);
        }
        if (roadFlag && flagCount < 4) {
            roadFlagLl.setVisibility(View.VISIBLE);
            flagCount++;
        } else {
            roadFlagLl.setVisibility(View.GONE);
        }
        if (mTouringFlag && flagCount < 4) {
            TouringFlagLl.setVisibility(View.VISIBLE);
            flagCount++;
        } else {
            TouringFlagLl.setVisibility(View.GONE);
        }
        if (mUrbanFlag && flagCount < 4) {
            UrbanFlagLl.setVisibility(View.VISIBLE);
            flagCount++;
        } else {
            UrbanFlagLl.setVisibility(View.GONE);
        }
        // The last badge does not increment flagCount, since nothing is checked after it.
        if (mALLTERRAINFlag && flagCount < 4) {
            ALLTERRAINFlagLl.setVisibility(View.VISIBLE);
        } else {
            ALLTERRAINFlagLl.setVisibility(View.GONE);
        }
    }


    /**
     * percentageValue is a count out of Constant.urlArray.size(); 45 of 90 gives 50.0, shown as
     * "50 %". The int cast truncates, so 89 of 90 (98.9) shows "98 %" and does not finish yet.
     */
    public static void incrementPercentage(int percentageValue) {
        Log.d("_________FinalI", percentageValue + "");
        double percentage = ((double) percentageValue / Constant.urlArray.size()) * 100;
        percentageTv.setText((int) percentage + " %");
        Log.d("LoadingPercentage", percentage + " %");
        // The check runs on every call, so each call at or above 99 saves the flag and posts the
        // delayed swap again.
        if (percentage >= 99) {
            MyApp.getContext().getSharedPreferences("USERACCOUNT", Context.MODE_PRIVATE).edit().putBoolean("360ViewLoaded", true).apply();
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread that owns these views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    percentageTv.setVisibility(View.GONE);
                    Image_control.setVisibility(View.VISIBLE);
                }
            }, 500);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tab1,container,false);
        preview=view.findViewById(R.id.imagepreview);
        progressBar = view.findViewById(R.id.progress);
        right = view.findViewById(R.id.right);
        left = view.findViewById(R.id.left);
        zoomin = view.findViewById(R.id.zoomin);
        zoomout = view.findViewById(R.id.zoomout);
        carFlagLl = view.findViewById(R.id.carFlag);
        weatherFlagLl = view.findViewById(R.id.weatherFlag);
        roadFlagLl = view.findViewById(R.id.roadFlag);
        ALLTERRAINFlagLl = view.findViewById(R.id.allTrainFlag);
        SUVFlagLl = view.findViewById(R.id.suvFlag);
        TouringFlagLl = view.findViewById(R.id.touringFlag);
        AllSeasonFlagLl = view.findViewById(R.id.allSeasonsFlag);
        UrbanFlagLl = view.findViewById(R.id.urbanFlag);
        Image_control = view.findViewById(R.id.Image_control);
        moveArrows = view.findViewById(R.id.move);
        percentageTv = view.findViewById(R.id.percentageTv);
        noImgsTv = view.findViewById(R.id.noImgsTv);

        YoYo.with(Techniques.FadeOut).duration(500).playOn(right);
        YoYo.with(Techniques.FadeOut).duration(500).playOn(left);
        YoYo.with(Techniques.FadeIn).duration(500).playOn(right);
        YoYo.with(Techniques.FadeIn).duration(500).playOn(left);

        // With one image there is nothing to page to, so the arrow row is hidden.
        if (Constant.urlArray.size() == 1) {
            moveArrows.setVisibility(View.GONE);
        }


        // Steps forward through the list; the progress bar stays visible until Picasso reports
        // success or error for the new image.
        right.setOnTouchListener(new RepeatListener(400, 100, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against an empty list, where get would throw.
                if (Constant.urlArray.size() > 0) {
                        mImageIndex++;
                        // Wraps from the last index back to 0.
                        if (mImageIndex == Constant.urlArray.size()) {
                            mImageIndex = 0;
                        }
                        progressBar.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity()).load(Constant.urlArray.get(mImageIndex)).into(preview, new Callback() {
                            @Override
                            public void onSuccess() {
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                    }
            }
        }));
        left.setOnTouchListener(new RepeatListener(400, 100, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constant.urlArray.size() > 0) {
                        mImageIndex--;
                        // Stepping back from 0 wraps to the last index; with 36 images, 0 becomes
                        // 35.
                        if (mImageIndex < 0) {
                            mImageIndex = Constant.urlArray.size() - 1;
                        }
                        progressBar.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity()).load(Constant.urlArray.get(mImageIndex)).into(preview, new Callback() {
                            @Override
                            public void onSuccess() {
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {
                                progressBar.setVisibility(View.GONE);

                            }
                        });
                    }
            }
        }));

        //      enlarges the image, at most two steps
        zoomout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: scale 1.0 becomes 1.1, then 1.2; a third click does nothing because
                // zoomCounter is 2.
                if (zoomCounter < 2) {
                    float scaleX = preview.getScaleX();
                    float scaleY = preview.getScaleY();
                    float scale = .1f;
                    preview.setScaleX(scaleX + scale);
                    preview.setScaleY(scaleY + scale);
                    zoomCounter++;
                }
            }
        });

        //      shrinks the image while it is still enlarged
        zoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float scaleX = preview.getScaleX();
                float scaleY = preview.getScaleY();
                float scale = .1f;
                // Only scaleY is compared with 1. Each shrink lowers zoomCounter, so zoomout can
                // enlarge again.
                if (scaleY > 1) {
                    preview.setScaleX(scaleX - scale);
                    preview.setScaleY(scaleY - scale);
                    zoomCounter--;
                }
            }
        });

        if (hideImgControl) {
            // INVISIBLE keeps the controls' layout space, unlike GONE.
            Image_control.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaying setData with the stored fields reapplies badge visibility to the views
        // inflated for this instance.
        setData(mId, mcarFlag, mweatherFlag, mroadFlag, mALLTERRAINFlag, mSUVFlag, mTouringFlag, mAllSeasonFlag, mUrbanFlag);
        // The first image is always reloaded on resume, and stepping starts again from it.
        if (Constant.urlArray.size() > 0) {
            mImageIndex = 0;
            Picasso.with(getActivity()).load(Constant.urlArray.get(0)).into(preview);
            // If loading finished before, the saved flag swaps the percent text for the controls
            // without waiting for incrementPercentage.
            if(MyApp.getContext().getSharedPreferences("USERACCOUNT", Context.MODE_PRIVATE).getBoolean("360ViewLoaded",false)){
                percentageTv.setVisibility(View.GONE);
                Image_control.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setData(mId, mcarFlag, mweatherFlag, mroadFlag, mALLTERRAINFlag, mSUVFlag, mTouringFlag, mAllSeasonFlag, mUrbanFlag);
    }
}
