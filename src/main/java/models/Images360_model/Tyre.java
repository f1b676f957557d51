/*
 * Holds the description of one tyre: size values such as width, aspect ratio, diameter and rim
 * size, speed and payload, price, several flags, inner, middle and outer title and description
 * pairs, English and Arabic names and details, and a nested TyreFamily with its own TyreFamilyId.
 * Every value except the family is a String that a getter and setter pair stores and returns
 * unchanged. Unlike List.getImage, getImage here does no whitespace encoding.
 */
package models.Images360_model;

public class Tyre {

    private String Name;

    private String Price;

    private String NameAr;

    /**
     * Width, AspectRatio, Diameter and RimSize are text. Nothing here converts or range-checks
     * them, so callers that compute with them must parse them and handle null or non-numeric
     * values.
     */
    private String Width;

    /**
     * WeatherFlag, RoadFlag, CarFlag and RunFlat are kept as strings rather than booleans, so
     * their meaning depends only on the text the setter received.
     */
    private String WeatherFlag;

    private String Season;

    private String OuterDescription;

    private String Speed;

    private String SortOrder;

    private String Diameter;

    private String RoadFlag;

    private String AspectRatio;

    private String Image;

    private String RunFlat;

    private String RimSize;

    /**
     * The inner, middle and outer title and description fields are three independent pairs, and no
     * method links a title to its description.
     */
    private String InnerTitle;

    private String Payload;

    private String CarModel;

    private String TyreFamilyId;

    private String CommercialName;

    private String InnerDescription;

    private String MiddleTitle;

    private String CarFlag;

    private String DetailsAr;

    private String Details;

    /**
     * The phone number is stored as given, with no formatting or validation.
     */
    private String InqueryPhoneNumber;

    private String MiddleDescription ;

    private String Hide;

    private String OuterTitle;

    /**
     * This field has the same name as its type. The family object is held by reference, so changes
     * made through getTyreFamily() also show in this Tyre.
     */
    private TyreFamily TyreFamily;

    private String Id;

    private String AddDate;


    public String getWeatherFlag() {
        return WeatherFlag;
    }

    public void setWeatherFlag(String weatherFlag) {
        this.WeatherFlag = weatherFlag;
    }


    public String getAspectRatio() {
        return AspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.AspectRatio = aspectRatio;
    }


    public String getCarModel() {
        return CarModel;
    }

    public void setCarModel(String carModel) {
        this.CarModel = carModel;
    }


    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        this.Details = details;
    }



    /**
     * SortOrder is a string; ordering tyres by it with String comparison puts "10" before "9"
     * unless the caller parses it first.
     */
    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.SortOrder = sortOrder;
    }


    public String getDetailsAr() {
        return DetailsAr;
    }

    public void setDetailsAr(String detailsAr) {
        this.DetailsAr = detailsAr;
    }


    public String getDiameter() {
        return Diameter;
    }

    public void setDiameter(String diameter) {
        this.Diameter = diameter;
    }


    public String getCarFlag() {
        return CarFlag;
    }

    public void setCarFlag(String carFlag) {
        this.CarFlag = carFlag;
    }


    public String getOuterDescription() {
        return OuterDescription;
    }

    public void setOuterDescription(String outerDescription) {
        this.OuterDescription = outerDescription;
    }


    /**
     * Returns the path exactly as set, whitespace included; List.getImage is the only getter in
     * these models that encodes spaces.
     */
    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }


    public String getHide() {
        return Hide;
    }

    public void setHide(String hide) {
        this.Hide = hide;
    }


    public String getOuterTitle() {
        return OuterTitle;
    }

    public void setOuterTitle(String outerTitle) {
        this.OuterTitle = outerTitle;
    }




    public String getMiddleTitle() {
        return MiddleTitle;
    }

    public void setMiddleTitle(String middleTitle) {
        this.MiddleTitle = middleTitle;
    }



    public String getWidth() {
        return Width;
    }

    public void setWidth(String width) {
        this.Width = width;
    }


    public String getInqueryPhoneNumber() {
        return InqueryPhoneNumber;
    }

    public void setInqueryPhoneNumber(String inqueryPhoneNumber) {
        this.InqueryPhoneNumber = inqueryPhoneNumber;
    }


    public String getPayload() {
        return Payload;
    }

    public void setPayload(String payload) {
        this.Payload = payload;
    }



    public String getInnerTitle() {
        return InnerTitle;
    }

    public void setInnerTitle(String innerTitle) {
        this.InnerTitle = innerTitle;
    }


    public String getSeason() {
        return Season;
    }

    public void setSeason(String season) {
        this.Season = season;
    }


    public String getInnerDescription() {
        return InnerDescription;
    }

    public void setInnerDescription(String innerDescription) {
        this.InnerDescription = innerDescription;
    }


    /**
     * TyreFamilyId and the nested TyreFamily are set separately. The id may therefore differ from
     * getTyreFamily().getId(), or be present while the family is null.
     */
    public String getTyreFamilyId() {
        return TyreFamilyId;
    }

    public void setTyreFamilyId(String tyreFamilyId) {
        this.TyreFamilyId = tyreFamilyId;
    }


    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String addDate) {
        this.AddDate = addDate;
    }


    public String getRimSize() {
        return RimSize;
    }

    public void setRimSize(String rimSize) {
        this.RimSize = rimSize;
    }



    /**
     * The fully qualified type means the same as the simple name TyreFamily. In a return-type
     * position the name is read as a type, not as the field.
     */
    public models.Images360_model.TyreFamily getTyreFamily() {
        return TyreFamily;
    }

    public void setTyreFamily(models.Images360_model.TyreFamily tyreFamily) {
        this.TyreFamily = tyreFamily;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }


    public String getSpeed() {
        return Speed;
    }

    public void setSpeed(String speed) {
        this.Speed = speed;
    }




    public String getRoadFlag() {
        return RoadFlag;
    }

    public void setRoadFlag(String roadFlag) {
        this.RoadFlag = roadFlag;
    }


    public String getRunFlat() {
        return RunFlat;
    }

    public void setRunFlat(String runFlat) {
        this.RunFlat = runFlat;
    }


    public String getCommercialName() {
        return CommercialName;
    }

    public void setCommercialName(String commercialName) {
        this.CommercialName = commercialName;
    }



    public String getNameAr() {
        return NameAr;
    }

    public void setNameAr(String nameAr) {
        this.NameAr = nameAr;
    }


    public String getMiddleDescription() {
        return MiddleDescription;
    }

    public void setMiddleDescription(String middleDescription) {
        this.MiddleDescription = middleDescription;
    }


    /**
     * Price is text, so "100" and "100.00" are different values, and no number or currency parsing
     * happens here.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        this.Price = price;
    }


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }
}
