package models.areas_model;

/**
 * One area row. Every field, even Lat, Long, Hide and SortOrder, is kept as a String, so any
 * number or flag must be parsed by the caller.
 */
public class List {
    private String AddDate;
    private String Details;
    private String DetailsAr;
    private String Hide;
    private String Id;
    private String Image;
    private String Lat;
    /**
     * This field is named Long, so inside this class the bare name Long means this field. Write
     * java.lang.Long for the boxed type.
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
        // Gives back the raw text as stored. A missing or non-numeric value is not checked here.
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
        // Held as text, so sorting on it directly is by characters: "10" comes before "9". Parse
        // it to a number first when order matters.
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
        // Flag kept as text. Nothing here turns it into a boolean, so each caller decides which
        // strings count as hidden.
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
