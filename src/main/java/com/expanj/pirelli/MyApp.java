/*
 * Keeps the running Application in a static field set in onCreate, so code without its own Context
 * can reach it; getContext needs onCreate to have run first.
 */
package com.expanj.pirelli;

import android.app.Application;
import android.content.Context;

public class MyApp extends Application {

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp get() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
