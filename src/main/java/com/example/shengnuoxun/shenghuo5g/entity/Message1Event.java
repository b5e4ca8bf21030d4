package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：Message1Event
 * The invoice title and e-mail that PersonalInvoice posts.
 */
public class Message1Event {
    private String title;
    private String email;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
