/*
 * Describes one tip: a name and details with Ar counterparts, a view count and sort order kept as
 * text, a category given both as TipCategoryId and as an embedded TipCategory, and an image
 * reference. Only the image accessors transform data; they turn each whitespace character into %20
 * so the value can be used in a URL path.
 */
package models.home_model;

public class Tips {
    private String Name;
    private String SortOrder;
    private String Details;
    private String NameAr;
    private String Hide;
    private String Image;
    private String DetailsAr;
    private String Id;
    private String AddDate;
    private String Views;
    private String TipCategoryId;
    /**
     * Unlike the capitalized fields beside it, this one is lower-case, so a mapper that matches by
     * field name expects the key tipCategory.
     */
    private TipCategory tipCategory;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTipCategoryId() {
        return TipCategoryId;
    }

    public void setTipCategoryId(String tipCategoryId) {
        TipCategoryId = tipCategoryId;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        SortOrder = sortOrder;
    }

    public String getViews() {
        return Views;
    }

    public void setViews(String views) {
        Views = views;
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

        // Values stored through setImage already have %20 in place of whitespace, so this replace
        // changes only a value that reached the field some other way.
        if (Image != null) {
            return Image.replaceAll("\\s", "%20");
        }
        return "null";
    }

    public void setImage(String image) {
        // Encodes at store time, so setImage("a b.png") keeps "a%20b.png".
        Image = image.replaceAll("\\s","%20");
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

    public void setId(String iD) {
        Id = iD;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

    public TipCategory getTipCategory() {
        return tipCategory;
    }

    public void setTipCategory(TipCategory tipCategory) {
        this.tipCategory = tipCategory;
    }
}
