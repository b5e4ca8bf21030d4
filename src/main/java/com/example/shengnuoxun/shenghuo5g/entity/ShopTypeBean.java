/*
 * Maps the merchant-category response: the code, status and error envelope with a content array of
 * DataBean rows, each holding an int id and a type_name.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Merchant categories (api/business/businessType). The list elements are DataBean, read through getContent().
 * {"code":200,"status":"ok","error":"","content":[{"id":1,"type_name":"餐饮"}]}
 */
public class ShopTypeBean {

    private int code;
    private String status;
    private String error;
    /**
     * Only the field name content has to match the JSON key; the element class can be named
     * DataBean without affecting the mapping.
     */
    private List<DataBean> content;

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

    public List<DataBean> getContent() {
        return content;
    }

    public void setContent(List<DataBean> content) {
        this.content = content;
    }

    public static class DataBean {

        /**
         * id is an int, matching the unquoted id in the sample, and type_name holds the category's
         * label text.
         */
        private int id;
        private String type_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
