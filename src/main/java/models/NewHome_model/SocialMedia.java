/*
 * One social media entry of the NewHome reply: a caption, an image URL and a type, all read-only.
 */
package models.NewHome_model;

public class SocialMedia {
    private String Caption;
    private String ImgURL;
    private String Type;

    public String getCaption() {
        return Caption;
    }

    public String getImgURL() {
        return ImgURL;
    }

    public String getType() {
        return Type;
    }
}
