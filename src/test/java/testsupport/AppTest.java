package testsupport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;
import ux.activities.MainActivity;

/** Runs each test under Robolectric against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Reset runs before every test, so rows changed through standInRow never carry over.
     */
    @Before
    public void startStandIn() {
        StandInServer.start();
        StandInServer.reset();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Checked before idling, so a condition that never holds fails after ten seconds
            // instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the queued main-looper tasks, so answers posted from background work reach the
            // UI. The sleep gives worker threads time between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Saves a signed-in user as the sign-in screens do. */
    public static void saveUser() {
        // Uses the preferences file and key that the sign-in screens write.
        context().getSharedPreferences("USERACCOUNT", Context.MODE_PRIVATE).edit()
                .putString("User", "{\"Status\":\"true\",\"User\":{\"Id\":\"1\",\"Email\":\"sam@example.com\"}}").apply();
    }

    /** Grants location, puts the device at the point, signs in and starts Main. */
    public static MainActivity startMain(double lat, double lng) {
        return mainController(lat, lng).get();
    }

    public static ActivityController<MainActivity> mainController(double lat, double lng) {
        // Granted before the activity is built, so its location code sees the permission from the
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Stamped with the current time, so the fix counts as current.
        location.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(location);
        saveUser();
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The stand-in server's row of the table with this Id, to change for one test (the next test resets it). */
    public static JsonObject standInRow(String table, String id) throws ReflectiveOperationException {
        // Reads the server's private static data by reflection. The row returned is the live
        // object, so edits change the answers until the next reset.
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        for (JsonElement row : ((JsonObject) data.get(null)).getAsJsonArray(table)) {
            // Ids are compared as strings.
            if (row.getAsJsonObject().get("Id").getAsString().equals(id)) return row.getAsJsonObject();
        }
        throw new AssertionError(table + " has no " + id);
    }

    /** Fails when the device log holds one of the values. */
    public static void assertNotLogged(String... values) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // String.valueOf keeps a null message from throwing.
            for (String value : values) assertFalse(item.msg, String.valueOf(item.msg).contains(value));
        }
    }

    /** Saves a PNG of the activity's window under target/screens (drawn for real under GraphicsMode NATIVE). */
    public static void savePng(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // The window must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Relative to the working directory the tests run in.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
