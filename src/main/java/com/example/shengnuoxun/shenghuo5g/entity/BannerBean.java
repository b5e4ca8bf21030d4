/*
 * Each banner row holds only an image URL, unlike BannerList, whose rows also carry a link. The
 * envelope is the usual code, status, error.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Banner images from the form POST to normal/advList. The list elements are DataBean, read through getContent().
 * {"code":200,"status":"ok","error":"","content":[{"img":"http://host/b1.png"}]}
 */
public class BannerBean {

    private int code;
    private String status;
    private String error;
    /**
     * Elements are DataBean, not ContentBean. The list is null when the content key is absent.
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
         * The image URL; null when the row lacks the img key.
         */
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
