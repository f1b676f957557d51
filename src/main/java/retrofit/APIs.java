/*
 * Declares the HTTP endpoints as a Retrofit 1 interface. Each void method takes a typed Callback
 * as its last argument and runs asynchronously, and the reply body is converted into that
 * callback's model type. POST methods are form-encoded, so each @Field goes into the request body;
 * GET methods put each @Query into the query string. Every argument is a String, even ids,
 * coordinates and counts, so callers format numbers themselves. Several calls share one reply
 * model.
 */
package retrofit;

import models.Images360_model.Images;
import models.NewHome_model.NewHome;
import models.SocialUser;
import models.StatusResponse;
import models.TipsByCategoryId_model.TipsByCategoryId;
import models.TyreSizesByTyreSizeRangeId_model.TyreSizesItem;
import models.Tyre_item_details_model.TyreItem;
import models.Weather_model.WeatherInfo;
import models.areas_model.Areas;
import models.aspect_ratios_model.AspectRatios;
import models.car_brand_model.CarBrands;
import models.dealerlocators_model.DealerLocators;
import models.fit_tyres_model.FitTyres;
import models.home_model.Home;
import models.news_events_model.NewsAndEvents;
import models.rim_size_model.RimSize;
import models.tyre_widths_model.TyreWidths;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The back end's calls (and the weather service's), one for each call of RequstAPIFunctions.
 */
public interface APIs {

    /**
     * The Facebook and Google sign-ins post the same seven fields and both return a SocialUser;
     * only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/SignInUpViaFacebook")
    void SignInUpViaFacebook(@Field("Id") String id, @Field("Name") String name, @Field("Email") String email, @Field("Image") String image,
                             @Field("Token") String token, @Field("Gender") String gender, @Field("Locale") String locale, Callback<SocialUser> callback);

    @FormUrlEncoded
    @POST("/api/SignInUpViaGoogle")
    void SignInUpViaGoogle(@Field("Id") String id, @Field("Name") String name, @Field("Email") String email, @Field("Image") String image,
                           @Field("Token") String token, @Field("Gender") String gender, @Field("Locale") String locale, Callback<SocialUser> callback);

    /**
     * The e-mail and password travel as form fields in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("/api/SignIn")
    void SignIn(@Field("Email") String email, @Field("Password") String password, Callback<SocialUser> callback);

    /**
     * Returns SocialUser like the other account calls, so one model parses all their replies.
     */
    @FormUrlEncoded
    @POST("/api/ForgetPassword")
    void ForgetPassword(@Field("Email") String email, Callback<SocialUser> callback);

    /**
     * The first name goes out as FirstName. DeviceToken is sent as given, and SignUpActivity
     * passes an empty string.
     */
    @FormUrlEncoded
    @POST("/api/SignUp")
    void SignUp(@Field("FirstName") String name, @Field("LastName") String lastName, @Field("Email") String email, @Field("Password") String password,
                @Field("Phone") String phone, @Field("DeviceToken") String deviceToken, Callback<SocialUser> callback);

    @GET("/api/Home")
    void Home(Callback<Home> callback);

    @GET("/api/NewHome")
    void NewHome(@Query("Lat") String lat, @Query("Lng") String lng, Callback<NewHome> callback);

    @GET("/api/AreasByType")
    void AreasByType(@Query("Type") String type, Callback<Areas> callback);

    @GET("/api/GetNearestNAreas")
    void GetNearestNAreas(@Query("Lat") String lat, @Query("Lng") String lng, @Query("N") String n, Callback<Areas> callback);

    /**
     * Returns the same DealerLocators model as GetRoadsideAssistancesByAreaId, so both lists parse
     * alike.
     */
    @GET("/api/GetDealerLocatorsByAreaId")
    void GetDealerLocatorsByAreaId(@Query("AreaId") String areaId, @Query("Lat") String lat, @Query("Lng") String lng, Callback<DealerLocators> callback);

    @GET("/api/GetRoadsideAssistancesByAreaId")
    void GetRoadsideAssistancesByAreaId(@Query("AreaId") String areaId, Callback<DealerLocators> callback);

    @GET("/api/Images360")
    void Images360(@Query("TyreId") String tyreId, Callback<Images> callback);

    @GET("/api/GetTyreById")
    void GetTyreById(@Query("Id") String id, Callback<TyreItem> callback);

