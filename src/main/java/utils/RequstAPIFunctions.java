/*
 * Wraps the app's server requests as static methods. Each one builds a Retrofit 1 RestAdapter,
 * creates the APIs interface and sends asynchronous calls. Their callbacks put results in one of
 * three places: static fields of Constant, the private USERACCOUNT preferences, or a screen
 * directly. Screens are reached through static members of activities and fragments, or by finding
 * a fragment by its class-name tag or by the frame_container id. Because of this, the Context
 * passed in must really be the Activity, FragmentActivity or SplashActivity that a callback casts
 * it to. Most requests that call MainActivity.showLoading hide it in their callbacks; Home instead
 * hands that job to Areas, which it starts on success.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.expanj.pirelli.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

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

import retrofit.APIs;
import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

import ux.activities.ForgetPasswordActivity;
import ux.activities.LoginActivity;
import ux.activities.MainActivity;
import ux.activities.SignUpActivity;
import ux.activities.SplashActivity;
import ux.fragments.DealerLocatorFragment;
import ux.fragments.HomeFragment;
import ux.fragments.ListTyresCatalougFragment;
import ux.fragments.MapFragment;
import ux.fragments.NewsAndEventsFragment;
import ux.fragments.SearchCatalogueFragment;
import ux.fragments.Tab1;
import ux.fragments.Tab2;
import ux.fragments.Tab3;
import ux.fragments.Tab4;
import ux.fragments.TipsFragment;
import ux.fragments.TireCalculatorFragment;
import ux.fragments.TyreDetailsFragment;

/**
 * All members are static, so there is no per-instance state; the shared state is the static fields
 * below, read and written by every callback in flight.
 */
public class RequstAPIFunctions {

    /**
     * Set by the account methods, UpdateProfile and Images360, each time to the private
     * USERACCOUNT file. Callbacks read this field when the reply arrives, not when the request was
     * made. That works because every assignment opens that same file.
     */
    private static SharedPreferences prefs;

    /**
     * Holds the HomeFragment from the latest lookup in Areas or GetWeather; each use looks it up
     * again just before calling it, so the cached value is never relied on.
     */
    private static HomeFragment homeFragment;
    /**
     * Latest TireCalculatorFragment found by tag in the size, width and rim-size callbacks;
     * refreshed before every use.
     */
    private static TireCalculatorFragment tireCalculatorFragment;
    /**
     * Latest SearchCatalogueFragment found by tag; each callback looks it up again right before
     * updating it.
     */
    private static SearchCatalogueFragment searchCatalogueFragment;
    /**
     * Latest ListTyresCatalougFragment found by tag in FitTyres or SearchTyres.
     */
    private static ListTyresCatalougFragment listTyresCatalougFragment;
    /**
     * Latest TipsFragment found by tag; shared by TipCategories and TipByCategoryId.
     */
    private static TipsFragment tipsFragment;
    /**
     * Latest NewsAndEventsFragment found by tag in NewsAndEvents.
     */
    private static NewsAndEventsFragment newsAndEventsFragment;


