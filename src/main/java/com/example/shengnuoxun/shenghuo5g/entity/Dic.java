package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：Dic
 * One entry of a dictionary list (code and shown name), as DropDownMenu offers it.
 */
public class Dic {
    private String code;
    private String name;

    public Dic(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
