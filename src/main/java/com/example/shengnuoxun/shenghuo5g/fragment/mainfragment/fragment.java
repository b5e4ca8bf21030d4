/*
 * Empty class with no members or behavior in this package.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment;

public class fragment {
}
