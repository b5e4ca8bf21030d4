/*
 * Maps the partner-list response: a code, status and error envelope around a content array whose
 * elements are ContentBean rows. Field names follow the JSON keys exactly, so renaming a field
 * breaks the mapping for that key. Every row value, including the id and bili, stays a String as
 * in the sample.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * My partners (api/user/hhrList). No screen reads it yet; the row fields are a guess.
 * {"code":200,"status":"ok","error":"","content":[{"u_id":"2","u_account":"13800000001","u_tel":"13800000001",
 * "bili":"10","add_time":"2020-01-01"}]}
 */
public class PartnerBean {

    /**
     * code is an int and status is a String; the sample response carries 200 here.
     */
    private int code;
    private String status;
    private String error;
    /**
     * content stays null until it is set, so check it before iterating over the rows.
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

        private String u_id;
        private String u_account;
        private String u_tel;
        /**
         * bili arrives as a numeric string such as "10" and must be parsed before any arithmetic;
         * Integer.parseInt throws on empty or non-numeric text.
         */
        private String bili;
        private String add_time;

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public String getU_account() {
            return u_account;
        }

        public void setU_account(String u_account) {
            this.u_account = u_account;
        }

        public String getU_tel() {
            return u_tel;
        }

        public void setU_tel(String u_tel) {
            this.u_tel = u_tel;
        }

        public String getBili() {
            return bili;
        }

        public void setBili(String bili) {
            this.bili = bili;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
