package com.example.shengnuoxun.shenghuo5g.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 文件名：H5Service
 * Started by the splash screen; it holds no work of its own and binds to nothing.
 */
public class H5Service extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
