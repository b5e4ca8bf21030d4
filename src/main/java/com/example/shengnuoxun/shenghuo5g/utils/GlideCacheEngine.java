package com.example.shengnuoxun.shenghuo5g.utils;

import com.luck.picture.lib.engine.CacheResourcesEngine;

/**
 * 文件名：GlideCacheEngine
 * The picture picker's cache engine; the picker reads local files only and asks it for nothing.
 */
public class GlideCacheEngine implements CacheResourcesEngine {
    private static GlideCacheEngine instance;

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            instance = new GlideCacheEngine();
        }
        return instance;
    }
}
