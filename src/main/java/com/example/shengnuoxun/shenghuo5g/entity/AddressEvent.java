package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：AddressEvent
 * EventBus message carrying the address row picked in MyAddressActivity back to the order screen.
 */
public class AddressEvent {
    public AddressBean.ContentBean address;

    public AddressEvent(AddressBean.ContentBean address) {
        this.address = address;
    }
}
