/*
 * Contact screen with a five-field inquiry form, three social page links and a call button. Send
 * posts the inquiry through RequstAPIFunctions.PostInquiry only when every field passes the
 * Text_Utils.isEmptyString check; otherwise it shows an error alert. The call button goes through
 * ContactUsFragmentPermissionsDispatcher, which runs makeCall directly or after a CALL_PHONE grant
 * reported back via onRequestPermissionsResult.
 */
package ux.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.expanj.pirelli.R;

import utils.RequstAPIFunctions;
import utils.Text_Utils;

public class ContactUsFragment extends Fragment {

    /**
     * Bound in onCreateView and read when Send is tapped, so the typed values are read at tap
     * time.
     */
    private EditText firstNameEt, lastNameEt, emailEt, phoneEt, msgEt;
    private LinearLayout sendBtn, callBtn;
    private ImageView facebookPage, youtubePage, instagramPage;

    public ContactUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.contact_us_layout, container, false);
        firstNameEt = v.findViewById(R.id.firstNameEt);
        lastNameEt = v.findViewById(R.id.lastNameEt);
        emailEt = v.findViewById(R.id.emailEt);
        phoneEt = v.findViewById(R.id.phoneEt);
        msgEt = v.findViewById(R.id.msgEt);
        sendBtn = v.findViewById(R.id.sendBtn);
        callBtn = v.findViewById(R.id.callBtn);
        facebookPage = v.findViewById(R.id.facebookPage);
        youtubePage = v.findViewById(R.id.youtubePage);
        instagramPage = v.findViewById(R.id.instagramPage);
        // Each social icon opens its page URL with ACTION_VIEW, leaving the choice of browser or
        // app to the system.
        facebookPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleBrandPage/"));
                startActivity(browserIntent);
            }
        });
        youtubePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/user/examplebrand"));
                startActivity(browserIntent);
            }
        });
        instagramPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_brand/"));
                startActivity(browserIntent);
            }
        });
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five fields must pass the Text_Utils.isEmptyString check; first and last
                // names are joined with an underscore, so "Ann" and "Lee" are sent as "Ann_Lee".
                if (!Text_Utils.isEmptyString(firstNameEt.getText().toString())
                        && !Text_Utils.isEmptyString(lastNameEt.getText().toString())
                        && !Text_Utils.isEmptyString(emailEt.getText().toString())
                        && !Text_Utils.isEmptyString(phoneEt.getText().toString())
                        && !Text_Utils.isEmptyString(msgEt.getText().toString()))
                    RequstAPIFunctions.PostInquiry(getActivity(), firstNameEt.getText().toString()
                                    + "_" + lastNameEt.getText().toString()
                            , emailEt.getText().toString()
                            , phoneEt.getText().toString()
                            , msgEt.getText().toString());
                else {
                    // Shown when any field fails the check; its single Ok button only cancels the
                    // alert and sends nothing.
                    SweetAlertDialog alertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE);
                    alertDialog.setTitleText("Error");
                    alertDialog.setContentText("Please Fill All Fields");
                    alertDialog.setConfirmText("Ok");
                    alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
            }
        });

        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Never calls makeCall itself; the dispatcher calls it once CALL_PHONE is held, or
                // asks for it first.
                ContactUsFragmentPermissionsDispatcher.makeCallWithPermissionCheck(ContactUsFragment.this);
            }
        });

        return v;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required so that a grant from the permission prompt leads to makeCall.
        ContactUsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * ACTION_CALL places the call without a dialer confirmation, which is why it is reached only
     * through the CALL_PHONE check.
     */
    public void makeCall() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:15550"));
        startActivity(callIntent);
    }

}
