package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Request body of api/shop/delCart, serialised by the Retrofit converter: {"product_ids":["3"]}.
 */
public class DelCartBody {

    private List<String> product_ids;

    public List<String> getProduct_ids() {
        return product_ids;
    }

    public void setProduct_ids(List<String> product_ids) {
        this.product_ids = product_ids;
    }
}
