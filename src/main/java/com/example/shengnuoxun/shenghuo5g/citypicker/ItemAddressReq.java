package com.example.shengnuoxun.shenghuo5g.citypicker;

/**
 * 文件名：ItemAddressReq
 * One region row of the agent application's picker: id, name and agent status, shown as
 * "name  status" (the caller cuts the name at the first space).
 */
public class ItemAddressReq implements CityInterface {
    private int id;
    private String area_name;
    private String agency_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setAgency_status(String agency_status) {
        this.agency_status = agency_status;
    }

    @Override
    public String getCityName() {
        return area_name + "  " + agency_status;
    }
}
