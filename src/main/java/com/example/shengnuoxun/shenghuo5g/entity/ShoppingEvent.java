package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：ShoppingEvent
 * EventBus signal that the server cart changed (an order was paid for), so the cart reloads.
 */
public class ShoppingEvent {
}
