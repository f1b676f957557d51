// Stand-in for Facebook sign-in's Profile: the signed-in stand-in account.
package com.facebook;

public final class Profile {

    private static Profile current;
    private final String id, name, email, pictureUrl, gender, locale;

    /**
     * Unlike Facebook's Profile, which holds no e-mail, gender or locale, this stub carries all
     * three.
     */
    public Profile(String id, String name, String email, String pictureUrl, String gender, String locale) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.pictureUrl = pictureUrl;
        this.gender = gender;
        this.locale = locale;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getLocale() {
        return locale;
    }
}
