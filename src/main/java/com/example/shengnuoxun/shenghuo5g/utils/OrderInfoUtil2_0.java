/*
 * buildOrderParamMap makes the parameter map, and buildOrderParam and getSign both read that same
 * map through join. Because join sorts the keys, the signed text and the encoded parameter text
 * list identical pairs in identical order; only the parameter text is URL-encoded.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.util.Base64;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 文件名：OrderInfoUtil2_0
 * Builds and signs an Alipay app-pay order string on the device (AliPayActivity): the order's
 * parameters, them URL-encoded, and their RSA (rsa2: SHA256withRSA, else SHA1withRSA) signature.
 */
public class OrderInfoUtil2_0 {

    /**
     * out_trade_no is ten digits of month, day, hour, minute and second followed by one to five
     * digits of a random number below 100000. sign_type set here has to match the rsa2 later
     * passed to getSign.
     */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        String outTradeNo = new SimpleDateFormat("MMddHHmmss", Locale.CHINA).format(new Date()) + new Random().nextInt(100000);
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appId);
        map.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\"0.01\",\"subject\":\"1\",\"body\":\"1\",\"out_trade_no\":\"" + outTradeNo + "\"}");
        map.put("charset", "utf-8");
        map.put("method", "alipay.trade.app.pay");
        map.put("sign_type", rsa2 ? "RSA2" : "RSA");
        map.put("timestamp", now);
        map.put("version", "1.0");
        return map;
    }

    /** key=URL-encoded value pairs joined with "&", keys in order. */
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    /** "sign=" and the URL-encoded Base64 signature of the key=value pairs, keys in order. */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            // rsaKey must be a Base64 PKCS#8 private key; a bad key, like any other failure here,
            // is caught below.
            signature.initSign(factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT))));
            signature.update(join(map, false).getBytes("UTF-8"));
            // NO_WRAP keeps the signature on one line, and it is URL-encoded next because Base64
            // can contain '+', '/' and '='.
            String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            return "sign=" + URLEncoder.encode(sign, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the result is a bare "sign=" with an empty value, after the stack
            // trace is printed.
            return "sign=";
        }
    }

    private static String join(Map<String, String> map, boolean encode) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Sorting makes the output independent of HashMap iteration order.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        try {
            for (String key : keys) {
                String value = map.get(key);
                // The first pair gets no leading '&'; for example, {b=2, a=1} yields a=1&b=2.
                sb.append(sb.length() == 0 ? "" : "&").append(key).append('=')
                        .append(encode ? URLEncoder.encode(value, "UTF-8") : value);
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
