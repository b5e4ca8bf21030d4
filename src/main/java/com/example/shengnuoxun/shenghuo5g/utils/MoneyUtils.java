/*
 * Formats a Double with the pattern "#.00", so 3.14159 becomes "3.14" and 0.5 becomes ".50", with
 * no leading zero.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import java.text.DecimalFormat;

/**
 * 保留两位小数点
 */

public class MoneyUtils {


    public static String Keeptwo(Double money) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(money);
    }

}
