package com.example.shengnuoxun.shenghuo5g.utils;

/**
 * 文件名：GlideImageLoader
 * The banners' image loader, the name the screens use for MyImageLoader (Glide into rounded pages).
 */
public class GlideImageLoader extends MyImageLoader {
}
