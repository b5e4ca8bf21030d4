/*
 * Row-tap callback with a position and an int type; GonggaoAdapter always passes 0.
 */
package com.example.shengnuoxun.shenghuo5g.Interface;

public interface ItemOnclick2 {
    void ItemOnclick(int position, int type);
}
