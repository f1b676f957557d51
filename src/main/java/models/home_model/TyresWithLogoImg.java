/*
 * Pairs one Tyres record with its family logo image, given as a plain and an Ar string, all mapped
 * from JSON keys by Gson annotations.
 */
package models.home_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TyresWithLogoImg {

    /**
     * Typed as Tyres, so Gson builds a full Tyres object from the nested Tyre key; a missing key
     * leaves null.
     */
    @SerializedName("Tyre")
    @Expose
    private Tyres tyre;
    @SerializedName("TyreFamilyImage")
    @Expose
    private String tyreFamilyImage;
    @SerializedName("TyreFamilyImageAr")
    @Expose
    private String tyreFamilyImageAr;

    public Tyres getTyre() {
        return tyre;
    }

    public void setTyre(Tyres tyre) {
        this.tyre = tyre;
    }

    public String getTyreFamilyImage() {
        // Replaces whitespace with %20 on each read. A missing or empty image gives null, so
        // the row shows no logo.
        return tyreFamilyImage == null || tyreFamilyImage.isEmpty() ? null : tyreFamilyImage.replaceAll("\\s","%20");
    }

    public void setTyreFamilyImage(String tyreFamilyImage) {
        this.tyreFamilyImage = tyreFamilyImage;
    }

    /**
     * Encodes each whitespace character as %20 on read, so "logo ar.png" becomes "logo%20ar.png".
     */
    public String getTyreFamilyImageAr() {
        return tyreFamilyImageAr.replaceAll("\\s","%20");
    }

    public void setTyreFamilyImageAr(String tyreFamilyImageAr) {
        this.tyreFamilyImageAr = tyreFamilyImageAr;
    }

}
