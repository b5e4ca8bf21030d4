package com.example.shengnuoxun.shenghuo5g.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.widget.CustomToast;

/**
 * 文件名：ToastUtils
 * Shows a short CustomToast from any thread; the toast itself is always made on the main thread.
 */
public class ToastUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        handler.post(() -> CustomToast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void showShortToast(int msg) {
        showShortToast(String.valueOf(msg));
    }
}
