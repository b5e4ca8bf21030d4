/*
 * Gates android.util.Log calls behind one static level: each wrapper logs only when level is at or
 * below its own constant, so with level at ERROR (5) only e() prints and v, d, i and w are
 * dropped.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.util.Log;

/**
 * 打印日志 LogUtils.d(tag,msg);
 */

public class LogUtils {


    private static final int VERBOSE = 1;
    private static final int DEBUG = 2;
    private static final int INFO = 3;
    private static final int WARN = 4;
    private static final int ERROR = 5;
    /**
     * NOTHING (6) is above every wrapper's constant, so setting level to it silences all output;
     * level has no setter here.
     */
    private static final int NOTHING = 6;
    //设置调试等级
    /*
    在开发阶段设置为VERBOSE可以打印最多的信息
    发行后设置为NOTHING级别可以让所有的信息都不显示
     */
    private static int level = ERROR;

    public LogUtils() {
    }

    public static void v(String tag, String msg) {
        if (LogUtils.level <= LogUtils.VERBOSE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LogUtils.level <= LogUtils.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (LogUtils.level <= LogUtils.INFO) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (LogUtils.level <= LogUtils.WARN) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LogUtils.level <= LogUtils.ERROR) {
            Log.e(tag, msg);
        }
    }
}
