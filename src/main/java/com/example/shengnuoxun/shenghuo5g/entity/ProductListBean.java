package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：ProductListBean
 * One cell of a paged grid: a name and an image resource.
 */
public class ProductListBean {
    private String name;
    private int imgRes;

    public ProductListBean(String name, int imgRes) {
        this.name = name;
        this.imgRes = imgRes;
    }

    public String getName() {
        return name;
    }

    public int getImgRes() {
        return imgRes;
    }
}
