/*
 * Each ContentBean holds an image URL and a link string, under the usual code, status, error
 * envelope.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Banner images from the GET to normal/advList. An empty link means the banner is not clickable.
 * {"code":200,"status":"ok","error":"","content":[{"img":"http://host/b1.png","link":""}]}
 */
public class BannerList {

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

        private String img;
        /**
         * Check for both null and empty before opening the link. Gson leaves null when the key is
         * missing, while "" is the value sent for a banner that is not clickable.
         */
        private String link;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
