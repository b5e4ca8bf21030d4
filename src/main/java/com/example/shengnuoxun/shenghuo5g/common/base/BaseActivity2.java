package com.example.shengnuoxun.shenghuo5g.common.base;

/**
 * 文件名：BaseActivity2
 * The same screen contract as BaseActivity3.
 */
public abstract class BaseActivity2 extends BaseActivity3 {
}
