package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：GoodsItem
 * One service row of the shop application: its name and its price in yuan, as typed.
 */
public class GoodsItem {
    private String goodsName;
    private String goodsPrice;

    public GoodsItem(String goodsName, String goodsPrice) {
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
