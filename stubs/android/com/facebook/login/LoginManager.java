// Stand-in for Facebook sign-in's LoginManager: signs the stand-in account in at once.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.Profile;

import java.util.Collection;

public final class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the token and profile at once and ignores both arguments, whereas the SDK opens a login
     * screen instead.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken.setCurrentAccessToken(new AccessToken("fb-standin-token", "fb-20001"));
        Profile.setCurrentProfile(new Profile("fb-20001", "Dana Wheeler", "dana.wheeler@example.com",
                "http://tyreservice.example/images/avatar.png", "female", "en_US"));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
