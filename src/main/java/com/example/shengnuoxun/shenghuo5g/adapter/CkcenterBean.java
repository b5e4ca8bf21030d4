/*
 * Holds the reply of the creators request as plain fields: code, status and error around a content
 * object. content holds a count and the list cks, with one entry per account giving its u_account
 * and num. Every field has a getter and a setter, which fits filling the object by field name from
 * JSON like the sample above.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import java.util.List;

/**
 * My creators (api/user/myCk).
 * {"code":200,"status":"ok","error":"","content":{"count":"2","cks":[{"u_account":"13800000001","num":"3"}]}}
 */
public class CkcenterBean {

    private int code;
    private String status;
    private String error;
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
         * A string, as in the sample "2", so callers must parse it before doing arithmetic.
         */
        private String count;
        /**
         * Null when the reply has no cks array.
         */
        private List<ListBean> cks;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getCks() {
            return cks;
        }

        public void setCks(List<ListBean> cks) {
            this.cks = cks;
        }

        public static class ListBean {

            private String u_account;
            /**
             * Also a string ("3" in the sample).
             */
            private String num;

            public String getU_account() {
                return u_account;
            }

            public void setU_account(String u_account) {
                this.u_account = u_account;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
