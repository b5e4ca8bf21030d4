/*
 * Maps the notice list reply: code, status and error around a list of ContentBean entries, each
 * holding a single notice text.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Scrolling notices (normal/MessageList).
 * {"code":200,"status":"ok","error":"","content":[{"content":"欢迎使用5G生活"}]}
 */
public class MessageListBean {

    private int code;
    private String status;
    private String error;
    /**
     * The outer content is a list, and each entry's own field is also named content. So
     * getContent().get(0).getContent() yields the first notice text, and an empty list makes that
     * get(0) throw.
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

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
