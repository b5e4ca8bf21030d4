/*
 * Holds one picker row whose displayed name is trimmed, or empty when no name was set.
 */
package com.example.shengnuoxun.shenghuo5g.citypicker1;

import com.example.shengnuoxun.shenghuo5g.citypicker.CityInterface;

/**
 * 文件名：ItemAddressReq1
 * One region row of the address picker: id and name.
 */
public class ItemAddressReq1 implements CityInterface {
    private int id;
    private String area_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    @Override
    public String getCityName() {
        // A null name becomes "", and surrounding whitespace is dropped, so " 南宁市 " shows as
        // "南宁市".
        return area_name == null ? "" : area_name.trim();
    }
}
