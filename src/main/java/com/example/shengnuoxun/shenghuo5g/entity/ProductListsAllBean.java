/*
 * Maps the recharge-amount response: a code, status and error envelope with a content array of
 * single-field rows, each row holding only an amount string.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Phone, water and electricity recharge amounts (api/user/rechargeProductLists). money is in hundredths.
 * {"code":200,"status":"ok","error":"","content":[{"money":"5000"},{"money":"10000"}]}
 */
public class ProductListsAllBean {

    private int code;
    private String status;
    private String error;
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * money stays a String such as "5000"; dividing its parsed value by 100 gives 50.00 for
         * display, and "10000" gives 100.00.
         */
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
