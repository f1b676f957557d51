/*
 * Gson data holder for one JSON object that pairs a nested Tyre_ record, read from the key "Tyre",
 * with two image strings read from "TyreFamilyImage" and "TyreFamilyImageAr"; the accessors only
 * store and return the fields.
 */
package models.NewHome_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tyre {

    /**
     * Stays null when the JSON has no "Tyre" key or gives it null, so callers check before reading
     * it.
     */
    @SerializedName("Tyre")
    @Expose
    private Tyre_ tyre;
    @SerializedName("TyreFamilyImage")
    @Expose
    private String tyreFamilyImage;
    @SerializedName("TyreFamilyImageAr")
    @Expose
    private String tyreFamilyImageAr;

    public Tyre_ getTyre() {
        return tyre;
    }

    public void setTyre(Tyre_ tyre) {
        this.tyre = tyre;
    }

    public String getTyreFamilyImage() {
        return tyreFamilyImage;
    }

    public void setTyreFamilyImage(String tyreFamilyImage) {
        this.tyreFamilyImage = tyreFamilyImage;
    }

    public String getTyreFamilyImageAr() {
        return tyreFamilyImageAr;
    }

    public void setTyreFamilyImageAr(String tyreFamilyImageAr) {
        this.tyreFamilyImageAr = tyreFamilyImageAr;
    }

}
