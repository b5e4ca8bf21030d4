/*
 * Maps the shop-balance response: the code, status and error envelope and a content array with one
 * row per shop, holding the shop's int id, its title and its balance string.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Balances of my shops (api/business/myMoneyList). money is in hundredths.
 * {"code":200,"status":"ok","error":"","content":[{"id":1,"title":"店铺A","money":"12500"}]}
 */
public class ShopCountMoney {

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
         * id is an int, matching the unquoted id in the sample.
         */
        private int id;
        private String title;
        /**
         * money "12500" is 125.00 after parsing and dividing by 100; it stays a String here, so
         * nothing is rounded before that step.
         */
        private String money;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
