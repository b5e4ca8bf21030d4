/*
 * Empty class with no members or behavior.
 */
package com.example.shengnuoxun.shenghuo5g.fragment;

public class fragment {
}
