/*
 * Maps one shop's earnings reply: an envelope whose ContentBean holds the shop balance plus a list
 * of ContentS entries, one per earning. The balance is read through getContent().getMoney() and
 * the entries through getContent().getContent(). Both money fields stay strings.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * One shop's earnings (api/business/myMoney?id=). content holds the balance and its own content list.
 * {"code":200,"status":"ok","error":"","content":{"money":"12500",
 * "content":[{"time":"2020-01-01","money":"1250","type":"买单","order_num":"B001"}]}}
 */
public class OneShopShouyiBean {

    private int code;
    private String status;
    private String error;
    /**
     * Null if the reply lacks content, which makes both chained reads throw.
     */
    private ContentBean content;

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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Balance in hundredths, so the sample "12500" is 125.00. It is not derived from the
         * listed entries, so it need not equal their sum.
         */
        private String money;
        /**
         * Has the same name as the outer content but is a list. With nothing received it stays
         * null, not empty.
         */
        private List<ContentS> content;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<ContentS> getContent() {
            return content;
        }

        public void setContent(List<ContentS> content) {
            this.content = content;
        }

        public static class ContentS {

            private String time;
            /**
             * Entry amount in hundredths, stored as text: "1250" is 12.50.
             */
            private String money;
            private String type;
            private String order_num;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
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
        }
    }
}
