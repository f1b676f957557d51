/*
 * Reply of the NewHome call. The status fields are kept, but only the SocialMedia list has a
 * getter.
 */
package models.NewHome_model;

import java.util.ArrayList;

public class NewHome {
    private String Status;
    private String EnMessage;
    private String ArMessage;
    private ArrayList<SocialMedia> SocialMedia;

    public ArrayList<SocialMedia> getSocialMedia() {
        return SocialMedia;
    }
}
