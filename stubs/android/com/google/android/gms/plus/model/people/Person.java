// Stand-in for Google+ sign-in's Person: the signed-in stand-in account.
package com.google.android.gms.plus.model.people;

public class Person {

    private final String id, displayName, language;
    private final Image image;
    private final int gender;

    /**
     * A plain class with a constructor here, where Google+ defines Person as an interface filled
     * in by the service.
     */
    public Person(String id, String displayName, String imageUrl, int gender, String language) {
        this.id = id;
        this.displayName = displayName;
        this.image = new Image(imageUrl);
        this.gender = gender;
        this.language = language;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Image getImage() {
        return image;
    }

    public int getGender() {
        return gender;
    }

    public String getLanguage() {
        return language;
    }

    public static class Image {

        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
