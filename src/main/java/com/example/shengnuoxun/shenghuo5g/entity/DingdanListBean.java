/*
 * Maps the merchant settlement order reply: an envelope of code, status and error wrapping a list
 * of ContentBean rows, one per order. The getters hand back the stored references, so callers read
 * getContent() and then each row's fields. No field is checked or converted.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Merchant settlement orders (api/business/businessOrderLists). money is in hundredths as a numeric string.
 * {"code":200,"status":"ok","error":"","content":[{"avatar":"","title":"店铺A","add_time":"2020-01-01",
 * "type":"买单","order_num":"B001","money":"1250"}]}
 */
public class DingdanListBean {

    /**
     * Stays 0 when the reply carries no code, so a comparison against 200 then fails rather than
     * throwing.
     */
    private int code;
    private String status;
    private String error;
    /**
     * Left null when the key is missing or null in the reply, so a caller should check it before
     * iterating.
     */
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

        private String avatar;
        private String title;
        private String add_time;
        private String type;
        private String order_num;
        /**
         * Kept as the raw numeric string. With hundredths, "1250" reads as 12.50, and any
         * arithmetic needs the caller to parse it first.
         */
        private String money;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
