/*
 * Drives the account screens end to end under Robolectric, where most tests build LoginActivity,
 * fill its EditTexts by id and click one button through submit. A success is checked by opensMain:
 * it waits for the next started activity, checks that it is MainActivity and that the source
 * screen is finishing, then reads back the user stored as JSON under "User" in the "USERACCOUNT"
 * preferences. A local refusal is checked by refused, which reads the alert text and confirms that
 * no loading fragment and no activity start followed. A server refusal is checked by serverSays,
 * which waits for a toast. The last two tests call RequstAPIFunctions directly and poll the saved
 * user or the server's private data.
 */
package ux.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.expanj.pirelli.R;
import com.facebook.AccessToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import models.SocialUser;
import models.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import testsupport.AppTest;
import utils.RequstAPIFunctions;

/** Sign-in, sign-up, forgotten password, Facebook and Google+ sign-in, and the profile and token calls. */
public class AccountTest extends AppTest {

    /**
     * The ids are listed in the order that submit pairs them with its values, so callers pass
     * email then password here, and first name, last name, email, password, phone for SIGNUP.
     */
    private static final int[] LOGIN = {R.id.loginEmailEt, R.id.loginPasswordEt};
    private static final int[] SIGNUP = {R.id.supFirstNameEt, R.id.supLastNameEt, R.id.supEmailEt, R.id.supPasswordEt, R.id.supPhoneEt};
    private static final int[] FORGET = {R.id.fpEmailEt};

    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Needs at least fields.length values: fewer throws ArrayIndexOutOfBoundsException and extra
     * ones are ignored. Every field is set before the single click, so validation sees the whole
     * form.
     */
    private static void submit(Activity screen, int button, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        screen.findViewById(button).performClick();
    }

