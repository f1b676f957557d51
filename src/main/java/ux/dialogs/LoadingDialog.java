/*
 * Shows a title-less modal dialog with a transparent background whose only content is the looping
 * "progress.gif" animation loaded from the app assets. onCreate sets the style and onCreateDialog
 * builds the window. onCreateView loads and starts the GIF, and onStop halts it. Closing the
 * dialog also hides any open soft keyboard.
 */
package ux.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.expanj.pirelli.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class LoadingDialog extends DialogFragment {

    private ImageView loading;
    /**
     * Stays null when the asset fails to load, so every use of it is null-checked.
     */
    private GifDrawable gifDrawable=null;

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog runs, because the Dialog is built with
        // getTheme().
        setStyle(STYLE_NO_TITLE, R.style.dialogNoTitle);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overrides dismiss so the keyboard is hidden using this fragment's window token; the
        // guard skips that once the fragment has no activity or view.
        Dialog d = new Dialog(getActivity(), getTheme()) {
            public void dismiss() {
                if (getActivity() != null && getView() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                }
                super.dismiss();
            }
        };

        // A transparent window background leaves only the inflated layout visible.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only touches outside are blocked from dismissing; the back button is not affected by
        // this call.
        d.setCanceledOnTouchOutside(false);

        return d;
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_loading, container, false);
        loading=v.findViewById(R.id.gif);
        try{
           // On an IOException the dialog still shows, without animation, and gifDrawable stays
           // null.
           gifDrawable = new GifDrawable( getActivity().getAssets(), "progress.gif" );
            loading.setImageDrawable(gifDrawable);
            gifDrawable.start();
            Log.d("gif state","started");
        }catch (IOException e){
            e.printStackTrace();
        }

        return v;
    }

    @Override
    public void onStop() {
        // Stopping here keeps the animation from running while the dialog is not visible.
        if (gifDrawable!=null) {
            gifDrawable.stop();
        }
        super.onStop();
    }
}
