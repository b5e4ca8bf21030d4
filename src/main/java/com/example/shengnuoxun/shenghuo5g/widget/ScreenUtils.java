/*
 * Converts a length in density-independent pixels to whole pixels for the current display.
 */
package com.example.shengnuoxun.shenghuo5g.widget;

import android.content.Context;

/**
 * 文件名：ScreenUtils
 * Dimension conversions.
 */
public class ScreenUtils {
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5, so 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
