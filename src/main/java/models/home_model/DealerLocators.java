/*
 * Describes one dealer location as strings (name and details with Ar counterparts, phone, address,
 * coordinates, image, hide marker, sort order, id and add date) plus a link to its area, held both
 * as the AreaId string and as a nested Area object. The two are set independently, and nothing
 * here keeps AreaId equal to the nested area's id, so callers that need both must fill both.
 */
package models.home_model;

public class DealerLocators {


    private String AreaId;
    private String Details;
    private String SortOrder;
    /**
     * Fully qualified because this package has its own Area class; the simple name would pick
     * models.home_model.Area, a different type, so setArea callers must pass the
     * models.NewHome_model one.
     */
    private models.NewHome_model.Area Area;
    private String DetailsAr;
    private String Lat;
    private String AddDate;
    private String Name;
    private String NameAr;
    private String Hide;
    private String Image;
    private String Address;
    private String Id;
    /**
     * Phone is kept as text, so leading zeros and symbols such as + survive unchanged.
     */
    private String Phone;
    /**
     * The name Long hides java.lang.Long by simple name in expressions in this class.
     */
    private String Long;

    public String getLong() {
        return Long;
    }

    public void setLong(String aLong) {
        Long = aLong;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        SortOrder = sortOrder;
    }

    public models.NewHome_model.Area getArea() {
        return Area;
    }

    public void setArea(models.NewHome_model.Area area) {
        Area = area;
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

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
