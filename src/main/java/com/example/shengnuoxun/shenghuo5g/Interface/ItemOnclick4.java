/*
 * Row-tap callback with a position and an int type, through the method ItemOnclick1.
 */
package com.example.shengnuoxun.shenghuo5g.Interface;

public interface ItemOnclick4 {
    void ItemOnclick1(int position, int type);
}
