/*
 * Sign-up form with five fields. On tap it trims every field except the password, checks that all
 * are filled and that the e-mail is valid, then calls RequstAPIFunctions.SignUp with this
 * activity. SupShowLoading and SupHideLoading drive BaseActivity's dialog for this class.
 */
package ux.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.expanj.pirelli.R;

import utils.RequstAPIFunctions;

public class SignUpActivity extends BaseActivity {

    private EditText firstNameEt, lastNameEt, emailEt, passwordEt, phoneEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        firstNameEt = findViewById(R.id.supFirstNameEt);
        lastNameEt = findViewById(R.id.supLastNameEt);
        emailEt = findViewById(R.id.supEmailEt);
        passwordEt = findViewById(R.id.supPasswordEt);
        phoneEt = findViewById(R.id.supPhoneEt);

        findViewById(R.id.supSignUpBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String firstName = firstNameEt.getText().toString().trim();
                String lastName = lastNameEt.getText().toString().trim();
                String email = emailEt.getText().toString().trim();
                // Left untrimmed, so spaces typed into the password are kept.
                String password = passwordEt.getText().toString();
                String phone = phoneEt.getText().toString().trim();
                // The first argument's format is checked, and the remaining five must all be
                // filled. The e-mail is among them, so a blank e-mail gets the fill-all alert
                // first.
                if (checkFields(email, firstName, lastName, email, password, phone)) {
                    // The app has no push service, so there is no device token to send.
                    RequstAPIFunctions.SignUp(SignUpActivity.this, firstName, lastName, email, password, phone, "");
                }
            }
        });
    }

    public static void SupShowLoading() {
        showLoading(SignUpActivity.class);
    }

    public static void SupHideLoading() {
        hideLoading(SignUpActivity.class);
    }
}
