/*
 * Subclasses register themselves in a static map, keyed by their concrete class, on create and on
 * resume, and drop out on destroy. The static loading methods look a screen up in that map and
 * attach or dismiss a LoadingDialog fragment on it, keeping at most one dialog per activity.
 */
package ux.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;

import utils.Text_Utils;
import ux.dialogs.LoadingDialog;

/**
 * Shared by the screens: the live instance of each screen, the loading dialog behind their static
 * show/hide methods (no-ops while that screen is not up) and the error alert.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Holds one entry per activity class. Because onResume puts the instance again, the visible
     * instance wins when two instances of one class exist.
     */
    private static final Map<Class<?>, BaseActivity> live = new HashMap<>();
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        live.put(getClass(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        live.put(getClass(), this);
    }

    @Override
    protected void onDestroy() {
        // This two-argument remove clears the entry only if it still points at this instance, so
        // destroying an older copy doesn't unregister a newer one.
        live.remove(getClass(), this);
        super.onDestroy();
    }

    static void showLoading(Class<?> screen) {
        BaseActivity activity = live.get(screen);
        // The null check stops a second show from stacking another dialog.
        if (activity != null && activity.loadingDialog == null) {
            activity.loadingDialog = LoadingDialog.newInstance();
            // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
            // the activity has saved its state.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(activity.loadingDialog, "loading").commitAllowingStateLoss();
        }
    }

    static void hideLoading(Class<?> screen) {
        BaseActivity activity = live.get(screen);
        if (activity != null && activity.loadingDialog != null) {
            activity.loadingDialog.dismissAllowingStateLoss();
            // Clearing the field lets the next showLoading create a fresh dialog.
            activity.loadingDialog = null;
        }
    }

    void showAlert(String message) {
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Error")
                .setContentText(message)
                .setConfirmText("Ok")
                .show();
    }

    /** The alert for a missing field or a bad e-mail; true when the fields pass. */
    boolean checkFields(String email, String... fields) {
        // Fields are checked in order, and the first empty one ends the check with a single alert.
        // The e-mail format is tested only after every field passes. Callers also list the e-mail
        // among the fields, so a blank e-mail gets the fill-all alert, not the format alert.
        for (String field : fields) {
            if (Text_Utils.isEmptyString(field)) {
                showAlert("Please Fill All Fields");
                return false;
            }
        }
        if (!Text_Utils.isValidEmail(email)) {
            showAlert("Please Enter a Valid Email");
            return false;
        }
        return true;
    }
}
