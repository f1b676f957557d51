/*
 * Runs the settings screen: its rows open the password reset activity, the contact-us fragment and
 * the about activity. The location icons request location permissions and flip to the other icon
 * only when both are granted. The notification row flips its icons and stores the state under
 * "Notif" in the "USERACCOUNT" preferences. Log out signs out of Facebook and Google, removes the
 * stored "User", opens LoginActivity and finishes the host activity.
 */
package ux.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.expanj.pirelli.R;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.plus.Plus;

import ux.activities.AboutActivity;
import ux.activities.ForgetPasswordActivity;
import ux.activities.LoginActivity;
import ux.activities.MainActivity;

public class SettingsFragment extends Fragment {

    private RelativeLayout changePassRl, enableNotificationRl, logOutRl, aboutRl, feedBackRl;
    private ImageView onSwitchLocIv, offSwitchLocIv, onSwitchNotifIv, offSwitchNotifIv;
    /**
     * onRequestPermissionsResult matches this code to recognise the answer to this screen's
     * location request.
     */
    private final int PERMISSION_LOCATION_REQUEST_CODE = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.settings_layout, container, false);

        changePassRl = view.findViewById(R.id.changePassRl);
        enableNotificationRl = view.findViewById(R.id.enableNotificationRl);
        logOutRl = view.findViewById(R.id.logOutRl);
        aboutRl = view.findViewById(R.id.aboutRl);
        feedBackRl = view.findViewById(R.id.feedBackRl);

        onSwitchLocIv = view.findViewById(R.id.onSwitchLocIv);
        offSwitchLocIv = view.findViewById(R.id.offSwitchLocIv);

        onSwitchNotifIv = view.findViewById(R.id.onSwitchNotifIv);
        offSwitchNotifIv = view.findViewById(R.id.offSwitchNotifIv);

        // "Notif" reads as true when it has never been stored, and in that case invertNotifToggle
        // runs once. Because that method flips based on which icon is visible, the icon shown and
        // the value saved depend on the layout's starting visibility.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("USERACCOUNT", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("Notif", true))
            invertNotifToggle();

        changePassRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ForgetPasswordActivity.class);
                startActivity(i);
            }
        });

        // shift to contact us fragment
        feedBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same replace-and-back-stack pattern as the search screen, so pressing
                // Back returns here.
                Fragment fragment = Fragment.instantiate(getActivity(), ContactUsFragment.class.getName());
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.frame_container, fragment, fragment.getClass().getName());
                ft.addToBackStack(fragment.getClass().getName());
                ft.commit();

            }
        });

        // open the about screen
        aboutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);

            }
        });

        // One listener serves both icons, so either icon asks for permission again; the icon only
        // flips in the result callback.
        View.OnClickListener askLocation = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both permissions go in one request, and their results arrive in grantResults in
                // this same order.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_LOCATION_REQUEST_CODE);
            }
        };
        onSwitchLocIv.setOnClickListener(askLocation);
        offSwitchLocIv.setOnClickListener(askLocation);

        enableNotificationRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invertNotifToggle();
            }
        });

        logOutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //facebook
                if (AccessToken.getCurrentAccessToken() != null){
                    // Logs out of Facebook only when a token exists.
                    LoginManager.getInstance().logOut();
                }
                //gplus
                if (MainActivity.mGoogleApiClient.isConnected()) {
                    // The default account is cleared while the client is still connected, and the
                    // client is disconnected afterwards.
                    Plus.AccountApi.clearDefaultAccount(MainActivity.mGoogleApiClient);
                    MainActivity.mGoogleApiClient.disconnect();
                }

                // Only "User" is removed, so the "Notif" setting survives logging out.
                getActivity().getSharedPreferences("USERACCOUNT", Context.MODE_PRIVATE).edit().remove("User").apply();

                Intent i = new Intent(getActivity(), LoginActivity.class);
                startActivity(i);
                // Finishing the host activity keeps Back on the login screen from returning to the
                // signed-in screens.
                getActivity().finish();

            }
        });

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_LOCATION_REQUEST_CODE) {
            // Both results must be equal and granted, which means both permissions were granted.
            // For example, grantResults of [GRANTED, DENIED] fails the check and shows the toast.
            if ((grantResults[0] == grantResults[1]) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                invertLocToggle();
            } else {
                Toast.makeText(getActivity(), "location Permission Needed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Exactly one icon of the pair is visible, and this swaps which one.
     */
    private void invertLocToggle() {
        if (onSwitchLocIv.getVisibility() == View.VISIBLE) {
            onSwitchLocIv.setVisibility(View.GONE);
            offSwitchLocIv.setVisibility(View.VISIBLE);
        } else {
            onSwitchLocIv.setVisibility(View.VISIBLE);
            offSwitchLocIv.setVisibility(View.GONE);
        }
    }

    /**
     * The new state is saved with apply before the icons change; the visible icon decides which
     * value is written.
     */
    private void invertNotifToggle() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("USERACCOUNT", Context.MODE_PRIVATE);
        if (onSwitchNotifIv.getVisibility() == View.VISIBLE) {
            sharedPreferences.edit().putBoolean("Notif", false).apply();
            onSwitchNotifIv.setVisibility(View.GONE);
            offSwitchNotifIv.setVisibility(View.VISIBLE);
        } else {
            sharedPreferences.edit().putBoolean("Notif", true).apply();
            onSwitchNotifIv.setVisibility(View.VISIBLE);
            offSwitchNotifIv.setVisibility(View.GONE);
        }
    }
}
