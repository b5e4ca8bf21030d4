package com.example.shengnuoxun.shenghuo5g.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * 文件名：FileUtils
 */
public class FileUtils {

    /**
     * A content Uri (the manifest's FileProvider) of a new empty file name.jpg in the app's cache,
     * for the camera to write into; null if it can't be made.
     */
    public static Uri getImageUri(Context context, String name) {
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), name + ".jpg");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
