/*
 * Sign-in screen with three routes: e-mail and password, Facebook, and Google+. Each route passes
 * the values it collects, together with this activity, to a RequstAPIFunctions call, and only the
 * e-mail route runs checkFields first. The sign-up and forgot-password links open their screens on
 * top without finishing this one. LInShowLoading and LInHideLoading drive BaseActivity's dialog
 * for this class.
 */
package ux.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.expanj.pirelli.R;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;

import java.util.Arrays;

import utils.RequstAPIFunctions;

public class LoginActivity extends BaseActivity {

    private EditText emailEt, passwordEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        emailEt = findViewById(R.id.loginEmailEt);
        passwordEt = findViewById(R.id.loginPasswordEt);

        findViewById(R.id.loginSignInBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailEt.getText().toString().trim();
                // The password is not trimmed, so leading or trailing spaces count as part of it.
                String password = passwordEt.getText().toString();
                // The e-mail appears twice: once as the value whose format is checked, and once as
                // a required field alongside the password.
                if (checkFields(email, email, password)) {
                    RequstAPIFunctions.SignIn(LoginActivity.this, email, password);
                }
            }
        });

        findViewById(R.id.loginSignUpTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity without finish keeps Login on the back stack, so pressing back on
                // sign-up returns here.
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
            }
        });

        findViewById(R.id.loginForgetPasswordTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
            }
        });

        findViewById(R.id.loginFacebookBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the public_profile and email read permissions. The token and profile
                // are then read from the SDK's current-session accessors and forwarded.
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile", "email"));
                AccessToken token = AccessToken.getCurrentAccessToken();
                Profile profile = Profile.getCurrentProfile();
                RequstAPIFunctions.getFacebookUser(LoginActivity.this, profile.getId(), profile.getName(), profile.getEmail(),
                        profile.getPictureUrl(), token.getToken(), profile.getGender(), profile.getLocale());
            }
        });

        findViewById(R.id.loginGooglePlusBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept as Main's client so that logging out in Settings signs out of Google+ too.
                MainActivity.mGoogleApiClient = new GoogleApiClient.Builder(getApplicationContext()).addApi(Plus.API).build();
                // The client is built on the application context, not the activity, and is stored
                // in MainActivity's static field.
                MainActivity.mGoogleApiClient.connect();
                Person person = Plus.PeopleApi.getCurrentPerson(MainActivity.mGoogleApiClient);
                // The account name is sent as the e-mail, the token argument is an empty string,
                // and String.valueOf turns the gender into text.
                RequstAPIFunctions.getGooglePlusUser(LoginActivity.this, person.getId(), person.getDisplayName(),
                        Plus.AccountApi.getAccountName(MainActivity.mGoogleApiClient), person.getImage().getUrl(), "",
                        String.valueOf(person.getGender()), person.getLanguage());
            }
        });
    }

    /**
     * Delegates to BaseActivity keyed by LoginActivity.class, and does nothing unless a
     * LoginActivity is live.
     */
    public static void LInShowLoading() {
        showLoading(LoginActivity.class);
    }

    public static void LInHideLoading() {
        hideLoading(LoginActivity.class);
    }
}
