package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：MessageEvent
 * Sticky EventBus message between screens: msg (a recharge record type), zhuangtai ("12": the
 * message badge is stale), info and session (a product id and count for the order screen).
 */
public class MessageEvent {
    private String msg;
    private String zhuangtai;
    private String info;
    private String session;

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
}
