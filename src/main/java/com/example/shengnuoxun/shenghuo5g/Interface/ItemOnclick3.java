/*
 * Row-tap callback with a position and an unnamed boolean flag.
 */
package com.example.shengnuoxun.shenghuo5g.Interface;

public interface ItemOnclick3 {
    void ItemOnclick3(int position, boolean b);
}
