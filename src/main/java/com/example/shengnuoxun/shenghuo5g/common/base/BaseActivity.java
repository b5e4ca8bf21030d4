package com.example.shengnuoxun.shenghuo5g.common.base;

/**
 * 文件名：BaseActivity
 * The same screen contract as BaseActivity3.
 */
public abstract class BaseActivity extends BaseActivity3 {
}
