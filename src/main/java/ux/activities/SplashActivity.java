/*
 * Shows the splash layout and starts the NewHome request. goToNextActivity is public, and it opens
 * Main or Login.
 */
package ux.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.expanj.pirelli.R;

import utils.Constant;
import utils.RequstAPIFunctions;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        RequstAPIFunctions.NewHome(this, true);
    }

    public void goToNextActivity() {
        // Only the presence of the User key in USERACCOUNT preferences counts; its value is never
        // read.
        boolean signedIn = getSharedPreferences(Constant.USERACCOUNT, MODE_PRIVATE).contains("User");
        startActivity(new Intent(this, signedIn ? MainActivity.class : LoginActivity.class));
        // finish removes the splash, so back doesn't return to it.
        finish();
    }
}