    /**
     * Polls until a start is queued and then consumes it with getNextStartedActivity, so a second
     * call on the same screen waits for a further start instead of returning this one again.
     */
    private static Intent started(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * The screen is built from the very intent that was queued, so any extras the source put on it
     * reach the new activity as they would on a device.
     */
    private static <T extends Activity> T open(Activity from, int link, Class<T> screen) {
        from.findViewById(link).performClick();
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Returns null when nothing was saved, which lets the refusal tests assert that a failed
     * attempt stored no user; otherwise the JSON is parsed as SocialUser and its inner User is
     * returned.
     */
    private static User savedUser() {
        String json = context().getSharedPreferences("USERACCOUNT", Context.MODE_PRIVATE).getString("User", null);
        return json == null ? null : new Gson().fromJson(json, SocialUser.class).getUser();
    }

    /**
     * The start intent is consumed here, so a later peek on the same screen sees only newer
     * starts.
     */
    private static User opensMain(Activity from) {
        assertEquals(MainActivity.class.getName(), started(from).getComponent().getClassName());
        assertTrue(from.isFinishing());
        return savedUser();
    }

    // the alert is up, no request went out (no loading dialog) and nothing opened
    private static void refused(BaseActivity screen, String message) {
        // Idling runs the work the click posted, so the alert exists before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) alert.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        // The dismiss clears the way for the next submit on the same screen, and a later refused
        // call then reads a newly shown dialog.
        alert.dismiss();
        // A "loading" fragment would mean a request had gone out, so its absence shows the local
        // check stopped the flow before any network call.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("loading"));
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    private static void serverSays(Activity screen, String message) {
        waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // The toast count covers the whole test, so earlier refusals in the same test must have
        // used alerts, not toasts, for this count to be 1.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void signInSavesTheUserAndOpensMain() {
        LoginActivity login = login();
        // The account that this email and password belong to has id "1" and name "Sam Driver" in
        // the server data.
        submit(login, R.id.loginSignInBtn, LOGIN, "sam@example.com", "secret12");
        User user = opensMain(login);
        assertEquals("1", user.getId());
        assertEquals("Sam Driver", user.getName());
    }

    @Test
    public void signInRefusesEmptyFieldsBadEmailsAndWrongPasswords() {
        LoginActivity login = login();
        // An empty password is refused with the fill-all message even though the email is valid.
        submit(login, R.id.loginSignInBtn, LOGIN, "sam@example.com", "");
        refused(login, "Please Fill All Fields");
        submit(login, R.id.loginSignInBtn, LOGIN, "sam@example", "secret12");
        refused(login, "Please Enter a Valid Email");
        // This form passes every local check, so the request is sent and the server's reply comes
        // back as a toast instead of an alert.
        submit(login, R.id.loginSignInBtn, LOGIN, "sam@example.com", "wrong");
        serverSays(login, "Wrong e-mail or password");
        assertNull(savedUser());
    }

    @Test
    public void signUpSavesTheNewUserAndOpensMain() {
        SignUpActivity signUp = open(login(), R.id.loginSignUpTv, SignUpActivity.class);
        // The values follow SIGNUP's order: first name, last name, email, password, phone.
        submit(signUp, R.id.supSignUpBtn, SIGNUP, "Lee", "Rider", "lee@example.com", "pass1234", "01000000002");
        User user = opensMain(signUp);
        assertEquals("2", user.getId());
        assertEquals("Lee Rider", user.getName());
        assertEquals("lee@example.com", user.getEmail());
    }

    @Test
    public void signUpRefusesEmptyFieldsAndTakenEmails() {
        SignUpActivity signUp = open(login(), R.id.loginSignUpTv, SignUpActivity.class);
        // A phone of a single space is refused as empty, so input made only of blanks counts as
        // missing.
        submit(signUp, R.id.supSignUpBtn, SIGNUP, "Lee", "Rider", "lee@example.com", "pass1234", " ");
        refused(signUp, "Please Fill All Fields");
        submit(signUp, R.id.supSignUpBtn, SIGNUP, "Lee", "Rider", "sam@example.com", "pass1234", "01000000002");
        serverSays(signUp, "This e-mail is already registered");
        assertNull(savedUser());
    }

    @Test
    public void forgottenPasswordForAKnownEmailOpensSignIn() {
        ForgetPasswordActivity forget = open(login(), R.id.loginForgetPasswordTv, ForgetPasswordActivity.class);
        submit(forget, R.id.fpSendBtn, FORGET, "sam@example.com");
        // A successful reset returns to LoginActivity and finishes the forgotten-password screen.
        assertEquals(LoginActivity.class.getName(), started(forget).getComponent().getClassName());
        assertTrue(forget.isFinishing());
        assertNotLogged("sam@example.com");
    }

    @Test
    public void forgottenPasswordRefusesEmptyInvalidAndUnknownEmails() {
        ForgetPasswordActivity forget = open(login(), R.id.loginForgetPasswordTv, ForgetPasswordActivity.class);
        submit(forget, R.id.fpSendBtn, FORGET, "");
        refused(forget, "Please Fill All Fields");
        // With no @ the input fails the format check locally; the next email is well formed, so it
        // reaches the server.
        submit(forget, R.id.fpSendBtn, FORGET, "nobody.example.com");
        refused(forget, "Please Enter a Valid Email");
        submit(forget, R.id.fpSendBtn, FORGET, "nobody@example.com");
        serverSays(forget, "This e-mail is not registered");
    }

    @Test
    public void facebookSignInSavesTheAccountAndOpensMain() {
        LoginActivity login = login();
        // No fields are filled; the click alone has to lead to Main, and the Facebook id and email
        // checked below are taken from what that sign-in saved.
        login.findViewById(R.id.loginFacebookBtn).performClick();
        User user = opensMain(login);
        assertEquals("fb-20001", user.getFBId());
        assertEquals("dana.wheeler@example.com", user.getEmail());
        // The current access token's string is read after the sign-in and passed to
        // assertNotLogged along with the email.
        assertNotLogged(AccessToken.getCurrentAccessToken().getToken(), "dana.wheeler@example.com");
    }

    @Test
    public void googlePlusSignInSavesTheAccountAndOpensMain() {
        LoginActivity login = login();
        login.findViewById(R.id.loginGooglePlusBtn).performClick();
        User user = opensMain(login);
        assertEquals("gp-10001", user.getGId());
        assertEquals("sam.roadley@example.com", user.getEmail());
        // mGoogleApiClient is static on MainActivity, so its connection state can be checked here
        // without a MainActivity built in this test.
        assertTrue(MainActivity.mGoogleApiClient.isConnected());
        assertNotLogged("sam.roadley@example.com");
    }

    @Test
    public void updateProfileSavesTheUpdatedUser() {
        // saveUser gives UpdateProfile a stored user to overwrite; the email assertion below shows
        // the stored email survives even though several arguments are passed as empty strings.
        saveUser();
        RequstAPIFunctions.UpdateProfile(context(), "1", "Samuel", "Driver", "", "01000000009", "", "", "");
        // The update completes asynchronously, so the test polls until the stored name reads first
        // and last name joined by a space, e.g. "Samuel" and "Driver" give "Samuel Driver".
        waitUntil(() -> "Samuel Driver".equals(savedUser().getName()));
        assertEquals("01000000009", savedUser().getMobile());
        assertEquals("sam@example.com", savedUser().getEmail());
    }

    @Test
    public void userAndroidTokenReachesTheServer() throws Exception {
        // data is a private static field, which is why it is opened by reflection and read with
        // get(null).
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        RequstAPIFunctions.UserAndroidToken(context(), "1", "device-token-7");
        waitUntil(() -> {
            // The JSON is read while holding the StandInServer class monitor.
            synchronized (StandInServer.class) {
                try {
                    // The check is a substring match on the serialized Tokens array, so it passes
                    // only if UserId is written directly before AndroidToken in the stored entry.
                    return ((JsonObject) data.get(null)).getAsJsonArray("Tokens").toString()
                            .contains("\"UserId\":\"1\",\"AndroidToken\":\"device-token-7\"");
                } catch (IllegalAccessException e) {
                    // setAccessible(true) was called above; the checked exception is wrapped so
                    // the lambda can fail the test without declaring it.
                    throw new AssertionError(e);
                }
            }
        });
        assertNotLogged("device-token-7");
    }
}
