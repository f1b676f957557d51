package models.dealerlocators_model;

/**
 * One dealer row. It holds AreaId and also a nested Area object. Nothing here keeps the two in
 * step: setting one leaves the other unchanged.
 */
public class List {
    private String AddDate;
    private String Address;
    private String AddressAr;
    private Area Area;
    private String AreaId;
    private String Details;
    private String DetailsAr;
    private String Hide;
    private String Id;
    private String Image;
    private String Lat;
    /**
     * This field is named Long, so inside this class the bare name Long means this field, not the
     * boxed type.
     */
    private String Long;
    private String Name;
    private String NameAr;
    private String Phone;
    private String SortOrder;

    /**
     * 
     * @return
     *     The Long
     */
    public String getLong() {
        // Raw text coordinate with no parsing or range check. Callers parse it and deal with null.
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
     *     The Phone
     */
    public String getPhone() {
        // Phone kept exactly as given, with no formatting or checks.
        return Phone;
    }

    /**
     * 
     * @param Phone
     *     The Phone
     */
    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    /**
     * 
     * @return
     *     The AreaId
     */
    public String getAreaId() {
        // The area key as text. It can disagree with getArea().getId(), because the two are stored
        // on their own.
        return AreaId;
    }

    /**
     * 
     * @param AreaId
     *     The AreaId
     */
    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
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
     *     The SortOrder
     */
    public String getSortOrder() {
        // Text, so sorting on it directly is by characters: "10" comes before "2".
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
     *     The Area
     */
    public Area getArea() {
        // Can be null even when AreaId is set, so check it before reading its fields.
        return Area;
    }

    /**
     * 
     * @param Area
     *     The Area
     */
    public void setArea(Area Area) {
        this.Area = Area;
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
     *     The AddressAr
     */
    public String getAddressAr() {
        return AddressAr;
    }

    /**
     * 
     * @param AddressAr
     *     The AddressAr
     */
    public void setAddressAr(String AddressAr) {
        this.AddressAr = AddressAr;
    }

    /**
     * 
     * @return
     *     The Hide
     */
    public String getHide() {
        // Flag kept as text. Which strings mean hidden is left to the caller.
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
     *     The Address
     */
    public String getAddress() {
        return Address;
    }

    /**
     * 
     * @param Address
     *     The Address
     */
    public void setAddress(String Address) {
        this.Address = Address;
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
}