    /**
     * Sends the Facebook profile fields to the server, which signs the user in or creates the
     * account. On status "true" the returned SocialUser is saved as JSON under "User" and
     * MainActivity replaces the calling activity; otherwise the server's English message is
     * toasted.
     */
    public static void getFacebookUser(final Context context, String id, String name, String email, String image, String token, String gender, String locale) {

        // Assigned before the request so the callback can write the user through the shared field.
        prefs = context.getSharedPreferences("USERACCOUNT", context.MODE_PRIVATE);
        // With LogLevel.NONE Retrofit writes nothing about this request to logcat, so the token
        // sent is not logged; calls such as Home use FULL, which logs headers and bodies.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
        // Retrofit generates an implementation of APIs whose methods send the HTTP requests; a new
        // adapter and proxy are built each time this method runs.
        APIs facebookService = restAdapter.create(APIs.class);

        // Passing a Callback makes the call asynchronous: this method returns at once and success
        // or failure runs later.
        facebookService.SignInUpViaFacebook(id, name, email, image, token, gender, locale, new Callback<SocialUser>() {
            @Override
            public void success(SocialUser socialUser, retrofit.client.Response response) {
                // The server reports its outcome as the string "true" in status; any other value,
                // e.g. "false", keeps the user on this screen. Status must be present in every
                // reply for this comparison to run.
                if (socialUser.getStatus().equals("true")) {
                    // The whole SocialUser becomes one Gson JSON string, so it can be rebuilt
                    // later with Gson into the same model.
                    String myJson = new Gson().toJson(socialUser);
                    // apply writes to disk in the background, but the in-memory preferences
                    // already hold the new value when MainActivity starts.
                    prefs.edit().putString("User", myJson).apply();
                    // Context is cast to Activity just below, so callers must pass an Activity;
                    // finishing it removes the sign-in screen from the back stack, so Back does
                    // not return to it.
                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                } else {
                    Toast.makeText(context, socialUser.getEnMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Any RetrofitError, whether network, HTTP status or parse failure, reaches the
                // user as a connection problem; only logcat gets the real cause.
                Log.e("SignInUpViaFB API error", error.toString());
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Same flow as getFacebookUser, differing only in the Google endpoint SignInUpViaGoogle and
     * the log tag.
     */
    public static void getGooglePlusUser(final Context context, String id, String name, String email, String image, String token, String gender, String locale) {

        prefs = context.getSharedPreferences("USERACCOUNT", context.MODE_PRIVATE);
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
        APIs googlePlusService = restAdapter.create(APIs.class);

        // The reply is the same SocialUser model as the Facebook path, so the stored "User" JSON
        // has one shape whichever provider was used.
        googlePlusService.SignInUpViaGoogle(id, name, email, image, token, gender, locale, new Callback<SocialUser>() {
            @Override
            public void success(SocialUser socialUser, retrofit.client.Response response) {
                if (socialUser.getStatus().equals("true")) {

                    String myJson = new Gson().toJson(socialUser);
                    prefs.edit().putString("User", myJson).apply();

                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                } else {
                    Toast.makeText(context, socialUser.getEnMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("SignInUpViaGP API error", error.toString());
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Email and password sign-in. It shows LoginActivity's spinner, and each callback path hides
     * it before acting on the reply, so the spinner ends however the request ends.
     */
    public static void SignIn(final Context context, String email, String password) {
        prefs = context.getSharedPreferences("USERACCOUNT", context.MODE_PRIVATE);
        LoginActivity.LInShowLoading();
        // Logging stays off because the password travels in this request.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
        APIs AccountService = restAdapter.create(APIs.class);

        AccountService.SignIn(email, password, new Callback<SocialUser>() {
            @Override
            public void success(SocialUser socialUser, retrofit.client.Response response) {
                LoginActivity.LInHideLoading();
                // Same status rule as the social sign-ins: only "true" stores the user and opens
                // MainActivity.
                if (socialUser.getStatus().equals("true")) {

                    String myJson = new Gson().toJson(socialUser);
                    prefs.edit().putString("User", myJson).apply();

                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                } else {
                    Toast.makeText(context, socialUser.getEnMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("SignIn API error", error.toString());
                LoginActivity.LInHideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Asks the server to reset the password for email. On status "true" the user is sent to
     * LoginActivity and this screen is finished. Nothing is stored, so prefs is not touched here.
     */
    public static void ForgetPassword(final Context context, String email) {
        ForgetPasswordActivity.FPShowLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
        APIs AccountService = restAdapter.create(APIs.class);

        AccountService.ForgetPassword(email, new Callback<SocialUser>() {
            @Override
            public void success(SocialUser socialUser, retrofit.client.Response response) {
                ForgetPasswordActivity.FPHideLoading();
                if (socialUser.getStatus().equals("true")) {
                    // Unlike the sign-in flows, success leads back to the login screen rather than
                    // into MainActivity.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                } else {
                    Toast.makeText(context, socialUser.getEnMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("ForgetPW API error", error.toString());
                ForgetPasswordActivity.FPHideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Creates an account from the form fields plus deviceToken. Success is handled like sign-in:
     * the returned user is saved as JSON under "User" and MainActivity replaces the sign-up
     * screen.
     */
    public static void SignUp(final Context context, String name, String lastName, String email, String password, String phone, String deviceToken) {
        prefs = context.getSharedPreferences("USERACCOUNT", context.MODE_PRIVATE);
        SignUpActivity.SupShowLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
        APIs AccountService = restAdapter.create(APIs.class);

        AccountService.SignUp(name, lastName, email, password, phone, deviceToken, new Callback<SocialUser>() {
            @Override
            public void success(SocialUser socialUser, retrofit.client.Response response) {
                // Hidden in both success branches and in failure, so every reply ends
                // SignUpActivity's spinner.
                SignUpActivity.SupHideLoading();
                if (socialUser.getStatus().equals("true")) {
                    String myJson = new Gson().toJson(socialUser);
                    prefs.edit().putString("User", myJson).apply();

                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                } else {
                    Toast.makeText(context, socialUser.getEnMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("SignUp API error", error.toString());
                SignUpActivity.SupHideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Loads the home payload and then the areas. The spinner shown here is not hidden on success.
     * Areas hides it instead, once the type 1 areas arrive or when either area call fails.
     */
    public static void Home(final Context context) {
        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs HomeService = restAdapter.create(APIs.class);

        HomeService.Home(new Callback<Home>() {
            @Override
            public void success(Home home, retrofit.client.Response response) {
                // Areas only starts its requests here. Retrofit delivers callbacks on the Android
                // main thread by default, so they run after this method returns, and Statichome
                // below is set before the type 1 callback reads it.
                Areas(context);
                Constant.Statichome = home;
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("Home API error", error.toString());
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
                // On failure Areas is never started, so this is the only place the Home spinner
                // can end.
                MainActivity.hideLoading();
            }
        });
    }
    /**
     * Fetches the newer home payload with both arguments fixed to "0" and keeps it in
     * Constant.StaticNewHome. When isSplash is true, context must be a SplashActivity, which then
     * moves on. isSplash is unboxed, so it must not be null.
     */
    public static void NewHome(final Context context, final Boolean isSplash ) {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs HomeService = restAdapter.create(APIs.class);

        HomeService.NewHome("0","0",new Callback<NewHome>() {
            @Override
            public void success(NewHome newHome, retrofit.client.Response response) {
                Constant.StaticNewHome = newHome;
                // Only the splash path navigates; other callers just get the refreshed data in
                // Constant.
                if(isSplash) {
                    ((SplashActivity)context).goToNextActivity();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // goToNextActivity is not called on failure, so a splash caller does not advance
                // from here.
                Log.e("NewHome API error", error.toString());
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }
    //get dealer areas (type 1) and emergency areas (type 2)
    private static void Areas(final Context context) {

        // Fires the two area requests together; they may finish in either order. On success, only
        // the type 1 callback redraws HomeFragment and ends the spinner; type 2 just stores its
        // list. A failure of either call hides the spinner.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs AreasService = restAdapter.create(APIs.class);

        AreasService.AreasByType("1", new Callback<Areas>() {
            @Override
            public void success(Areas areas, retrofit.client.Response response) {
                // Dealer areas are stored first, then HomeFragment is redrawn from the saved home
                // payload.
                Constant.StaticDealersAreas = areas;
                 // HomeFragment must be registered under its class name as tag, and context must
                 // be a FragmentActivity.
                 homeFragment = (HomeFragment) ((FragmentActivity)context).getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
                // The redraw is skipped when no home payload has been stored yet.
                if(Constant.Statichome != null) {
                    homeFragment.UpdateUI(Constant.Statichome);
                }
                 // Hidden after the redraw, so the spinner covers the whole Home plus Areas load.
                 MainActivity.hideLoading();
            }

            @Override
            public void failure(RetrofitError error) {
                MainActivity.hideLoading();
                Log.e("AreasByType1 API error", error.toString());
            }
        });
        // The type 2 callback changes no UI and does not hide the spinner. If it finishes before
        // type 1, the spinner stays up until type 1 answers.
        AreasService.AreasByType("2", new Callback<Areas>() {
            @Override
            public void success(Areas areas, retrofit.client.Response response) {
                Constant.StaticEmergencyAreas = areas;
            }

            @Override
            public void failure(RetrofitError error) {
                MainActivity.hideLoading();
                Log.e("AreasByType2 API error", error.toString());
            }
        });
    }
    //get the nearest areas to the given location
    public static void GetNearestNAreas(final Context context, String lat, String lng) {
        // Asks for the areas nearest to lat and lng, always passing "10" as the third argument,
        // and keeps the result in Constant.StaticNearestAreas. Both callbacks hide MainActivity's
        // spinner, though this method never shows it.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs NearNAreasService = restAdapter.create(APIs.class);
        NearNAreasService.GetNearestNAreas(lat, lng, "10", new Callback<Areas>() {
            @Override
            public void success(Areas areas, retrofit.client.Response response) {
                MainActivity.hideLoading();
                Constant.StaticNearestAreas = areas;
            }

            @Override
            public void failure(RetrofitError error) {
                MainActivity.hideLoading();
                Log.e("error", error.toString());
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void DealersById(final Context context, String id) {
        // A local prefs that shadows the static field. The coordinates come from the saved
        // lat_location and long_location keys; when no location was saved they default to empty
        // strings, which are sent as they are.
        SharedPreferences prefs = context.getSharedPreferences("USERACCOUNT", context.MODE_PRIVATE);
        String lat = prefs.getString("lat_location", "");
        String lng = prefs.getString("long_location", "");
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs DealerLocatorsService = restAdapter.create(APIs.class);

        // The area id is sent together with the user's coordinates, in that order: id, lat, lng.
        DealerLocatorsService.GetDealerLocatorsByAreaId(id, lat, lng, new Callback<DealerLocators>() {
            @Override
            public void success(DealerLocators dealerLocator, retrofit.client.Response response) {
                // The fragment now in frame_container decides where the dealers go. The home
                // screen updates both its list and the map pins, and the dealer locator screen
                // updates only its list. For any other fragment the reply is dropped.
                Fragment currentFragment =
                        ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.frame_container);
                Log.d("currentFragment", currentFragment.toString());
                if (currentFragment instanceof HomeFragment) {
                    HomeFragment.SetData(dealerLocator);
                    MapFragment.setPins(dealerLocator);
                } else if (currentFragment instanceof DealerLocatorFragment) {
                    DealerLocatorFragment.SetData(dealerLocator);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("Error", error.toString());
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    //roadside assistance get roadside assistance list
    public static void RoadsideAssistancesById(final Context context, String id) {

        // Roadside assistance providers for an area come back in the same DealerLocators model.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs RoadsideAssistanceService = restAdapter.create(APIs.class);

        RoadsideAssistanceService.GetRoadsideAssistancesByAreaId(id, new Callback<DealerLocators>() {
            @Override
            public void success(DealerLocators dealerLocator, retrofit.client.Response response) {

                // They always go to DealerLocatorFragment.SetData, whatever screen is showing.
                DealerLocatorFragment.SetData(dealerLocator);

            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("RAssistByArea API error", error.toString());
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }
    //tyre details get 360 images
    public static void Images360(final Context context, String id) {
        // Loads a tyre's image list into Tab1. The first image is shown at once, all images are
        // prefetched into Picasso's cache, and Tab1 is told how many have loaded.
        prefs = context.getSharedPreferences("USERACCOUNT", context.MODE_PRIVATE);
        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs Images360Service = restAdapter.create(APIs.class);

        Images360Service.Images360(id, new Callback<Images>() {
            @Override
            public void success(Images images, retrofit.client.Response response) {
                // A new list replaces the previous tyre's addresses on every reply, before any
                // check, so an empty reply leaves it empty rather than stale.
                Constant.urlArray = new ArrayList<>();
                if (images.getList() != null && images.getList().size() > 0) {
                    for (int i = 0; i < images.getList().size(); i++) {
                        // An empty address is left out, as Picasso refuses an empty path.
                        if (!TextUtils.isEmpty(images.getList().get(i).getImage()))
                            Constant.urlArray.add(images.getList().get(i).getImage());
                    }
                    // If every entry had an empty image there is nothing to show, so the image
                    // controls are hidden and the method stops before Picasso is used.
                    if(Constant.urlArray.size() == 0) {
                        Tab1.Image_control.setVisibility(View.GONE);
                        MainActivity.hideLoading();
                        return;
                    }
                    // With a single image there is nothing to step through, so only the arrows are
                    // hidden; that image still loads below.
                    if(Constant.urlArray.size() == 1) {
                        Tab1.moveArrows.setVisibility(View.GONE);
                    }

                    // The global spinner ends here, and Tab1's own progress bar takes over until
                    // the first image arrives.
                    MainActivity.hideLoading();
                    Tab1.progressBar.setVisibility(View.VISIBLE);
                    // Only index 0 goes into the preview. Both callbacks hide the progress bar, so
                    // a failed load does not leave it spinning.
                    Picasso.with(context)
                            .load(Constant.urlArray.get(0))
                            .into(Tab1.preview, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    Tab1.progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError() {
                                    Tab1.progressBar.setVisibility(View.GONE);
                                }
                            });
                    // prefetch all images, counting the loaded ones
                    final int[] finalI = {0};
                    // The counter is a one-element array because the anonymous callbacks cannot
                    // change a local int but can change an array element. Each successful fetch
                    // raises it: three addresses that all load give incrementPercentage(1), (2),
                    // then (3), in completion order. Failed fetches are not counted, so the count
                    // can stop below the list size.
                    for (int i = 0; i < Constant.urlArray.size(); i++) {
                        if (TextUtils.isEmpty(Constant.urlArray.get(i)))
                            continue;
                        // fetch downloads into Picasso's cache without a target view, so later
                        // displays of these addresses can be served from the cache.
                        Picasso.with(context)
                                .load(Constant.urlArray.get(i))
                                .fetch(new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        finalI[0]++;
                                        Log.d("FinalI", "" + finalI[0]);
                                        Tab1.incrementPercentage(finalI[0]);
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });

                    }
                } else {
                    // A null or empty list is handled like the all-empty case above: controls
                    // hidden, spinner ended.
                    Tab1.Image_control.setVisibility(View.GONE);
                    MainActivity.hideLoading();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("error", error.toString());
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
                MainActivity.hideLoading();
            }
        });
    }
    //get tyre from tyre id
    public static void GetTyreById(final Context context, String id) {

        // Fills the tyre details screen from one reply: the family logo, Tab1's id and flags,
        // Tab3's tyre data and Tab2's description images. Unlike Images360 it neither shows nor
        // hides the spinner.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs TyreService = restAdapter.create(APIs.class);

        TyreService.GetTyreById(id, new Callback<TyreItem>() {
            @Override
            public void success(TyreItem tyreItem, retrofit.client.Response response) {
                String logoUrl = tyreItem.getTyreFamilyImage();
                if (logoUrl != null) {
                    // Each whitespace character becomes %20, e.g. "family logo.png" becomes
                    // "family%20logo.png". A null logo is passed to setLogo unchanged.
                    logoUrl = logoUrl.replaceAll("\\s", "%20");
                }
                Log.d("logoURL", String.valueOf(logoUrl));

                TyreDetailsFragment.setLogo(logoUrl);
                // Tab1 receives the tyre id as a string plus the tyre's flags in this fixed order,
                // which must match the parameter order of Tab1.setData.
                Tab1.setData(String.valueOf(tyreItem.getTyre().getId()),
                        tyreItem.getTyre().getCarFlag(),
                        tyreItem.getTyre().getWeatherFlag(),
                        tyreItem.getTyre().getRoadFlag(),
                        tyreItem.getTyre().getALLTERRAIN(),
                        tyreItem.getTyre().getSUV(),
                        tyreItem.getTyre().getTouring(),
                        tyreItem.getTyre().getAllSeason(),
                        tyreItem.getTyre().getUrban()
                        );
                Tab3.setData(tyreItem.getTyre());
                // Tab2 gets the full description list, while the lines below show its first entry
                // straight away.
                Tab2.setData(tyreItem.getTyreDescriptionImages());
                // Rebuilt on every reply, so the previous tyre's description images are dropped
                // even when this tyre has none.
                Constant.tab2UrlArray = new ArrayList<>();
                if (tyreItem.getTyreDescriptionImages() != null && tyreItem.getTyreDescriptionImages().size()>0) {
                    for (int i = 0; i < tyreItem.getTyreDescriptionImages().size(); i++) {
                        // Unlike Images360, empty addresses are kept, so the indexes of this list
                        // line up with getTyreDescriptionImages.
                        Constant.tab2UrlArray.add(tyreItem.getTyreDescriptionImages().get(i).getImage());
                    }
                    // The first image and its name and details are shown at once; the text "1" is
                    // the 1-based position of that image.
                    Picasso.with(context).load(Constant.tab2UrlArray.get(0)).into(Tab2.tab2Preview);
                    Tab2.tab2NumTv.setText("1");
                    Tab2.tab2TitleTv.setText(tyreItem.getTyreDescriptionImages().get(0).getName());
                    Tab2.tab2DescriptionTv.setText(tyreItem.getTyreDescriptionImages().get(0).getDetails());
                }

            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("error", error.toString());
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }
    //get tyre size ranges of a tyre
    public static void GetTyreSizeRangesByTyreId(final Context context, String id) {

        // Stores the tyre's size ranges in Constant.tyreSizeRangesByTyreId_model; nothing on
        // screen changes here.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs TyreService = restAdapter.create(APIs.class);

        // This TyreItem is a different class from the imported one used by GetTyreById, so it is
        // named with its full package.
        TyreService.GetTyreSizeRangesByTyreId(id, new Callback<models.TyreSizeRangesByTyreId_model.TyreItem>() {
            @Override
            public void success(models.TyreSizeRangesByTyreId_model.TyreItem tyreItem, retrofit.client.Response response) {
                Constant.tyreSizeRangesByTyreId_model = tyreItem;
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("error", error.toString());
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads the sizes within one size range for Tab4. A null list leaves Tab4 as it was, and a
     * failure is only logged, with no toast.
     */
    public static void GetTyreSizesByTyreSizeRangeId(final Context context, String id) {

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs TyreSizesService = restAdapter.create(APIs.class);

        TyreSizesService.GetTyreSizesByTyreSizeRangeId(id, new Callback<TyreSizesItem>() {
            @Override
            public void success(TyreSizesItem tyreSizesItem, retrofit.client.Response response) {

                if (tyreSizesItem.getList() != null) {
                    Tab4.setChilds(tyreSizesItem.getList());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("error", error.toString());
            }
        });
    }

    //option1 catalogue & tire calculator get rim sizes by width and aspect ratio

    public static void RimSizesByWidthAndAspectRatio(final Context context, String width, String aspect) {
        // Rim sizes for a chosen width and aspect ratio. One request serves two screens, and the
        // reply goes to whichever of them is in frame_container.
        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs RimSizeService = restAdapter.create(APIs.class);

        RimSizeService.GetTyreRimSizesByWidthAndAspectRatio(width, aspect, new Callback<RimSize>() {
            @Override
            public void success(RimSize rimSize, retrofit.client.Response response) {
                MainActivity.hideLoading();
                // The showing fragment is found by container id, then fetched again by its
                // class-name tag for the update. If neither target screen is showing, the reply is
                // dropped.
                Fragment currentFragment =
                        ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.frame_container);
                Log.d("currentFragment", currentFragment.toString());
                if (currentFragment instanceof SearchCatalogueFragment) {
                    searchCatalogueFragment = (SearchCatalogueFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(SearchCatalogueFragment.class.getName());
                    searchCatalogueFragment.UpdateUI(rimSize);
                } else if (currentFragment instanceof TireCalculatorFragment) {
                    tireCalculatorFragment = (TireCalculatorFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(TireCalculatorFragment.class.getName());
                    tireCalculatorFragment.UpdateUI(rimSize);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("RSizeBy W & A API error", error.toString());
                MainActivity.hideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Aspect ratios for one width, routed to the search catalogue or the tire calculator the same
     * way as RimSizesByWidthAndAspectRatio.
     */
    public static void AspectRatiosByWidth(final Context context, String width) {
        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs AspectRatioService = restAdapter.create(APIs.class);

        AspectRatioService.GetTyreAspectRatiosByWidth(width, new Callback<AspectRatios>() {
            @Override
            public void success(AspectRatios aspectRatios, retrofit.client.Response response) {
                MainActivity.hideLoading();
                Fragment currentFragment =
                        ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.frame_container);
                Log.d("currentFragment", currentFragment.toString());
                if (currentFragment instanceof SearchCatalogueFragment) {
                    searchCatalogueFragment = (SearchCatalogueFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(SearchCatalogueFragment.class.getName());
                    searchCatalogueFragment.UpdateUI(aspectRatios);
                } else if (currentFragment instanceof TireCalculatorFragment) {
                    tireCalculatorFragment = (TireCalculatorFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(TireCalculatorFragment.class.getName());
                    tireCalculatorFragment.UpdateUI(aspectRatios);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("AspectByWidth API error", error.toString());
                MainActivity.hideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The list of tyre widths, sent to whichever of the search catalogue or tire calculator is in
     * frame_container.
     */
    public static void TyreWidths(final Context context) {

        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs TyreWidthsService = restAdapter.create(APIs.class);

        TyreWidthsService.GetTyreWidths(new Callback<TyreWidths>() {
            @Override
            public void success(TyreWidths tyreWidths, retrofit.client.Response response) {
                MainActivity.hideLoading();
                Fragment currentFragment =
                        ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.frame_container);
                Log.d("currentFragment", currentFragment.toString());
                if (currentFragment instanceof SearchCatalogueFragment) {
                    searchCatalogueFragment = (SearchCatalogueFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(SearchCatalogueFragment.class.getName());
                    searchCatalogueFragment.UpdateUI(tyreWidths);
                } else if (currentFragment instanceof TireCalculatorFragment) {
                    tireCalculatorFragment = (TireCalculatorFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(TireCalculatorFragment.class.getName());
                    tireCalculatorFragment.UpdateUI(tyreWidths);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("GetTyreWidths API error", error.toString());
                MainActivity.hideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Car brands go only to SearchCatalogueFragment, found by tag, with no check of which fragment
     * is showing.
     */
    public static void CarBrands(final Context context) {

        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs CarBrandsService = restAdapter.create(APIs.class);

        CarBrandsService.GetCarBrands(new Callback<CarBrands>() {
            @Override
            public void success(CarBrands carBrands, retrofit.client.Response response) {
                MainActivity.hideLoading();
                searchCatalogueFragment = (SearchCatalogueFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(SearchCatalogueFragment.class.getName());
                searchCatalogueFragment.UpdateUI(carBrands);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("GetCarBrands API error", error.toString());
                MainActivity.hideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Tyres that fit a width, aspect ratio and rim size. The list is shown by
     * ListTyresCatalougFragment.UpdateUI.
     */
    public static void FitTyres(final Context context, String width, String aspect, String rimSize) {
        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs FitTyreService = restAdapter.create(APIs.class);

        FitTyreService.FitTyres(width, aspect, rimSize, new Callback<FitTyres>() {
            @Override
            public void success(FitTyres fitTyres, retrofit.client.Response response) {
                MainActivity.hideLoading();
                listTyresCatalougFragment = (ListTyresCatalougFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(ListTyresCatalougFragment.class.getName());
                listTyresCatalougFragment.UpdateUI(fitTyres);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("FitTyres API error", error.toString());
                MainActivity.hideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Takes the same arguments and reply model as FitTyres but calls a different server search;
     * both feed ListTyresCatalougFragment.
     */
    public static void SearchTyres(final Context context, String width, String aspect, String rimSize) {
        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs SearchTyresService = restAdapter.create(APIs.class);

        SearchTyresService.SearchTyres(width, aspect, rimSize, new Callback<FitTyres>() {
            @Override
            public void success(FitTyres fitTyres, retrofit.client.Response response) {
                MainActivity.hideLoading();
                listTyresCatalougFragment = (ListTyresCatalougFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(ListTyresCatalougFragment.class.getName());
                listTyresCatalougFragment.UpdateUI(fitTyres);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("SearchTyres API error", error.toString());
                MainActivity.hideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Adds a rim size range to the search. The result goes to TireCalculatorFragment, not to the
     * catalogue list.
     */
    public static void SearchTyresByRimSize(final Context context, String width, String aspect, String rimSize, String rimSizeRange) {
        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs SearchTyresByRimSizeService = restAdapter.create(APIs.class);

        SearchTyresByRimSizeService.SearchTyresByRimSize(width, aspect, rimSize, rimSizeRange, new Callback<FitTyres>() {
            @Override
            public void success(FitTyres fitTyres, retrofit.client.Response response) {
                MainActivity.hideLoading();
                tireCalculatorFragment = (TireCalculatorFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(TireCalculatorFragment.class.getName());
                tireCalculatorFragment.UpdateUI(fitTyres);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("SearchTyreByR API error", error.toString());
                MainActivity.hideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    //news and events
    public static void NewsAndEvents(final Context context) {
        // Loads news and events, keeps them in Constant.NewsAndEvents and redraws
        // NewsAndEventsFragment, found by its class-name tag.
        MainActivity.showLoading();

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs NewsAndEventsService = restAdapter.create(APIs.class);

        NewsAndEventsService.GetNewsAndEvents(new Callback<NewsAndEvents>() {
            @Override
            public void success(NewsAndEvents newsAndEvents, retrofit.client.Response response) {
                MainActivity.hideLoading();
                Constant.NewsAndEvents = newsAndEvents;
                newsAndEventsFragment = (NewsAndEventsFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(NewsAndEventsFragment.class.getName());
                newsAndEventsFragment.UpdateUI(newsAndEvents);


            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("NewsAndEvents API error", error.toString());
                MainActivity.hideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Tip categories are parsed into the NewsAndEvents model and passed to
     * TipsFragment.UpdateCats. No spinner is shown here, though the failure branch hides
     * MainActivity's.
     */
    public static void TipCategories(final Context context) {

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs TipsAndNewsService = restAdapter.create(APIs.class);

        TipsAndNewsService.GetTipCategories(new Callback<NewsAndEvents>() {
            @Override
            public void success(NewsAndEvents newsAndEvents, retrofit.client.Response response) {
                tipsFragment = (TipsFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(TipsFragment.class.getName());
                tipsFragment.UpdateCats(newsAndEvents);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("TipCategories API error", error.toString());
                MainActivity.hideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads the tips of one category, keeps them in Constant.TipsByCategoryId and passes them to
     * TipsFragment.UpdateItems; TipCategories fills the category list separately.
     */
    public static void TipByCategoryId(final Context context, String catId) {
        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs TipsAndNewsService = restAdapter.create(APIs.class);

        TipsAndNewsService.GetTipsByCategoryId(catId, new Callback<TipsByCategoryId>() {
            @Override
            public void success(TipsByCategoryId tipsByCategoryId, retrofit.client.Response response) {
                MainActivity.hideLoading();
                Constant.TipsByCategoryId = tipsByCategoryId;
                tipsFragment = (TipsFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(TipsFragment.class.getName());
                tipsFragment.UpdateItems(tipsByCategoryId);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("TipsByCatId API error", error.toString());
                MainActivity.hideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    //update profile with image
    public static void UpdateProfile(final Context context, String user_id, String first_name, String last_name, String user_email, String phone, String address, String password, String image_url) {
        // Sends the edited profile, image address included. On status "true" the stored "User"
        // JSON is replaced with the account the server returns; the screen itself does not change.
        prefs = context.getSharedPreferences("USERACCOUNT", context.MODE_PRIVATE);
        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()

                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
        APIs AccSettingsService = restAdapter.create(APIs.class);

        AccSettingsService.UpdateProfileWithImg(user_id, first_name, last_name, user_email, phone, address, password, image_url, new Callback<SocialUser>() {
            @Override
            public void success(SocialUser account, retrofit.client.Response response) {
                MainActivity.hideLoading();
                if (account.getStatus().equals("true")) {

                    String myJson = new Gson().toJson(account);
                    // The stored JSON comes from the server's reply, not from the values passed
                    // in, so later reads see the server's version of the profile.
                    prefs.edit().remove("User").putString("User", myJson).apply();
                } else {

                    Toast.makeText(context, account.getEnMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                MainActivity.hideLoading();
                Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends androidToken for userId. Both callbacks are empty, so no outcome reaches the user or
     * the log.
     */
    public static void UserAndroidToken(final Context context, String userId, String androidToken) {

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
        APIs TokenService = restAdapter.create(APIs.class);

        TokenService.PostUserAndroidToken(
                userId, androidToken, new Callback<String>() {
                    @Override
                    public void success(String s, retrofit.client.Response response) {

                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
    }

    /**
     * Sends an inquiry with name, email, phone and body. Success only ends the spinner; the
     * returned StatusResponse is not read.
     */
    public static void PostInquiry(final Context context, String name, String email, String phone, String body) {
        MainActivity.showLoading();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://tyreservice.example")
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
        APIs InquiryService = restAdapter.create(APIs.class);

        InquiryService.PostInquiry(
                name, email, phone, body, new Callback<StatusResponse>() {
                    @Override
                    public void success(StatusResponse s, retrofit.client.Response response) {
                        MainActivity.hideLoading();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        MainActivity.hideLoading();
                        Toast.makeText(context, Text_Utils.getString(R.string.Check_Internet_Connection), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Weather uses its own public endpoint, so it gets a separate adapter. lat and lng go out with
     * the fixed "si" argument. The result is kept in Constant.StaticWeather and shown by
     * HomeFragment.
     */
    public static void GetWeather(final Context context, String lat, String lng) {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("https://api.forecast.io/forecast")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        APIs WeatherService = restAdapter.create(APIs.class);

        WeatherService.GetWeather(lat, lng, "si",
                new Callback<WeatherInfo>() {
                    @Override
                    public void success(WeatherInfo weatherInfo, retrofit.client.Response response) {
                        Constant.StaticWeather = weatherInfo;
                        homeFragment = (HomeFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
                        // The redraw is skipped when the reply carried no weather object.
                        if(Constant.StaticWeather != null) {
                            homeFragment.UpdateWeather(Constant.StaticWeather);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The spinner is hidden here although this method never shows it.
                        MainActivity.hideLoading();
                        Log.e("GetWeather API error", error.toString());
                    }
                });

    }


}
