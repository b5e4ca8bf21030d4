package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：MessageEvent
 * Sticky EventBus message between screens: info/session carry a product id and quantity to
 * SubmitOrderActivity, msg a recharge record type, zhuangtai "12" asks MainActivity to reload.
 */
public class MessageEvent {
    private String info;
    private String session;
    private String msg;
    private String zhuangtai;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getZhuangtai() {
        return zhuangtai;
    }

    public void setZhuangtai(String zhuangtai) {
        this.zhuangtai = zhuangtai;
    }
}
