/*
 * Maps the bonus record reply: the usual code, status and error envelope around a list of
 * ContentBean records, each with a description, time, type flag, amount and account. All record
 * fields are strings handed back unchanged.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Bonus records (api/user/myBonus). money_type "1" is income, "2" a withdrawal; money is in hundredths.
 * {"code":200,"status":"ok","error":"","content":[{"content":"分润","time":"2020-01-01","money_type":"1",
 * "money":"250","account":"13800000000"}]}
 */
public class MyBonusBean {

    private int code;
    private String status;
    private String error;
    /**
     * Null if the reply has no content, which differs from an empty list of records.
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

        private String content;
        private String time;
        /**
         * Compared as text. A record whose value is neither "1" nor "2" gets no meaning from the
         * bean and must be handled by the caller.
         */
        private String money_type;
        /**
         * In the sample "250" reads as 2.50 once divided by 100. Whether it is income or a
         * withdrawal is read from money_type.
         */
        private String money;
        private String account;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney_type() {
            return money_type;
        }

        public void setMoney_type(String money_type) {
            this.money_type = money_type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
