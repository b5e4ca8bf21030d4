/*
 * An empty class that declares no fields, methods or supertype.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

public class XiaofeiInfoAdapter {
}
