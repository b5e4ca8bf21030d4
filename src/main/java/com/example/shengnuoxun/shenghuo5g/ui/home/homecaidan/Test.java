/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan;

public class Test {
}
