package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：PayEvent
 * EventBus message with the outcome of a WeChat payment, posted by WXPayEntryActivity.
 */
public class PayEvent {
    public boolean result;
    public String errStr;

    public PayEvent(boolean result, String errStr) {
        this.result = result;
        this.errStr = errStr;
    }
}
