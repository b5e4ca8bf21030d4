package com.example.shengnuoxun.shenghuo5g.Interface;

/** position is the 1-based index of the tapped item. */
public interface OnClicked {
    void onViewClick(int position);
}
