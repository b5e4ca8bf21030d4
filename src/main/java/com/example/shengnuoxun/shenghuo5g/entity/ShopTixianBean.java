/*
 * Maps a shop's withdrawal history: the code, status and error envelope and a content array of
 * ContentBean entries. Each entry is a time, a type label and an amount, all kept as strings.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * A shop's withdrawal log (api/business/getTxLog?business_id=). money is in hundredths.
 * {"code":200,"status":"ok","error":"","content":[{"time":"2020-01-01","type":"支付宝","money":"1250"}]}
 */
public class ShopTixianBean {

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
         * time is the string the server sent, for example 2020-01-01, and nothing here parses or
         * sorts it.
         */
        private String time;
        private String type;
        /**
         * money "1250" is 12.50 after parsing and dividing by 100.
         */
        private String money;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
