package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：Image
 * A picture of the app's own resources, by its resource id.
 */
public class Image {
    private int id;

    public Image(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
