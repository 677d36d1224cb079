/*
 * Application subclass that stores itself in a static field when created, so getmInstance()
 * returns it from then on and null before onCreate runs.
 */
package com.app.royal.gift;

import android.app.Application;

/**
 * The application object. It keeps its own instance so that screens can reach it through
 * getmInstance().
 */
public class MyApplication extends Application {
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized MyApplication getmInstance() {
        return mInstance;
    }
}
