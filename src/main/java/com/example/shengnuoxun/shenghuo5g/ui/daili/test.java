/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.shengnuoxun.shenghuo5g.ui.daili;

public class test  {
}
