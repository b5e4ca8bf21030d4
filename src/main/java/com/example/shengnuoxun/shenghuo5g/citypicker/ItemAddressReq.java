package com.example.shengnuoxun.shenghuo5g.citypicker;

/**
 * 文件名：ItemAddressReq
 * One region in the address selector: its id, name and agency status.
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

    /** The name, two spaces, then the agency status, as in CityJavaEntity. */
    @Override
    public String getCityName() {
        return area_name + "  " + agency_status;
    }
}
