package com.example.shengnuoxun.shenghuo5g.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件名：DataCheck
 */
public class DataCheck {
    /** A mainland mobile number: 11 digits starting with 13 to 19. Shows no message. */
    public static boolean isCellphone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** Unix seconds, as the server sends them, as "yyyy-MM-dd HH:mm:ss". */
    public static String getStrTime(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
