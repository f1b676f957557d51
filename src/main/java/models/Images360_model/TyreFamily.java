/*
 * Holds a tyre family's English and Arabic names and details, sort order, hide value, image path,
 * id and add date, all as strings that are stored and returned unchanged. Tyre refers to a family
 * both through this object and through a TyreFamilyId.
 */
package models.Images360_model;

public class TyreFamily {

    private String Name;

    private String SortOrder;

    private String Details;

    private String NameAr;

    private String Hide;

    /**
     * The image path comes back without the whitespace encoding that List.getImage applies, so a
     * path with spaces is returned with its spaces.
     */
    private String Image;

    private String DetailsAr;

    private String Id;

    /**
     * AddDate is plain text; no date parsing or format check happens here.
     */
    private String AddDate;



    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }


    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.SortOrder = sortOrder;
    }


    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        this.Details = details;
    }


    public String getNameAr() {
        return NameAr;
    }

    public void setNameAr(String nameAr) {
        this.NameAr = nameAr;
    }


    public String getHide() {
        return Hide;
    }

    public void setHide(String hide) {
        this.Hide = hide;
    }


    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }


    public String getDetailsAr() {
        return DetailsAr;
    }

    public void setDetailsAr(String detailsAr) {
        this.DetailsAr = detailsAr;
    }


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }


    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String addDate) {
        this.AddDate = addDate;
    }
}
