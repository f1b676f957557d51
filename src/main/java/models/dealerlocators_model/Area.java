package models.dealerlocators_model;

/**
 * Area nested inside a dealer row. Its fields match the areas List row, but it is a separate
 * class, so the two do not mix without copying field by field.
 */
public class Area {
    private String AddDate;
    private String Details;
    private String DetailsAr;
    private String Hide;
    private String Id;
    private String Image;
    private String Lat;
    /**
     * This field is named Long, so inside this class the bare name Long means this field, not
     * java.lang.Long.
     */
    private String Long;
    private String Name;
    private String NameAr;
    private String SortOrder;

    /**
     * 
     * @return
     *     The Name
     */
    public String getName() {
        return Name;
    }

    /**
     * 
     * @param Name
     *     The Name
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * 
     * @return
     *     The Long
     */
    public String getLong() {
        // Text as stored, with no check that it holds a number. Parse it and handle null or bad
        // input before using it as a coordinate.
        return Long;
    }

    /**
     * 
     * @param Long
     *     The Long
     */
    public void setLong(String Long) {
        this.Long = Long;
    }

    /**
     * 
     * @return
     *     The SortOrder
     */
    public String getSortOrder() {
        // Held as text, so comparing two values directly is by characters: "10" sorts before "9".
        return SortOrder;
    }

    /**
     * 
     * @param SortOrder
     *     The SortOrder
     */
    public void setSortOrder(String SortOrder) {
        this.SortOrder = SortOrder;
    }

    /**
     * 
     * @return
     *     The Details
     */
    public String getDetails() {
        return Details;
    }

    /**
     * 
     * @param Details
     *     The Details
     */
    public void setDetails(String Details) {
        this.Details = Details;
    }

    /**
     * 
     * @return
     *     The NameAr
     */
    public String getNameAr() {
        return NameAr;
    }

    /**
     * 
     * @param NameAr
     *     The NameAr
     */
    public void setNameAr(String NameAr) {
        this.NameAr = NameAr;
    }

    /**
     * 
     * @return
     *     The Hide
     */
    public String getHide() {
        // Flag kept as text. Which values mean hidden is left to the caller.
        return Hide;
    }

    /**
     * 
     * @param Hide
     *     The Hide
     */
    public void setHide(String Hide) {
        this.Hide = Hide;
    }

    /**
     * 
     * @return
     *     The Image
     */
    public String getImage() {
        return Image;
    }

    /**
     * 
     * @param Image
     *     The Image
     */
    public void setImage(String Image) {
        this.Image = Image;
    }

    /**
     * 
     * @return
     *     The DetailsAr
     */
    public String getDetailsAr() {
        return DetailsAr;
    }

    /**
     * 
     * @param DetailsAr
     *     The DetailsAr
     */
    public void setDetailsAr(String DetailsAr) {
        this.DetailsAr = DetailsAr;
    }

    /**
     * 
     * @return
     *     The Lat
     */
    public String getLat() {
        return Lat;
    }

    /**
     * 
     * @param Lat
     *     The Lat
     */
    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    /**
     * 
     * @return
     *     The Id
     */
    public String getId() {
        // Id is text here. The dealer row's AreaId is text too, so matching them is a string
        // compare.
        return Id;
    }

    /**
     * 
     * @param Id
     *     The Id
     */
    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * 
     * @return
     *     The AddDate
     */
    public String getAddDate() {
        return AddDate;
    }

    /**
     * 
     * @param AddDate
     *     The AddDate
     */
    public void setAddDate(String AddDate) {
        this.AddDate = AddDate;
    }
}
