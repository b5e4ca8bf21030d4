// Stand-in for PictureSelector's PictureFileUtils: clears the compressed copies the picker made.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

import top.zibin.luban.Luban;

public class PictureFileUtils {
    public static void deleteAllCacheDirFile(Context context) {
        File[] files = new File(context.getCacheDir(), Luban.CACHE_DIR).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** The picker caches images only, so every type clears the same files. */
    public static void deleteCacheDirFile(Context context, int type) {
        deleteAllCacheDirFile(context);
    }
}
