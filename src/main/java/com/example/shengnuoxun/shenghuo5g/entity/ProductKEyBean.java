package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * One order line of a Productbean request: product id, quantity and the chosen spec's id.
 */
public class ProductKEyBean {
    private String pid;
    private String num;
    private String pgn_id;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPgn_id(String pgn_id) {
        this.pgn_id = pgn_id;
    }
}
