/*
 * Each bound card row carries an id, a card number, a type code and an int lock flag, under the
 * usual code, status, error envelope.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Bound oil cards (api/user/bindOilCardLists). type "1" is Sinopec, "2" PetroChina; is_locked is an int.
 * {"code":200,"status":"ok","error":"","content":[{"id":7,"card_num":"1000113200001234567","type":"1","is_locked":0}]}
 */
public class AccountBean2 {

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
         * Kept as a String, so a 19-digit number like the sample's keeps every digit. Parsed into
         * a double, it would be rounded, since a double holds only about 15 to 16 significant
         * digits.
         */
        private String card_num;
        /**
         * A string code, so compare with "1", not the int 1.
         */
        private String type;
        /**
         * An int here, unlike AccountBean1, where is_locked is a string. A missing key reads as 0.
         */
        private int is_locked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIs_locked() {
            return is_locked;
        }

        public void setIs_locked(int is_locked) {
            this.is_locked = is_locked;
        }
    }
}
