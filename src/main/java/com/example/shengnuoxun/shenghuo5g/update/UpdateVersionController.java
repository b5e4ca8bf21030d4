package com.example.shengnuoxun.shenghuo5g.update;

import android.content.Context;

/**
 * 文件名：UpdateVersionController
 * The one update controller of the app, kept for the main screen.
 */
public class UpdateVersionController {
    private static UpdateVersionController instance;
    private final Context context;

    private UpdateVersionController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UpdateVersionController getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateVersionController(context);
        }
        return instance;
    }
}
