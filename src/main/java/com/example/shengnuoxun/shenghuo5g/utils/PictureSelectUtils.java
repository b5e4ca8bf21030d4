package com.example.shengnuoxun.shenghuo5g.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 文件名：PictureSelectUtils
 */
public class PictureSelectUtils {
    /** The request code that the picked image comes back with in onActivityResult. */
    public static final int GET_BY_ALBUM = 17;

    /** Opens the gallery to pick one image. */
    public static void getByAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GET_BY_ALBUM);
    }
}
