/*
 * Stores preferences as text: put saves the String.valueOf form of any value, get returns the
 * stored string or the default's text form, and remove drops the key.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 文件名：SPUtils
 * Every value is kept as text in one preferences file.
 */
public class SPUtils {
    private static final String FILE_NAME = "shenghuo5g";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        sp(context).edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // The result is a String and not the default object; a default of 0 comes back as "0", so
        // callers parse numbers themselves.
        return sp(context).getString(key, String.valueOf(defaultValue));
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
