/*
 * Holds app-wide constant strings (package name, location keys, service endpoints, an account key)
 * and public mutable static objects that any class can read or replace, so screens share loaded
 * data through them.
 */
package utils;

import java.util.ArrayList;

import models.NewHome_model.NewHome;
import models.TipsByCategoryId_model.TipsByCategoryId;
import models.TyreSizeRangesByTyreId_model.TyreItem;
import models.Weather_model.WeatherInfo;
import models.areas_model.Areas;
import models.home_model.Home;
import models.news_events_model.NewsAndEvents;

public class Constant {

    public static final String Package_Name = "com.expanj.pirelli";
    public static final String KEY_LAT_LOCATION = "lat_location";
    public static final String KEY_LONG_LOCATION = "long_location";
    /**
     * Base address for the app's own server; it uses plain HTTP, while the weather endpoint below
     * uses HTTPS.
     */
    public static final String ENDPOINT = "http://tyreapp.example";
    public static final String WEATHERENDPOINT = "https://api.forecast.io/forecast";
    public static final String USERACCOUNT = "USERACCOUNT";

    //Here is the static Home object to deal with it in all Application
    public static Home Statichome = new Home();
    /**
     * Each shared model starts as an empty, non-null instance, so readers get an object even
     * before any data has been put in.
     */
    public static NewHome StaticNewHome = new NewHome();
    public static Areas StaticDealersAreas = new Areas();
    public static Areas StaticEmergencyAreas = new Areas();
    public static Areas StaticNearestAreas = new Areas();
    public static WeatherInfo StaticWeather = new WeatherInfo();
    public static NewsAndEvents NewsAndEvents = new NewsAndEvents();
    public static TipsByCategoryId TipsByCategoryId = new TipsByCategoryId();

    public static TyreItem tyreSizeRangesByTyreId_model = new TyreItem();


    /**
     * Both URL lists start empty and non-null; nothing here fills or clears them.
     */
    public static ArrayList<String> urlArray = new ArrayList<>();
    public static ArrayList<String> tab2UrlArray = new ArrayList<>();


}
