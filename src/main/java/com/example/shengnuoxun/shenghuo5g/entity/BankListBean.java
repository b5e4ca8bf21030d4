/*
 * Each withdrawal card row holds three strings: card number, bank name and holder name. The rows
 * carry no id.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Withdrawal bank cards (api/user/txBankLists).
 * {"code":200,"status":"ok","error":"","content":[{"card":"6222020000001234","bank":"工商银行","name":"张三"}]}
 */
public class BankListBean {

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

    /**
     * No id field exists, so the card string is the only value that tells rows apart.
     */
    public static class ContentBean {

        /**
         * A String. A 16-digit number like the sample's is too large for an int, though it fits in
         * a long; as text, no digit is lost and no parsing is needed.
         */
        private String card;
        private String bank;
        private String name;

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
