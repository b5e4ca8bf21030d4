/*
 * Each recharge record holds five strings: the account charged, the payment method, a status text,
 * the amount and the time. These sit under the usual code, status, error envelope.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Recharge records (api/recharge/rechargeLog). money is in hundredths as a numeric string.
 * {"code":200,"status":"ok","error":"","content":[{"account":"13800000000","pay_type":"支付宝","status":"已完成",
 * "money":"5000","time":"2020-01-01 12:00"}]}
 */
public class ChongzhiInfoBean {

    private int code;
    private String status;
    private String error;
    /**
     * Null when the content key is absent, so check it before iterating.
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

        private String account;
        /**
         * Display text in the sample, not a numeric code.
         */
        private String pay_type;
        /**
         * The row's own status, distinct from the envelope's status: the sample has "ok" at the
         * top level and "已完成" here.
         */
        private String status;
        /**
         * The amount in hundredths as a String, so "5000" is 50.00. Parse it and divide by 100
         * before showing a yuan amount.
         */
        private String money;
        private String time;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
