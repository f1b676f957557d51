/*
 * A static screen that only shows activity_about. It extends AppCompatActivity directly, so
 * BaseActivity's loading and alert helpers don't apply to it.
 */
package ux.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.expanj.pirelli.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
