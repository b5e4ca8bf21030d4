package com.example.shengnuoxun.shenghuo5g.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

/**
 * 文件名：CheckUtils
 * checkNumber and checkPassword show their own message when they refuse a value.
 */
public class CheckUtils {
    private static final long CLICK_GAP = 1000;
    private static final long[] lastClick = new long[2];

    /** A mainland mobile number, as DataCheck.isCellphone takes it. */
    public static boolean checkNumber(String phone) {
        if (DataCheck.isCellphone(phone)) {
            return true;
        }
        ToastUtils.showShortToast("请输入正确的手机号");
        return false;
    }

    /** 6 to 16 letters or digits. */
    public static boolean checkPassword(String password) {
        if (password != null && password.matches("[A-Za-z0-9]{6,16}")) {
            return true;
        }
        ToastUtils.showShortToast("请输入6-16位字母或数字密码");
        return false;
    }

    /** The device's id; the phone's IMEI can't be read by apps, so this is its ANDROID_ID, or "". */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The app's version name. */
    public static String packageName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** True when the click is allowed: no other one came within the last second. */
    public static boolean isFastClick() {
        return allowed(0);
    }

    /** Like isFastClick, with a clock of its own. */
    public static boolean isFastClick1() {
        return allowed(1);
    }

    private static synchronized boolean allowed(int clock) {
        long now = SystemClock.elapsedRealtime();
        boolean allowed = now - lastClick[clock] >= CLICK_GAP;
        if (allowed) {
            lastClick[clock] = now;
        }
        return allowed;
    }
}
