/*
 * Declares an empty class with no fields or methods.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

public class MyRecycleview {
}
