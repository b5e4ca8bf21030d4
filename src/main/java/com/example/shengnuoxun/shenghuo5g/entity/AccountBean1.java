/*
 * Uses the same envelope as AccountBean, but each row carries a tel string, an int default flag
 * and a string lock flag.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Bound phone numbers (api/user/bindTelLists). is_locked is a string flag, is_default an int.
 * {"code":200,"status":"ok","error":"","content":[{"id":1,"tel":"13800000000","is_default":1,"is_locked":"0"}]}
 */
public class AccountBean1 {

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
        /**
         * Kept as a String, so the number is not parsed and keeps any leading zero.
         */
        private String tel;
        private int is_default;
        /**
         * The two flags have different types: compare is_default with an int, but is_locked with a
         * string such as "0". A missing is_locked is null, not "0".
         */
        private String is_locked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getIs_locked() {
            return is_locked;
        }

        public void setIs_locked(String is_locked) {
            this.is_locked = is_locked;
        }
    }
}
