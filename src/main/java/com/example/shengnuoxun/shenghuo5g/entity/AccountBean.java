/*
 * Holds plain getters and setters with no validation. A key absent from the JSON leaves an int at
 * 0 and a String or list at null. Each ContentBean row pairs an id with an account string and a
 * default flag.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Bound electricity or water accounts (api/user/bindEleAccountLists, api/user/bindWaterAccountLists).
 * Field names are the JSON keys; Gson maps by field name.
 * {"code":200,"status":"ok","error":"","content":[{"id":1,"account":"1234567890","is_default":1}]}
 */
public class AccountBean {

    /**
     * In the sample response, code and status come as 200 and "ok".
     */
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

        private int id;
        private String account;
        /**
         * An int flag, 1 in the sample. A missing key also gives 0, so an absent flag and a
         * not-default flag look the same.
         */
        private int is_default;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
