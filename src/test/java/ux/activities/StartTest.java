/*
 * Follows the first hop from the launcher: SplashActivity is built, the test waits for the
 * activity it starts, and then builds that next screen from the same intent. follow prints and
 * saves a PNG of both screens, which is why the class runs in native graphics mode. With no saved
 * user the next screen must be LoginActivity; with one it must be MainActivity.
 */
package ux.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppTest;

/** The start: the launcher loads the home data, then opens Main for a saved user, else the sign-in screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    /**
     * The next screen is resolved from the class name in the intent, so any target can be
     * followed; asSubclass throws ClassCastException if that class is not an Activity.
     */
    private Activity follow(Activity screen) throws Exception {
        System.out.println("Screen: " + screen.getClass().getName());
        savePng(screen, screen.getClass().getSimpleName());
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen: " + opened.getClass().getName());
        savePng(opened, opened.getClass().getSimpleName());
        return opened;
    }

    @Test
    public void splashOpensSignInWithoutASavedUser() throws Exception {
        Activity next = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void splashOpensMainForASavedUser() throws Exception {
        // Saving a user first changes where the splash goes; only the start intent is checked
        // here, and MainActivity itself is not built.
        saveUser();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
