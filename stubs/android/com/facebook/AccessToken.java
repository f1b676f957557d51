// Stand-in for Facebook sign-in's AccessToken: the current token of the stand-in account.
package com.facebook;

public final class AccessToken {

    private static AccessToken current;
    private final String token, userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /**
     * Only keeps the token in memory, unlike the Facebook SDK, which also caches it and broadcasts
     * the change.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
