/*
 * Maps one tyre JSON object onto typed fields through Gson annotations: identity and text in two
 * languages, size figures, rating scores, usage flags, sort keys and a family reference. Strings
 * stay strings, flags and sort keys are boxed so an absent key leaves null, and six descriptive
 * fields are Object so they take whatever JSON shape arrives. Every accessor is a plain
 * pass-through except getImage, which encodes whitespace on read.
 */
package models.home_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tyres {
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("NameAr")
    @Expose
    private String nameAr;
    @SerializedName("Details")
    @Expose
    private String details;
    @SerializedName("DetailsAr")
    @Expose
    private String detailsAr;
    /**
     * Width, AspectRatio, RimSize, Payload and Speed are kept as text; comparing them as strings
     * ranks "9" above "17", so parse them before any numeric comparison or range filter.
     */
    @SerializedName("Width")
    @Expose
    private String width;
    @SerializedName("AspectRatio")
    @Expose
    private String aspectRatio;
    @SerializedName("RimSize")
    @Expose
    private String rimSize;
    @SerializedName("Payload")
    @Expose
    private String payload;
    @SerializedName("Speed")
    @Expose
    private String speed;
    /**
     * Boxed Boolean: a missing or null JSON value leaves null here, and unboxing it, as in if
     * (t.getCarFlag()), throws NullPointerException; Boolean.TRUE.equals(...) treats null as
     * false.
     */
    @SerializedName("CarFlag")
    @Expose
    private Boolean carFlag;
    @SerializedName("WeatherFlag")
    @Expose
    private Boolean weatherFlag;
    @SerializedName("RoadFlag")
    @Expose
    private Boolean roadFlag;
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * Price is kept as text exactly as received; no currency or number parsing happens here.
     */
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("RunFlat")
    @Expose
    private String runFlat;
    @SerializedName("CarModel")
    @Expose
    private String carModel;
    @SerializedName("Season")
    @Expose
    private String season;
    @SerializedName("CommercialName")
    @Expose
    private String commercialName;
    /**
     * Diameter is a separate key from RimSize and is not derived from it.
     */
    @SerializedName("Diameter")
    @Expose
    private String diameter;
    /**
     * Declared as Object, so Gson fills these six with whatever the JSON holds: a String for text,
     * a Double for any number, a LinkedTreeMap for an object, an ArrayList for an array, or null.
     * Callers must check the runtime type before casting.
     */
    @SerializedName("InnerTitle")
    @Expose
    private Object innerTitle;
    @SerializedName("InnerDescription")
    @Expose
    private Object innerDescription;
    @SerializedName("OuterTitle")
    @Expose
    private Object outerTitle;
    @SerializedName("OuterDescription")
    @Expose
    private Object outerDescription;
    @SerializedName("MiddleTitle")
    @Expose
    private Object middleTitle;
    @SerializedName("MiddleDescription")
    @Expose
    private Object middleDescription;
    @SerializedName("InqueryPhoneNumber")
    @Expose
    private String inqueryPhoneNumber;
    /**
     * Dry, Wet, Sport, Comfort and Mileage arrive as strings; any scoring or bar rendering must
     * parse them first, and a non-numeric value would fail that parse.
     */
    @SerializedName("Dry")
    @Expose
    private String dry;
    @SerializedName("Wet")
    @Expose
    private String wet;
    @SerializedName("Sport")
    @Expose
    private String sport;
    @SerializedName("Comfort")
    @Expose
    private String comfort;
    @SerializedName("Mileage")
    @Expose
    private String mileage;
    /**
     * Unlike the String SortOrder in the other home_model classes, this one is an Integer, so
     * sorting by it is numeric and 9 comes before 10. It is boxed, so a tyre lacking the key
     * yields null, which a comparator must handle.
     */
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;
    /**
     * SortOrderOverType is a second, independent Integer key; nothing here relates it to
     * SortOrder.
     */
    @SerializedName("SortOrderOverType")
    @Expose
    private Integer sortOrderOverType;
    /**
     * Hide is a Boolean here, whereas the other home_model classes keep Hide as a String.
     */
    @SerializedName("Hide")
    @Expose
    private Boolean hide;
    /**
     * The all-capital JSON keys ALLTERRAIN and SUV map to the fields aLLTERRAIN and sUV, whose
     * accessors are getALLTERRAIN and getSUV.
     */
    @SerializedName("ALLTERRAIN")
    @Expose
    private Boolean aLLTERRAIN;
    @SerializedName("SUV")
    @Expose
    private Boolean sUV;
    @SerializedName("Touring")
    @Expose
    private Boolean touring;
    @SerializedName("AllSeason")
    @Expose
    private Boolean allSeason;
    @SerializedName("Urban")
    @Expose
    private Boolean urban;
    @SerializedName("AddDate")
    @Expose
    private String addDate;
    /**
     * The family is given twice: TyreFamilyId as a boxed Integer and TyreFamily as Object. With
     * Object, a nested JSON object arrives as a map, not as a TyreFamily instance, and the two
     * values are set independently.
     */
    @SerializedName("TyreFamilyId")
    @Expose
    private Integer tyreFamilyId;
    @SerializedName("TyreFamily")
    @Expose
    private Object tyreFamily;

    /**
     * Returns whatever Gson or setTyreFamily stored; a cast to TyreFamily fails on a map built
     * from JSON.
     */
    public Object getTyreFamily() {
        return tyreFamily;
    }

    public void setTyreFamily(Object tyreFamily) {
        this.tyreFamily = tyreFamily;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetailsAr() {
        return detailsAr;
    }

    public void setDetailsAr(String detailsAr) {
        this.detailsAr = detailsAr;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getRimSize() {
        return rimSize;
    }

    public void setRimSize(String rimSize) {
        this.rimSize = rimSize;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public Boolean getCarFlag() {
        return carFlag;
    }

    public void setCarFlag(Boolean carFlag) {
        this.carFlag = carFlag;
    }

    public Boolean getWeatherFlag() {
        return weatherFlag;
    }

    public void setWeatherFlag(Boolean weatherFlag) {
        this.weatherFlag = weatherFlag;
    }

    public Boolean getRoadFlag() {
        return roadFlag;
    }

    public void setRoadFlag(Boolean roadFlag) {
        this.roadFlag = roadFlag;
    }

    /**
     * Each whitespace character becomes %20 on read, so "x y.png" gives "x%20y.png". The stored
     * value is left unchanged. A missing or empty image gives null, which Picasso takes as no image.
     */
    public String getImage() {
        return image == null || image.isEmpty() ? null : image.replaceAll("\\s","%20");
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRunFlat() {
        return runFlat;
    }

    public void setRunFlat(String runFlat) {
        this.runFlat = runFlat;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getCommercialName() {
        return commercialName;
    }

    public void setCommercialName(String commercialName) {
        this.commercialName = commercialName;
    }

    /**
     * May return null when the SortOrder key was absent.
     */
    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Returns the boxed value; a missing Hide key gives null, so treat null explicitly when
     * filtering out hidden tyres.
     */
    public Boolean getHide() {
        return hide;
    }

    public void setHide(Boolean hide) {
        this.hide = hide;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public Integer getTyreFamilyId() {
        return tyreFamilyId;
    }

    public void setTyreFamilyId(Integer tyreFamilyId) {
        this.tyreFamilyId = tyreFamilyId;
    }

    public String getDiameter() {
        return diameter;
    }

    public void setDiameter(String diameter) {
        this.diameter = diameter;
    }

    /**
     * Returns the raw Object as Gson built it; the field declarations list the possible runtime
     * types.
     */
    public Object getInnerTitle() {
        return innerTitle;
    }

    public void setInnerTitle(Object innerTitle) {
        this.innerTitle = innerTitle;
    }

    public Object getInnerDescription() {
        return innerDescription;
    }

    public void setInnerDescription(Object innerDescription) {
        this.innerDescription = innerDescription;
    }

    public Object getOuterTitle() {
        return outerTitle;
    }

    public void setOuterTitle(Object outerTitle) {
        this.outerTitle = outerTitle;
    }

    public Object getOuterDescription() {
        return outerDescription;
    }

    public void setOuterDescription(Object outerDescription) {
        this.outerDescription = outerDescription;
    }

    public Object getMiddleTitle() {
        return middleTitle;
    }

    public void setMiddleTitle(Object middleTitle) {
        this.middleTitle = middleTitle;
    }

    public Object getMiddleDescription() {
        return middleDescription;
    }

    public void setMiddleDescription(Object middleDescription) {
        this.middleDescription = middleDescription;
    }

    public String getInqueryPhoneNumber() {
        return inqueryPhoneNumber;
    }

    public void setInqueryPhoneNumber(String inqueryPhoneNumber) {
        this.inqueryPhoneNumber = inqueryPhoneNumber;
    }

    public String getDry() {
        return dry;
    }

    public void setDry(String dry) {
        this.dry = dry;
    }

    public String getWet() {
        return wet;
    }

    public void setWet(String wet) {
        this.wet = wet;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public String getComfort() {
        return comfort;
    }

    public void setComfort(String comfort) {
        this.comfort = comfort;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public Integer getSortOrderOverType() {
        return sortOrderOverType;
    }

    public void setSortOrderOverType(Integer sortOrderOverType) {
        this.sortOrderOverType = sortOrderOverType;
    }

    public Boolean getALLTERRAIN() {
        return aLLTERRAIN;
    }

    public void setALLTERRAIN(Boolean aLLTERRAIN) {
        this.aLLTERRAIN = aLLTERRAIN;
    }

    public Boolean getSUV() {
        return sUV;
    }

    public void setSUV(Boolean sUV) {
        this.sUV = sUV;
    }

    public Boolean getTouring() {
        return touring;
    }

    public void setTouring(Boolean touring) {
        this.touring = touring;
    }

    public Boolean getAllSeason() {
        return allSeason;
    }

    public void setAllSeason(Boolean allSeason) {
        this.allSeason = allSeason;
    }

    public Boolean getUrban() {
        return urban;
    }

    public void setUrban(Boolean urban) {
        this.urban = urban;
    }
}
