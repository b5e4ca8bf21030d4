package com.example.shengnuoxun.shenghuo5g.utils;

import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

/**
 * 文件名：PhotoUtils
 */
public class PhotoUtils {

    /** The file's bytes in Base64 (no line breaks), or null if it can't be read. */
    public static String imageToBase64(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
