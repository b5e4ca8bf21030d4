/*
 * Maps the login reply: an envelope of code, status and error around one ContentBean holding the
 * token and the account's picture, account and phone strings. Getters and setters only store and
 * return values. Callers check code and then read getContent().getToken().
 */
package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * Login reply (normal/login).
 * {"code":200,"status":"ok","error":"","content":{"token":"T","u_headpic":"","u_account":"13800000000","u_tel":"13800000000"}}
 */
public class LoginBean {

    /**
     * 0 when absent, so an unparsed or empty reply fails a check for 200.
     */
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
         * Null if the reply carries no token. getContent() itself is null when content is absent,
         * so chained reads need code or null checks first.
         */
        private String token;
        private String u_headpic;
        private String u_account;
        private String u_tel;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getU_headpic() {
            return u_headpic;
        }

        public void setU_headpic(String u_headpic) {
            this.u_headpic = u_headpic;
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
    }
}
