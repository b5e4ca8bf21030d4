package com.example.shengnuoxun.shenghuo5g.entity;

/**
 * 文件名：ToppingBean
 * An announcement of the Messages tab (GonggaoAdapter), built by AnnouncementFragment from the
 * "topping" list; it holds what a news item holds.
 */
public class ToppingBean extends OrdinaryBean {
}
