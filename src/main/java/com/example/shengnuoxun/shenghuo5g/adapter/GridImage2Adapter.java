package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;

/**
 * 文件名：GridImage2Adapter
 * The 法人身份证正面 grid of the shop application: a GridImageAdapter with its own add listener.
 */
public class GridImage2Adapter extends GridImageAdapter {
    public interface onAddPicClickListener2 extends onAddPicClickListener {
    }

    public GridImage2Adapter(Context context, onAddPicClickListener2 listener) {
        super(context, listener);
    }
}
