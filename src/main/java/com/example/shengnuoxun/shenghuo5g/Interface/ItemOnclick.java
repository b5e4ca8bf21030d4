/*
 * Row-tap callback that carries the position and a boolean checked flag.
 */
package com.example.shengnuoxun.shenghuo5g.Interface;

public interface ItemOnclick {
    void ItemOnclick(int position, boolean isCheck);
}
