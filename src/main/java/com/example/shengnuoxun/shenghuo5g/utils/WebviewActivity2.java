package com.example.shengnuoxun.shenghuo5g.utils;

/**
 * 文件名：WebviewActivity2
 * The same page as WebviewActivity, bound by its own WebviewActivity2_ViewBinding.
 */
public class WebviewActivity2 extends WebviewActivity {
}
