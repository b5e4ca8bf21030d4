package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：ToppingBean
 * An announcement of the Messages tab (GonggaoAdapter), built by AnnouncementFragment from the "topping" list.
 */
public class ToppingBean {
    private int id;
    private String title;
    private String image;
    private String content;
    private int status;
    private int istopping;
    private String add_time;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIstopping() {
        return istopping;
    }

    public void setIstopping(int istopping) {
        this.istopping = istopping;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
