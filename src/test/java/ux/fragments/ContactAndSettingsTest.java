/*
 * Opens Contact us (drawer row 7) or Settings (row 8) in a newly built MainActivity with a saved
 * user, and checks what their buttons send, start and store. open waits for the "loading" fragment
 * to leave, clicks the drawer row with a rendered row view, and returns the view of the fragment
 * found by its class-name tag. tap clicks a view and returns the activity start it caused, or
 * null. answer replies to the last permission request by returning its intent with the permission
 * names and results, which is how Robolectric delivers the outcome to the activity.
 */
package ux.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.expanj.pirelli.R;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;
import ux.activities.AboutActivity;
import ux.activities.ForgetPasswordActivity;
import ux.activities.LoginActivity;
import ux.activities.MainActivity;

/** Contact us and Settings, opened from the drawer. */
public class ContactAndSettingsTest extends AppTest {

    private MainActivity main;

    /**
     * Each call builds a new MainActivity and replaces main, so views returned by an earlier open
     * belong to the old activity.
     */
    private View open(int position, Class<? extends Fragment> type) {
        saveUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        fm.executePendingTransactions();
        waitUntil(() -> fm.findFragmentByTag("loading") == null);
        ListView drawer = main.findViewById(R.id.list_slidermenu);
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
        fm.executePendingTransactions();
        // The fragment is looked up by its class name as the tag, so the assertion also confirms
        // that the drawer row opened the expected type.
        Fragment f = fm.findFragmentByTag(type.getName());
        assertEquals(type, f.getClass());
        return f.getView();
    }

    private Intent tap(View screen, int id) {
        screen.findViewById(id).performClick();
        waitUntil(() -> true);
        // Consumes the start so the next tap sees only its own; it returns null when the click
        // started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * One result value is repeated for every requested permission, so the activity sees them all
     * granted or all denied together.
     */
    private ShadowActivity.PermissionsRequest answer(Intent asked, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        waitUntil(() -> true);
        return request;
    }

    @Test
    public void contactUsSendsTheTypedInquiry() {
        View screen = open(7, ContactUsFragment.class);
        int[] fields = {R.id.firstNameEt, R.id.lastNameEt, R.id.emailEt, R.id.phoneEt, R.id.msgEt};
        String[] values = {"Lina", "Park", "lina@example.com", "01000000002", "Do you fit tyres on Sundays?"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        // Earlier toasts are cleared so that the null check below reflects only the send.
        ShadowToast.reset();
        screen.findViewById(R.id.sendBtn).performClick();
        FragmentManager fm = main.getSupportFragmentManager();
        fm.executePendingTransactions();
        waitUntil(() -> fm.findFragmentByTag("loading") == null);
        // A successful send shows no toast and ends with the loading fragment gone.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotLogged("lina@example.com", "01000000002");
    }

    @Test
    public void contactUsRefusesAnEmptyFieldAndOpensTheSocialPages() {
        View screen = open(7, ContactUsFragment.class);
        ((EditText) screen.findViewById(R.id.firstNameEt)).setText("Lina");
        screen.findViewById(R.id.sendBtn).performClick();
        TextView content = ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text);
        assertEquals("Please Fill All Fields", content.getText().toString());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("loading"));
        assertEquals("https://www.facebook.com/ExampleBrandPage/", tap(screen, R.id.facebookPage).getDataString());
        assertEquals("https://www.youtube.com/user/examplebrand", tap(screen, R.id.youtubePage).getDataString());
        // Each social link starts a view intent for its page URL; the Instagram one also checks
        // the action.
        Intent instagram = tap(screen, R.id.instagramPage);
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("https://www.instagram.com/example_brand/", instagram.getDataString());
    }

    @Test
    public void contactUsCallsOnlyOnceCallPhoneIsGranted() {
        View screen = open(7, ContactUsFragment.class);
        // The call button first starts the permission request, so the returned intent is that
        // request and no call is queued yet.
        Intent asked = tap(screen, R.id.callBtn);
        assertNull(shadowOf(main).peekNextStartedActivity());
        ShadowActivity.PermissionsRequest request = answer(asked, PackageManager.PERMISSION_GRANTED);
        // Only CALL_PHONE is requested, and once it is granted the dial intent follows.
        assertEquals(Collections.singletonList(Manifest.permission.CALL_PHONE), Arrays.asList(request.requestedPermissions));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:15550", call.getDataString());
    }

    @Test
    public void settingsOpenChangePasswordFeedbackAndAbout() {
        View screen = open(8, SettingsFragment.class);
        // Change password opens ForgetPasswordActivity, the same screen used for a forgotten
        // password.
        assertEquals(ForgetPasswordActivity.class.getName(), tap(screen, R.id.changePassRl).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), tap(screen, R.id.aboutRl).getComponent().getClassName());
        // Feedback starts no activity; it swaps ContactUsFragment into frame_container.
        tap(screen, R.id.feedBackRl);
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ContactUsFragment);
    }

    @Test
    public void settingsSwitchesFlipAndNotificationsAreStored() {
        View screen = open(8, SettingsFragment.class);
        // Each getBoolean default is the opposite of the expected value, so a missing "Notif" key
        // fails the check instead of passing by chance.
        SharedPreferences prefs = main.getSharedPreferences("USERACCOUNT", Context.MODE_PRIVATE);
        View notifOn = screen.findViewById(R.id.onSwitchNotifIv);
        assertEquals(View.VISIBLE, notifOn.getVisibility());
        tap(screen, R.id.enableNotificationRl);
        assertEquals(View.GONE, notifOn.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.offSwitchNotifIv).getVisibility());
        assertFalse(prefs.getBoolean("Notif", true));
        tap(screen, R.id.enableNotificationRl);
        assertEquals(View.VISIBLE, notifOn.getVisibility());
        assertTrue(prefs.getBoolean("Notif", false));

        View locOn = screen.findViewById(R.id.onSwitchLocIv);
        View locOff = screen.findViewById(R.id.offSwitchLocIv);
        // Location starts off. Tapping the off icon asks for fine and coarse location, and
        // granting them flips the icons; tapping the on icon and then denying shows the toast and
        // leaves the switch on.
        assertEquals(View.GONE, locOn.getVisibility());
        ShadowActivity.PermissionsRequest request = answer(tap(screen, R.id.offSwitchLocIv), PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(request.requestedPermissions));
        assertEquals(View.VISIBLE, locOn.getVisibility());
        assertEquals(View.GONE, locOff.getVisibility());
        answer(tap(screen, R.id.onSwitchLocIv), PackageManager.PERMISSION_DENIED);
        assertEquals("location Permission Needed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, locOn.getVisibility());
    }

    @Test
    public void logOutSignsOutEverywhereAndOpensSignIn() {
        View screen = open(8, SettingsFragment.class);
        // A Facebook login is started and the Google client connected, so that logging out has
        // both to undo.
        LoginManager.getInstance().logInWithReadPermissions(main, Collections.singletonList("email"));
        MainActivity.mGoogleApiClient.connect();
        Intent next = tap(screen, R.id.logOutRl);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(AccessToken.getCurrentAccessToken());
        assertFalse(MainActivity.mGoogleApiClient.isConnected());
        // Log out also removes the saved "User" entry from the "USERACCOUNT" preferences.
        assertFalse(main.getSharedPreferences("USERACCOUNT", Context.MODE_PRIVATE).contains("User"));
    }
}
