package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：ServiceKEyBean
 * One service of a merchant: its name and price (val, in hundredths).
 */
public class ServiceKEyBean {
    private String name;
    private String val;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
