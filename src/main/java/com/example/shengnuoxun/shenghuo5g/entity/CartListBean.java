/*
 * Each cart row holds a product id, title, price text, quantity, picture URL, spec text and time,
 * under the usual code, status, error envelope.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Shopping cart rows (api/shop/cartLists). p_price is money in hundredths as a numeric string.
 * {"code":200,"status":"ok","error":"","content":[{"p_id":3,"p_title":"商品A","p_price":"1999","count":1,
 * "p_pic":"http://host/p.png","size":"规格","time":"2020-01-01"}]}
 */
public class CartListBean {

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

        /**
         * The product id, as an int. A row has no separate cart-line id among its fields.
         */
        private int p_id;
        private String p_title;
        /**
         * The price in hundredths as a String, so "1999" is 19.99. Parse it before doing
         * arithmetic: a line total of 1999 × count 2 = 3998 hundredths, which is 39.98.
         */
        private String p_price;
        /**
         * The quantity as an int; 0 if the key is missing, which would zero any line total.
         */
        private int count;
        private String p_pic;
        private String size;
        /**
         * The server's text, kept as sent; it is not parsed into a date here.
         */
        private String time;

        public int getP_id() {
            return p_id;
        }

        public void setP_id(int p_id) {
            this.p_id = p_id;
        }

        public String getP_title() {
            return p_title;
        }

        public void setP_title(String p_title) {
            this.p_title = p_title;
        }

        public String getP_price() {
            return p_price;
        }

        public void setP_price(String p_price) {
            this.p_price = p_price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getP_pic() {
            return p_pic;
        }

        public void setP_pic(String p_pic) {
            this.p_pic = p_pic;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
