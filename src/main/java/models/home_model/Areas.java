/*
 * Carries the same eleven string fields as Area with identical pass-through accessors, and Home
 * keeps its area list as this type. Nothing is converted: coordinates, sort order and the hide
 * marker stay text, so sorting on SortOrder as strings puts "10" before "9" unless callers parse
 * it first.
 */
package models.home_model;

public class Areas {


    private String Name;
    /**
     * The field name Long hides java.lang.Long in expression context within this class, so a
     * static call on that class written here must use the full name java.lang.Long.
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
