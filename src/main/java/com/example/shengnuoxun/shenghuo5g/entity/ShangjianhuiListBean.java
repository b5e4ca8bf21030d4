/*
 * Maps the nearby-merchant response: the code, status and error envelope and a content array of
 * merchant rows. Every row field is a String, including id, which the sample sends quoted. These
 * rows carry no distance and no copywriting_title; ShangjiahuiInfoBean has those extra fields.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Nearby merchants (api/business/businessLists).
 * {"code":200,"status":"ok","error":"","content":[{"id":"1","title":"店铺A","avatar":"http://host/a.png",
 * "thumb_pic":"http://host/t.png","show_num":"12","copywriting_content":"简介"}]}
 */
public class ShangjianhuiListBean {

    private int code;
    private String status;
    private String error;
    /**
     * content stays null until it is set, so check it before reading rows.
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
         * id is a String here but an int in ShangjiahuiInfoBean, so moving it across needs a
         * conversion such as Integer.parseInt, which throws on empty or non-numeric text.
         */
        private String id;
        private String title;
        private String avatar;
        private String thumb_pic;
        /**
         * show_num, such as "12" in the sample, stays text and must be parsed before it is
         * compared or summed.
         */
        private String show_num;
        private String copywriting_content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getThumb_pic() {
            return thumb_pic;
        }

        public void setThumb_pic(String thumb_pic) {
            this.thumb_pic = thumb_pic;
        }

        public String getShow_num() {
            return show_num;
        }

        public void setShow_num(String show_num) {
            this.show_num = show_num;
        }

        public String getCopywriting_content() {
            return copywriting_content;
        }

        public void setCopywriting_content(String copywriting_content) {
            this.copywriting_content = copywriting_content;
        }
    }
}
