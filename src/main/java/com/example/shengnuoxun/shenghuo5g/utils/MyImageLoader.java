/*
 * Supplies the banner library's ImageLoader: createImageView makes each banner view a
 * RoundImageView, and displayImage has Glide load the given path into it.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * @Describe：图片加载
 */

public class MyImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new RoundImageView(context);
        return imageView;
    }
}
