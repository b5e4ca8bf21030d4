package com.example.shengnuoxun.shenghuo5g.utils;

/**
 * 文件名：ExampleUtil
 */
public class ExampleUtil {
    /** True for null, "" or text of spaces only. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
