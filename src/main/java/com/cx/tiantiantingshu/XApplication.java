/*
 * Application that stores itself in a static field and holds one AppComponent, an empty
 * implementation.
 */
package com.cx.tiantiantingshu;

import android.app.Application;

import com.cx.tiantiantingshu.component.AppComponent;

public class XApplication extends Application {
    private static XApplication sInstance;
    private final AppComponent appComponent = new AppComponent() {
    };

    /**
     * Null until onCreate runs, which Android does before any activity starts.
     */
    public static XApplication getsInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
