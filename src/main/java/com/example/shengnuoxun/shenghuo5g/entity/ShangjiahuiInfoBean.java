/*
 * Holds one merchant row for display as mutable fields with plain getters and setters. Unlike
 * ShangjianhuiListBean.ContentBean, whose id is a String, id here is an int. It also has
 * copywriting_title and juli, which that list row does not carry.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：ShangjiahuiInfoBean
 * One nearby merchant as SousuoActivity builds it from api/business/businessLists (id is an int
 * there, and juli is the distance text).
 */
public class ShangjiahuiInfoBean {
    private int id;
    private String avatar;
    private String title;
    private String copywriting_title;
    private String copywriting_content;
    private String thumb_pic;
    /**
     * show_num is kept as the text the server sent rather than a count, so no arithmetic is done
     * on it here.
     */
    private String show_num;
    /**
     * juli is display text, not a number, and stays null when it was never set.
     */
    private String juli;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCopywriting_title() {
        return copywriting_title;
    }

    public void setCopywriting_title(String copywriting_title) {
        this.copywriting_title = copywriting_title;
    }

    public String getCopywriting_content() {
        return copywriting_content;
    }

    public void setCopywriting_content(String copywriting_content) {
        this.copywriting_content = copywriting_content;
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

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }
}
