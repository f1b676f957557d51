/*
 * Collects an e-mail and, if checkFields passes, hands it to RequstAPIFunctions.ForgetPassword
 * with this activity. FPShowLoading and FPHideLoading drive the loading dialog BaseActivity keeps
 * for this class.
 */
package ux.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.expanj.pirelli.R;

import utils.RequstAPIFunctions;

public class ForgetPasswordActivity extends BaseActivity {

    private EditText emailEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        emailEt = findViewById(R.id.fpEmailEt);

        findViewById(R.id.fpSendBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so stray spaces don't fail the e-mail check.
                String email = emailEt.getText().toString().trim();
                // The e-mail is both the value whose format is checked and the only required
                // field.
                if (checkFields(email, email)) {
                    RequstAPIFunctions.ForgetPassword(ForgetPasswordActivity.this, email);
                }
            }
        });
    }

    public static void FPShowLoading() {
        showLoading(ForgetPasswordActivity.class);
    }

    public static void FPHideLoading() {
        hideLoading(ForgetPasswordActivity.class);
    }
}
