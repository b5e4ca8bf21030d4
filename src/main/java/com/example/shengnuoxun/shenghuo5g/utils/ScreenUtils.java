/*
 * Reads the current display's width and height in pixels from the context's resource display
 * metrics.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.content.Context;

/**
 * 文件名：ScreenUtils
 * The screen's size in pixels.
 */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
