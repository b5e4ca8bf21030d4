/*
 * Declares test, an empty public class with no fields or methods.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store;

public class test {}
