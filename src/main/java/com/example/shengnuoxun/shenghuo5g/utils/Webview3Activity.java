package com.example.shengnuoxun.shenghuo5g.utils;

/**
 * 文件名：Webview3Activity
 * The same page as WebviewActivity; with no binding of its own, WebviewActivity's binds it.
 */
public class Webview3Activity extends WebviewActivity {
}
