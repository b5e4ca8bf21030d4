/*
 * At startup, keeps the running Application in a static field and creates the shared IWXAPI
 * client, registered with Constants.APPID. Constants reads preferences through getInstance.
 */
package com.example.shengnuoxun.shenghuo5g.common;

import android.app.Application;
import android.content.res.Resources;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 文件名：MyApplication
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until onCreate runs, getInstance returns null, so the field is set before anything else
        // in startup.
        instance = this;
        api = WXAPIFactory.createWXAPI(this, Constants.APPID, true);
        api.registerApp(Constants.APPID);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /** The status bar height in pixels, or 0 where the system gives none. */
    public static int getStatusBarHeight() {
        // Reads the system resources, so the height comes from the platform's dimen rather than
        // this app's.
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
