package com.example.shengnuoxun.shenghuo5g.adapter;

/**
 * 文件名：ColorBean
 * One account row's background: its number in the list and the drawable the row is painted with.
 */
public class ColorBean {
    private int number;
    private int color;

    public ColorBean(int number, int color) {
        this.number = number;
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
