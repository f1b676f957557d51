/*
 * Describes one image entry: English and Arabic names and details, a sort order, a hide value, an
 * Image path, and a nested Tyre plus a separate TyreId string. Every value except the Tyre is
 * text. Only getImage changes data on the way out; every other getter returns the stored value as
 * it is.
 */
package models.Images360_model;

public class List {

    private String Name;

    /**
     * SortOrder is stored as text, so comparing entries by it compares strings unless the caller
     * parses it; for example, "10" sorts before "9".
     */
    private String SortOrder;

    private String Details;

    private String NameAr;

    private String Hide;

    private String Image;

    private String DetailsAr;

    /**
     * The nested Tyre and TyreId are set independently, and nothing here checks that TyreId
     * matches getTyre().getId().
     */
    private Tyre Tyre;

    private String Id;

    private String AddDate;

    private String TyreId;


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


    // Encodes whitespace so the value can be used as a URL
    public String getImage() {
        // Every whitespace character, tabs and newlines included, becomes %20, so "a b" gives
        // "a%20b". Other URL characters pass through unchanged. A null Image gives null.
        return Image == null ? null : Image.replaceAll("\\s","%20");
    }

    /**
     * The raw path is stored with its whitespace; getImage encodes it again on every read.
     */
    public void setImage(String image) {
        this.Image = image;
    }


    public String getDetailsAr() {
        return DetailsAr;
    }

    public void setDetailsAr(String detailsAr) {
        this.DetailsAr = detailsAr;
    }


    public Tyre getTyre() {
        return Tyre;
    }

    public void setTyre(Tyre tyre) {
        this.Tyre = tyre;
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


    public String getTyreId() {
        return TyreId;
    }

    public void setTyreId(String tyreId) {
        this.TyreId = tyreId;
    }
}
