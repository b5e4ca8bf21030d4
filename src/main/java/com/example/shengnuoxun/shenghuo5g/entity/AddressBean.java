/*
 * Each ContentBean is one saved address: its ar_id, recipient name and phone, three region names,
 * the street detail and a default flag. AddressEvent carries a single row of this type to another
 * screen. Everything else is the shared code, status, error envelope with plain accessors.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Shipping addresses (api/user/addressLists). province, city and area are names, not ids.
 * {"code":200,"status":"ok","error":"","content":[{"ar_id":5,"ar_name":"张三","ar_tel":"13800000000",
 * "province":"广东省","city":"广州市","area":"天河区","ar_addressinfo":"XX路1号","ar_is_default":1}]}
 */
public class AddressBean {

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
         * ar_id is the only numeric key in a row; it identifies the address itself.
         */
        private int ar_id;
        private String ar_name;
        /**
         * A String, so the phone number keeps leading zeros and is never parsed.
         */
        private String ar_tel;
        /**
         * province, city and area hold display text such as "广东省", not region ids, so they cannot
         * be fed back to a picker that expects ids.
         */
        private String province;
        private String city;
        private String area;
        private String ar_addressinfo;
        /**
         * 1 marks the default address in the sample. A missing key reads as 0, the same as not
         * default.
         */
        private int ar_is_default;

        public int getAr_id() {
            return ar_id;
        }

        public void setAr_id(int ar_id) {
            this.ar_id = ar_id;
        }

        public String getAr_name() {
            return ar_name;
        }

        public void setAr_name(String ar_name) {
            this.ar_name = ar_name;
        }

        public String getAr_tel() {
            return ar_tel;
        }

        public void setAr_tel(String ar_tel) {
            this.ar_tel = ar_tel;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAr_addressinfo() {
            return ar_addressinfo;
        }

        public void setAr_addressinfo(String ar_addressinfo) {
            this.ar_addressinfo = ar_addressinfo;
        }

        public int getAr_is_default() {
            return ar_is_default;
        }

        public void setAr_is_default(int ar_is_default) {
            this.ar_is_default = ar_is_default;
        }
    }
}
