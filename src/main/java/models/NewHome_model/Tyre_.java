/*
 * Gson data holder for one tyre record. Each field binds to one JSON key through its
 * SerializedName, and the getters and setters only read and write that field, with no checks or
 * conversion. Every field is a boxed or reference type, so a key that is missing from the JSON, or
 * sent as null, leaves the field null. Text-like specs are kept as strings, flags as Boolean, ids
 * and sort keys as Integer, and several title, description and family fields as plain Object.
 */
package models.NewHome_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Expose only matters when the Gson instance was built with excludeFieldsWithoutExposeAnnotation;
 * every field here carries it, so all of them are read and written with or without that setting.
 */
public class Tyre_ {

    /**
     * The field name differs from the key in letter case, so the SerializedName is what makes Gson
     * match "ALLTERRAIN"; key matching is case-sensitive, and without the annotation Gson would
     * look for "aLLTERRAIN" instead.
     */
    @SerializedName("ALLTERRAIN")
    @Expose
    private Boolean aLLTERRAIN;
    /**
     * Kept as the raw JSON text; nothing here parses it into a date, so its format is whatever the
     * JSON sends.
     */
    @SerializedName("AddDate")
    @Expose
    private String addDate;
    @SerializedName("AllSeason")
    @Expose
    private Boolean allSeason;
    /**
     * Gson's string handling also accepts a JSON number or boolean for a String field and keeps
     * its text, so 55 arrives as "55"; any arithmetic needs the caller to parse it.
     */
    @SerializedName("AspectRatio")
    @Expose
    private String aspectRatio;
    @SerializedName("CarFlag")
    @Expose
    private Boolean carFlag;
    @SerializedName("CarModel")
    @Expose
    private String carModel;
    @SerializedName("Comfort")
    @Expose
    private String comfort;
    @SerializedName("CommercialName")
    @Expose
    private String commercialName;
    @SerializedName("Details")
    @Expose
    private String details;
    @SerializedName("DetailsAr")
    @Expose
    private String detailsAr;
    @SerializedName("Diameter")
    @Expose
    private String diameter;
    @SerializedName("Dry")
    @Expose
    private String dry;
    /**
     * Gson also reads the JSON strings "true" and "false" into Boolean fields, and a null value
     * stays null rather than becoming false.
     */
    @SerializedName("Hide")
    @Expose
    private Boolean hide;
    /**
     * Gson fills Integer fields only from whole numbers in int range, including quoted ones such
     * as "12"; a value like 12.5 makes the parse fail with an exception instead of being rounded.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * An Object field takes whatever Gson's default object adapter builds: a JSON object becomes a
     * map, an array a list, a number a Double, a string a String, and null stays null; the same
     * holds for the other Object fields below.
     */
    @SerializedName("InnerDescription")
    @Expose
    private Object innerDescription;
    @SerializedName("InnerTitle")
    @Expose
    private Object innerTitle;
    @SerializedName("InqueryPhoneNumber")
    @Expose
    private String inqueryPhoneNumber;
    @SerializedName("MiddleDescription")
    @Expose
    private Object middleDescription;
    @SerializedName("MiddleTitle")
    @Expose
    private Object middleTitle;
    @SerializedName("Mileage")
    @Expose
    private String mileage;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("NameAr")
    @Expose
    private String nameAr;
    @SerializedName("OuterDescription")
    @Expose
    private Object outerDescription;
    @SerializedName("OuterTitle")
    @Expose
    private Object outerTitle;
    @SerializedName("Payload")
    @Expose
    private String payload;
    /**
     * Held as text, so a value such as "120.50" keeps its digits as sent, and no currency or
     * rounding rule is applied here.
     */
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("RimSize")
    @Expose
    private String rimSize;
    @SerializedName("RoadFlag")
    @Expose
    private Boolean roadFlag;
    @SerializedName("RunFlat")
    @Expose
    private String runFlat;
    @SerializedName("SUV")
    @Expose
    private Boolean sUV;
    @SerializedName("Season")
    @Expose
    private String season;
    /**
     * Only stored here; nothing in this class sorts by it, and a missing key leaves it null, so a
     * comparator over these values must handle null.
     */
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("SortOrderOverType")
    @Expose
    private Integer sortOrderOverType;
    @SerializedName("Speed")
    @Expose
    private String speed;
    @SerializedName("Sport")
    @Expose
    private String sport;
    @SerializedName("Touring")
    @Expose
    private Boolean touring;
    /**
     * Typed as Object, so a nested family object arrives as a map of keys to values rather than as
     * a typed model; the id alone is in tyreFamilyId below.
     */
    @SerializedName("TyreFamily")
    @Expose
    private Object tyreFamily;
    @SerializedName("TyreFamilyId")
    @Expose
    private Integer tyreFamilyId;
    @SerializedName("Urban")
    @Expose
    private Boolean urban;
    @SerializedName("WeatherFlag")
    @Expose
    private Boolean weatherFlag;
    @SerializedName("Wet")
    @Expose
    private String wet;
    @SerializedName("Width")
    @Expose
    private String width;

    /**
     * Returns the stored value as is; callers cast it to the type Gson produced, such as a map for
     * a JSON object.
     */
    public Object getTyreFamily() {
        return tyreFamily;
    }

    public void setTyreFamily(Object tyreFamily) {
        this.tyreFamily = tyreFamily;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public String getImage() {
        return image;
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

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Returns a Boolean, not a boolean, so using it directly in a condition unboxes it and throws
     * NullPointerException when the key was absent.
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

    /**
     * The getter and setter names follow the key "ALLTERRAIN" rather than the field, so the
     * capitals here are part of the accessor name.
     */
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

    /**
     * When Gson writes this object back to JSON, null fields are left out by default, so an unset
     * flag such as this one produces no key.
     */
    public void setUrban(Boolean urban) {
        this.urban = urban;
    }

}
