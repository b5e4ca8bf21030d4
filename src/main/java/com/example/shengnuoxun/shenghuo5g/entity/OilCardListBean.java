/*
 * Maps the oil card product list: code, status and error around ContentBean products, each with an
 * id, a shown name and a price string.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Oil card recharge products (api/user/oilCardProductLists). id is sent back as the order's cid.
 * {"code":200,"status":"ok","error":"","content":[{"id":"11","name":"100元","money":"10000"}]}
 */
public class OilCardListBean {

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
         * A string even though it looks numeric. Keep it as text when sending it back as cid, so
         * that a value such as "011" is not altered by parsing.
         */
        private String id;
        private String name;
        /**
         * The sample "10000" against the name "100元" fits hundredths, since 10000 / 100 = 100. The
         * bean keeps both as given and checks no agreement.
         */
        private String money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
