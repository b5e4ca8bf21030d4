package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Request body of api/order/product, serialised by the Retrofit converter:
 * {"ps":[{"pid":"3","num":"1","pgn_id":"0"}],"aid":5,"is_cart":1}. is_cart is 1 from the cart, 0 for a direct buy.
 */
public class Productbean {

    private List<ProductKEyBean> ps;
    private int aid;
    private int is_cart;

    public List<ProductKEyBean> getPs() {
        return ps;
    }

    public void setPs(List<ProductKEyBean> ps) {
        this.ps = ps;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getIs_cart() {
        return is_cart;
    }

    public void setIs_cart(int is_cart) {
        this.is_cart = is_cart;
    }
}
