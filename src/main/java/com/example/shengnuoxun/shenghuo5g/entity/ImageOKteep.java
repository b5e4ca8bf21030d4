/*
 * Keeps only code and the uploaded url. With no setters or constructor, fields are filled only by
 * reflective mapping, and content stays null when absent.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * The upload reply: {"code":200,"status":"ok","error":"","content":{"url":"http://host/upload/x.png"}}
 */
public class ImageOKteep {
    private int code;
    private ContentBean content;

    public int getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
