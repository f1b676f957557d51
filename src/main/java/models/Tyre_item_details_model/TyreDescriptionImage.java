/*
 * Gson data holder for one description image entry of a tyre family: names, details, two image
 * paths, sort keys and the family link, each bound to a JSON key. The accessors only store and
 * return fields, except the two image getters, which rewrite whitespace on every read.
 */
package models.Tyre_item_details_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TyreDescriptionImage {

    @SerializedName("AddDate")
    @Expose
    private String addDate;
    @SerializedName("Details")
    @Expose
    private String details;
    @SerializedName("DetailsAr")
    @Expose
    private String detailsAr;
    /**
     * Null when the key is absent, which is distinct from false.
     */
    @SerializedName("Hide")
    @Expose
    private Boolean hide;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("ImageAr")
    @Expose
    private String imageAr;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("NameAr")
    @Expose
    private String nameAr;
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("SortOrderOverType")
    @Expose
    private Integer sortOrderOverType;
    /**
     * Typed as Object, so Gson leaves a nested family as a map, list, number or string according
     * to its JSON shape.
     */
    @SerializedName("TyreFamily")
    @Expose
    private Object tyreFamily;
    @SerializedName("TyreFamilyId")
    @Expose
    private Integer tyreFamilyId;

    public Object getTyreFamily() {
        return tyreFamily;
    }

    public void setTyreFamily(Object tyreFamily) {
        this.tyreFamily = tyreFamily;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetailsAr() {
        return detailsAr;
    }

    public void setDetailsAr(String detailsAr) {
        this.detailsAr = detailsAr;
    }

    /**
     * Replaces each whitespace character, not just spaces, with %20 on every call, while the
     * stored field keeps the raw text: "front tyre.png" gives "front%20tyre.png" and "a  b" gives
     * "a%20%20b". Other characters, including an existing %, pass through unchanged, and a null
     * field throws NullPointerException. Gson writes the field directly, so serialized JSON
     * carries the raw path.
     */
    public String getImage() {
        return image.replaceAll("\\s", "%20");
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Applies the same whitespace rewriting to the second image path, with the same
     * NullPointerException when that key was missing or null.
     */
    public String getImageAr() {
        return imageAr.replaceAll("\\s", "%20");
    }

    public void setImageAr(String imageAr) {
        this.imageAr = imageAr;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Boolean getHide() {
        return hide;
    }

    public void setHide(Boolean hide) {
        this.hide = hide;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public Integer getSortOrderOverType() {
        return sortOrderOverType;
    }

    public void setSortOrderOverType(Integer sortOrderOverType) {
        this.sortOrderOverType = sortOrderOverType;
    }

    public Integer getTyreFamilyId() {
        return tyreFamilyId;
    }

    public void setTyreFamilyId(Integer tyreFamilyId) {
        this.tyreFamilyId = tyreFamilyId;
    }

}
