/*
 * Holds one entry of the shop lists as plain state: an int id plus title, status and apply time
 * kept as strings, each read and written only through its own getter and setter, with no checks on
 * any value.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：DataKEyBean
 * One shop or shop application in the my-shops lists.
 */
public class DataKEyBean {
    private int id;
    private String title;
    private String status;
    private String apply_time;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }
}
