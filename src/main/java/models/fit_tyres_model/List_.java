/*
 * Holds one Gson-mapped entry pairing a Tyre with two tyre-family image paths, which Gson fills
 * from the JSON keys named in the annotations. Both image getters never return null: they give an
 * empty string when the field is unset, and otherwise replace each whitespace character with %20,
 * so "a b.png" comes back as "a%20b.png"; the setters store the text as given.
 */
package models.fit_tyres_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class List_ implements Serializable {

    @SerializedName("Tyre")
    @Expose
    private Tyre tyre;
    @SerializedName("TyreFamilyImage")
    @Expose
    private String tyreFamilyImage;
    @SerializedName("TyreFamilyImageAr")
    @Expose
    private String tyreFamilyImageAr;

    /**
     * 
     * @return
     *     The tyre
     */
    public Tyre getTyre() {
        return tyre;
    }

    /**
     * 
     * @param tyre
     *     The Tyre
     */
    public void setTyre(Tyre tyre) {
        this.tyre = tyre;
    }

    /**
     * 
     * @return
     *     The tyreFamilyImage
     */
    public String getTyreFamilyImage() {
        if (tyreFamilyImage != null) {
            // Because \\s matches any whitespace, tabs and newlines also become %20, while the
            // stored field keeps its raw value.
            return tyreFamilyImage.replaceAll("\\s", "%20");
        }
        return "";
    }

    /**
     * 
     * @param tyreFamilyImage
     *     The TyreFamilyImage
     */
    public void setTyreFamilyImage(String tyreFamilyImage) {
        this.tyreFamilyImage = tyreFamilyImage;
    }

    /**
     * 
     * @return
     *     The tyreFamilyImageAr
     */
    public String getTyreFamilyImageAr() {
        if (tyreFamilyImageAr != null) {
            return tyreFamilyImageAr.replaceAll("\\s", "%20");
        }

        return "";
    }

    /**
     * 
     * @param tyreFamilyImageAr
     *     The TyreFamilyImageAr
     */
    public void setTyreFamilyImageAr(String tyreFamilyImageAr) {
        this.tyreFamilyImageAr = tyreFamilyImageAr;
    }

}
