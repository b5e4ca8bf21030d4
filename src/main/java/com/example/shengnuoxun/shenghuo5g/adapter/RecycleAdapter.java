package com.example.shengnuoxun.shenghuo5g.adapter;

/**
 * 文件名：RecycleAdapter
 * The type of MyShopsActivity's unused drag-sort adapter field; nothing makes one.
 */
public class RecycleAdapter {
}
