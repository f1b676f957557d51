/*
 * Holds one tyre family as nine strings: name and details with Ar counterparts, image, hide
 * marker, sort order, id and add date, each with a plain pass-through getter and setter. Tyres
 * stores its TyreFamily value as Object, so Gson filling a Tyres leaves a map there rather than an
 * instance of this class, and building one takes an explicit conversion.
 */
package models.home_model;

public class TyreFamily {


    private String Name;
    private String SortOrder;
    private String Details;
    private String NameAr;
    private String Hide;
    /**
     * The image string is returned as stored, with no whitespace encoding.
     */
    private String Image;
    private String DetailsAr;
    private String Id;
    private String AddDate;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        SortOrder = sortOrder;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public String getNameAr() {
        return NameAr;
    }

    public void setNameAr(String nameAr) {
        NameAr = nameAr;
    }

    public String getHide() {
        return Hide;
    }

    public void setHide(String hide) {
        Hide = hide;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getDetailsAr() {
        return DetailsAr;
    }

    public void setDetailsAr(String detailsAr) {
        DetailsAr = detailsAr;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

}
