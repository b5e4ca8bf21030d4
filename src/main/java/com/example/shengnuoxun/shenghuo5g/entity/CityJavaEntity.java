package com.example.shengnuoxun.shenghuo5g.entity;

import com.example.shengnuoxun.shenghuo5g.citypicker.CityInterface;

import java.util.List;

/**
 * Region list (normal/getRegion?pid=), same shape as entity1.CityJavaEntity1. Field names are the
 * JSON keys; Gson maps by field name.
 * {"code":200,"status":"success","error":"","content":[{"id":109,"area_name":"乐业县","agency_status":"2"}]}
 */
public class CityJavaEntity {

    private int code;
    private String status;
    private String error;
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
     * One region entry. The underscore field names are the JSON keys and must not be renamed.
     */
    public static class ContentBean implements CityInterface {

        private int id;
        private String area_name;
        private String agency_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getAgency_status() {
            return agency_status;
        }

        public void setAgency_status(String agency_status) {
            this.agency_status = agency_status;
        }

        /**
         * area_name, two spaces, then agency_status, e.g. "南宁市  3", as in CityJavaEntity1.
         */
        @Override
        public String getCityName() {
            return area_name + "  " + agency_status;
        }
    }
}
