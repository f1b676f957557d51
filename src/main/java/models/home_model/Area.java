/*
 * Holds one area record as eleven plain strings: a name and details, each with an Ar counterpart,
 * latitude and longitude, an image reference, a hide marker, a sort order, an id and an add date.
 * Each getter returns exactly what its setter stored, with no parsing, trimming or checks, so null
 * stays null and numeric-looking values such as coordinates stay text.
 */
package models.home_model;

public class Area {

    private String Name;
    /**
     * Because this field is named Long, an expression such as Long.parseLong(x) written inside
     * this class would refer to the String field, not java.lang.Long, so the qualified name
     * java.lang.Long is needed there.
     */
    private String Long;
    private String SortOrder;
    private String Details;
    private String NameAr;
    private String Hide;
    private String Image;
    private String DetailsAr;
    private String Lat;
    private String Id;
    private String AddDate;

    public String getName() {

        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLong() {
        return Long;
    }

    public void setLong(String aLong) {
        Long = aLong;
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

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getId() {
        return Id;
    }

    public void setId(String areaId) {
        Id = areaId;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String addDate) {
        AddDate = addDate;
    }
}
