/*
 * Declares an empty class with no fields or methods.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

public class test  {
}
