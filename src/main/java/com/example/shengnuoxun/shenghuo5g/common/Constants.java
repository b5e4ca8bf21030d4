package com.example.shengnuoxun.shenghuo5g.common;

import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

/**
 * 文件名：Constants
 * The user's session values, read again from SharedPreferences on every call, so a token or
 * version that changed is picked up at once.
 */
public class Constants {
    /** The server every request goes to; the system property "base.url" points it elsewhere. */
    public static String BASE_URL = System.getProperty("base.url", "http://127.0.0.1:8080/");
    public static final String APPID = "YOUR_WECHAT_APP_ID";
    public static String imangs;

    private static String get(String key) {
        return String.valueOf(SPUtils.get(MyApplication.getInstance(), key, ""));
    }

    public static String getToken() {
        return get("token");
    }

    public static String getversion() {
        return get("version");
    }

    public static String getmatchcode() {
        return get("appid");
    }

    public static String getUid() {
        return get("uid");
    }

    public static String getUtel() {
        return get("u_tel");
    }

    public static String getUadressId() {
        return get("adressid");
    }

    public static String getUgetadressId() {
        return get("getadressid");
    }

    public static String wxopenid() {
        return get("wxopid");
    }

    public static String getCard() {
        return get("bankcard");
    }

    public static String getBaocun() {
        return get("baocun");
    }

    public static String getLng() {
        return get("lng");
    }

    public static String getLat() {
        return get("lat");
    }
}
