package models.fit_tyres_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Full tyre record read by Gson. Boxed types (Boolean, Integer) stay null when a key is absent, so
 * unboxing them into boolean or int can throw NullPointerException.
 */
public class Tyre implements Serializable {

    @SerializedName("ALLTERRAIN")
    @Expose
    private Boolean aLLTERRAIN;
    @SerializedName("AddDate")
    @Expose
    private String addDate;
    @SerializedName("AllSeason")
    @Expose
    private Boolean allSeason;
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
    @SerializedName("Hide")
    @Expose
    private Boolean hide;
    /**
     * Integer, not String as in the other models, so comparing ids across models needs a
     * conversion.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a String, a Double for a
     * number, or a map for an object. Callers must check the type before casting.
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
     * Integer that may be null. Sorting with it must handle missing values before unboxing.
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
     * Whatever is put here must also be Serializable for this record to be written.
     */
    @SerializedName("TyreFamily")
    @Expose
    private TyreFamily_ tyreFamily;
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
     * 
     * @return
     *     The tyreFamily
     */
    public TyreFamily_ getTyreFamily() {
        return tyreFamily;
    }

    /**
     * 
     * @param tyreFamily
     *     The TyreFamily
     */
    public void setTyreFamily(TyreFamily_ tyreFamily) {
        this.tyreFamily = tyreFamily;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The nameAr
     */
    public String getNameAr() {
        return nameAr;
    }

    /**
     * 
     * @param nameAr
     *     The NameAr
     */
    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    /**
     * 
     * @return
     *     The details
     */
    public String getDetails() {
        return details;
    }

    /**
     * 
     * @param details
     *     The Details
     */
    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * 
     * @return
     *     The detailsAr
     */
    public String getDetailsAr() {
        return detailsAr;
    }

    /**
     * 
     * @param detailsAr
     *     The DetailsAr
     */
    public void setDetailsAr(String detailsAr) {
        this.detailsAr = detailsAr;
    }

    /**
     * 
     * @return
     *     The width
     */
    public String getWidth() {
        return width;
    }

    /**
     * 
     * @param width
     *     The Width
     */
    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * 
     * @return
     *     The aspectRatio
     */
    public String getAspectRatio() {
        return aspectRatio;
    }

    /**
     * 
     * @param aspectRatio
     *     The AspectRatio
     */
    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * 
     * @return
     *     The rimSize
     */
    public String getRimSize() {
        return rimSize;
    }

    /**
     * 
     * @param rimSize
     *     The RimSize
     */
    public void setRimSize(String rimSize) {
        this.rimSize = rimSize;
    }

    /**
     * 
     * @return
     *     The payload
     */
    public String getPayload() {
        return payload;
    }

    /**
     * 
     * @param payload
     *     The Payload
     */
    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * 
     * @return
     *     The speed
     */
    public String getSpeed() {
        return speed;
    }

    /**
     * 
     * @param speed
     *     The Speed
     */
    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * 
     * @return
     *     The carFlag
     */
    public Boolean getCarFlag() {
        return carFlag;
    }

    /**
     * 
     * @param carFlag
     *     The CarFlag
     */
    public void setCarFlag(Boolean carFlag) {
        this.carFlag = carFlag;
    }

    /**
     * 
     * @return
     *     The weatherFlag
     */
    public Boolean getWeatherFlag() {
        return weatherFlag;
    }

    /**
     * 
     * @param weatherFlag
     *     The WeatherFlag
     */
    public void setWeatherFlag(Boolean weatherFlag) {
        this.weatherFlag = weatherFlag;
    }

    /**
     * 
     * @return
     *     The roadFlag
     */
    public Boolean getRoadFlag() {
        return roadFlag;
    }

    /**
     * 
     * @param roadFlag
     *     The RoadFlag
     */
    public void setRoadFlag(Boolean roadFlag) {
        this.roadFlag = roadFlag;
    }

    /**
     * 
     * @return
     *     The image
     */
    public String getImage() {
        // Never returns null: a missing image gives "". Each whitespace character becomes %20, so
        // "x y.jpg" gives "x%20y.jpg". The stored value itself is left unchanged.
        if (image != null) {
            return image.replaceAll("\\s", "%20");
        }
        return "";
    }

    /**
     * 
     * @param image
     *     The Image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 
     * @return
     *     The price
     */
    public String getPrice() {
        // Price is text as sent. It is never parsed, so its format and currency are whatever the
        // JSON gave.
        return price;
    }

    /**
     * 
     * @param price
     *     The Price
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 
     * @return
     *     The runFlat
     */
    public String getRunFlat() {
        return runFlat;
    }

    /**
     * 
     * @param runFlat
     *     The RunFlat
     */
    public void setRunFlat(String runFlat) {
        this.runFlat = runFlat;
    }

    /**
     * 
     * @return
     *     The carModel
     */
    public String getCarModel() {
        return carModel;
    }

    /**
     * 
     * @param carModel
     *     The CarModel
     */
    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    /**
     * 
     * @return
     *     The season
     */
    public String getSeason() {
        return season;
    }

    /**
     * 
     * @param season
     *     The Season
     */
    public void setSeason(String season) {
        this.season = season;
    }

    /**
     * 
     * @return
     *     The commercialName
     */
    public String getCommercialName() {
        return commercialName;
    }

    /**
     * 
     * @param commercialName
     *     The CommercialName
     */
    public void setCommercialName(String commercialName) {
        this.commercialName = commercialName;
    }

    /**
     * 
     * @return
     *     The sortOrder
     */
    public Integer getSortOrder() {
        return sortOrder;
    }

    /**
     * 
     * @param sortOrder
     *     The SortOrder
     */
    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * 
     * @return
     *     The hide
     */
    public Boolean getHide() {
        // Boolean, unlike the String Hide in the other models. It is null when the key is absent,
        // so use Boolean.TRUE.equals(...) instead of unboxing.
        return hide;
    }

    /**
     * 
     * @param hide
     *     The Hide
     */
    public void setHide(Boolean hide) {
        this.hide = hide;
    }

    /**
     * 
     * @return
     *     The addDate
     */
    public String getAddDate() {
        return addDate;
    }

    /**
     * 
     * @param addDate
     *     The AddDate
     */
    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    /**
     * 
     * @return
     *     The tyreFamilyId
     */
    public Integer getTyreFamilyId() {
        return tyreFamilyId;
    }

    /**
     * 
     * @param tyreFamilyId
     *     The TyreFamilyId
     */
    public void setTyreFamilyId(Integer tyreFamilyId) {
        this.tyreFamilyId = tyreFamilyId;
    }

    /**
     * 
     * @return
     *     The diameter
     */
    public String getDiameter() {
        return diameter;
    }

    /**
     * 
     * @param diameter
     *     The Diameter
     */
    public void setDiameter(String diameter) {
        this.diameter = diameter;
    }

    /**
     * 
     * @return
     *     The innerTitle
     */
    public Object getInnerTitle() {
        // Raw Object from JSON, with no type check. See the field note about the possible types.
        return innerTitle;
    }

    /**
     * 
     * @param innerTitle
     *     The InnerTitle
     */
    public void setInnerTitle(Object innerTitle) {
        this.innerTitle = innerTitle;
    }

    /**
     * 
     * @return
     *     The innerDescription
     */
    public Object getInnerDescription() {
        return innerDescription;
    }

    /**
     * 
     * @param innerDescription
     *     The InnerDescription
     */
    public void setInnerDescription(Object innerDescription) {
        this.innerDescription = innerDescription;
    }

    /**
     * 
     * @return
     *     The outerTitle
     */
    public Object getOuterTitle() {
        return outerTitle;
    }

    /**
     * 
     * @param outerTitle
     *     The OuterTitle
     */
    public void setOuterTitle(Object outerTitle) {
        this.outerTitle = outerTitle;
    }

    /**
     * 
     * @return
     *     The outerDescription
     */
    public Object getOuterDescription() {
        return outerDescription;
    }

    /**
     * 
     * @param outerDescription
     *     The OuterDescription
     */
    public void setOuterDescription(Object outerDescription) {
        this.outerDescription = outerDescription;
    }

    /**
     * 
     * @return
     *     The middleTitle
     */
    public Object getMiddleTitle() {
        return middleTitle;
    }

    /**
     * 
     * @param middleTitle
     *     The MiddleTitle
     */
    public void setMiddleTitle(Object middleTitle) {
        this.middleTitle = middleTitle;
    }

    /**
     * 
     * @return
     *     The middleDescription
     */
    public Object getMiddleDescription() {
        return middleDescription;
    }

    /**
     * 
     * @param middleDescription
     *     The MiddleDescription
     */
    public void setMiddleDescription(Object middleDescription) {
        this.middleDescription = middleDescription;
    }

    /**
     * 
     * @return
     *     The inqueryPhoneNumber
     */
    public String getInqueryPhoneNumber() {
        return inqueryPhoneNumber;
    }

    /**
     * 
     * @param inqueryPhoneNumber
     *     The InqueryPhoneNumber
     */
    public void setInqueryPhoneNumber(String inqueryPhoneNumber) {
        this.inqueryPhoneNumber = inqueryPhoneNumber;
    }

    /**
     * 
     * @return
     *     The dry
     */
    public String getDry() {
        return dry;
    }

    /**
     * 
     * @param dry
     *     The Dry
     */
    public void setDry(String dry) {
        this.dry = dry;
    }

    /**
     * 
     * @return
     *     The wet
     */
    public String getWet() {
        return wet;
    }

    /**
     * 
     * @param wet
     *     The Wet
     */
    public void setWet(String wet) {
        this.wet = wet;
    }

    /**
     * 
     * @return
     *     The sport
     */
    public String getSport() {
        return sport;
    }

    /**
     * 
     * @param sport
     *     The Sport
     */
    public void setSport(String sport) {
        this.sport = sport;
    }

    /**
     * 
     * @return
     *     The comfort
     */
    public String getComfort() {
        return comfort;
    }

    /**
     * 
     * @param comfort
     *     The Comfort
     */
    public void setComfort(String comfort) {
        this.comfort = comfort;
    }

    /**
     * 
     * @return
     *     The mileage
     */
    public String getMileage() {
        return mileage;
    }

    /**
     * 
     * @param mileage
     *     The Mileage
     */
    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * 
     * @return
     *     The sortOrderOverType
     */
    public Integer getSortOrderOverType() {
        return sortOrderOverType;
    }

    /**
     * 
     * @param sortOrderOverType
     *     The SortOrderOverType
     */
    public void setSortOrderOverType(Integer sortOrderOverType) {
        this.sortOrderOverType = sortOrderOverType;
    }

    /**
     * 
     * @return
     *     The aLLTERRAIN
     */
    public Boolean getALLTERRAIN() {
        // The getter name follows the field aLLTERRAIN. The JSON key stays "ALLTERRAIN".
        return aLLTERRAIN;
    }

    /**
     * 
     * @param aLLTERRAIN
     *     The ALLTERRAIN
     */
    public void setALLTERRAIN(Boolean aLLTERRAIN) {
        this.aLLTERRAIN = aLLTERRAIN;
    }

    /**
     * 
     * @return
     *     The sUV
     */
    public Boolean getSUV() {
        // Null when the key is missing. Unboxing it without a check throws.
        return sUV;
    }

    /**
     * 
     * @param sUV
     *     The SUV
     */
    public void setSUV(Boolean sUV) {
        this.sUV = sUV;
    }

    /**
     * 
     * @return
     *     The touring
     */
    public Boolean getTouring() {
        return touring;
    }

    /**
     * 
     * @param touring
     *     The Touring
     */
    public void setTouring(Boolean touring) {
        this.touring = touring;
    }

    /**
     * 
     * @return
     *     The allSeason
     */
    public Boolean getAllSeason() {
        return allSeason;
    }

    /**
     * 
     * @param allSeason
     *     The AllSeason
     */
    public void setAllSeason(Boolean allSeason) {
        this.allSeason = allSeason;
    }

    /**
     * 
     * @return
     *     The urban
     */
    public Boolean getUrban() {
        return urban;
    }

    /**
     * 
     * @param urban
     *     The Urban
     */
    public void setUrban(Boolean urban) {
        this.urban = urban;
    }
}