    /**
     * Written with its full name because the imported TyreItem is the tyre-details model; both
     * classes are named TyreItem.
     */
    @GET("/api/GetTyreSizeRangesByTyreId")
    void GetTyreSizeRangesByTyreId(@Query("TyreId") String tyreId, Callback<models.TyreSizeRangesByTyreId_model.TyreItem> callback);

    @GET("/api/GetTyreSizesByTyreSizeRangeId")
    void GetTyreSizesByTyreSizeRangeId(@Query("TyreSizeRangeId") String tyreSizeRangeId, Callback<TyreSizesItem> callback);

    /**
     * The size search narrows step by step. Widths need no input, aspect ratios need a width, rim
     * sizes need a width and an aspect ratio, and SearchTyres needs all three.
     */
    @GET("/api/GetTyreRimSizesByWidthAndAspectRatio")
    void GetTyreRimSizesByWidthAndAspectRatio(@Query("Width") String width, @Query("AspectRatio") String aspect, Callback<RimSize> callback);

    @GET("/api/GetTyreAspectRatiosByWidth")
    void GetTyreAspectRatiosByWidth(@Query("Width") String width, Callback<AspectRatios> callback);

    @GET("/api/GetTyreWidths")
    void GetTyreWidths(Callback<TyreWidths> callback);

    @GET("/api/GetCarBrands")
    void GetCarBrands(Callback<CarBrands> callback);

    /**
     * FitTyres, SearchTyres and SearchTyresByRimSize all reply with the FitTyres model, whether
     * the search is by car or by size.
     */
    @GET("/api/FitTyres")
    void FitTyres(@Query("CarBrand") String carBrand, @Query("CarModel") String carModel, @Query("Year") String year, Callback<FitTyres> callback);

    @GET("/api/SearchTyres")
    void SearchTyres(@Query("Width") String width, @Query("AspectRatio") String aspect, @Query("RimSize") String rimSize, Callback<FitTyres> callback);

    /**
     * Takes the same three size parameters as SearchTyres, plus RimSizeRange.
     */
    @GET("/api/SearchTyresByRimSize")
    void SearchTyresByRimSize(@Query("Width") String width, @Query("AspectRatio") String aspect, @Query("RimSize") String rimSize,
                              @Query("RimSizeRange") String rimSizeRange, Callback<FitTyres> callback);

    @GET("/api/GetNewsAndEvents")
    void GetNewsAndEvents(Callback<NewsAndEvents> callback);

    /**
     * Tip categories reuse the NewsAndEvents shape. GetTipsByCategoryId returns TipsByCategoryId,
     * which extends it.
     */
    @GET("/api/GetTipCategories")
    void GetTipCategories(Callback<NewsAndEvents> callback);

    @GET("/api/GetTipsByCategoryId")
    void GetTipsByCategoryId(@Query("CategoryId") String categoryId, Callback<TipsByCategoryId> callback);

    /**
     * Besides the contact fields, the profile update also sends the password and the image URL as
     * form fields.
     */
    @FormUrlEncoded
    @POST("/api/UpdateProfileWithImg")
    void UpdateProfileWithImg(@Field("UserId") String userId, @Field("FirstName") String firstName, @Field("LastName") String lastName,
                              @Field("Email") String email, @Field("Phone") String phone, @Field("Address") String address,
                              @Field("Password") String password, @Field("ImageUrl") String imageUrl, Callback<SocialUser> callback);

    /**
     * The reply is handed to the callback as a String, not as a model.
     */
    @FormUrlEncoded
    @POST("/api/PostUserAndroidToken")
    void PostUserAndroidToken(@Field("UserId") String userId, @Field("AndroidToken") String androidToken, Callback<String> callback);

    @FormUrlEncoded
    @POST("/api/PostInquiry")
    void PostInquiry(@Field("Name") String name, @Field("Email") String email, @Field("Phone") String phone, @Field("Body") String body,
                     Callback<StatusResponse> callback);

    /**
     * Both coordinates form a single path segment joined by a comma, for example 30.1,31.2, while
     * units is a query parameter. The path is resolved against the endpoint of whichever adapter
     * builds this interface.
     */
    @GET("/{lat},{lng}")
    void GetWeather(@Path("lat") String lat, @Path("lng") String lng, @Query("units") String units, Callback<WeatherInfo> callback);
}
