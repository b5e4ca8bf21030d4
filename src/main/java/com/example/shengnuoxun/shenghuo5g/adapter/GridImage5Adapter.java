package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;

/**
 * 文件名：GridImage5Adapter
 * The 店铺头像 grid of the shop application: a GridImageAdapter with its own add listener.
 */
public class GridImage5Adapter extends GridImageAdapter {
    public interface onAddPicClickListener5 extends onAddPicClickListener {
    }

    public GridImage5Adapter(Context context, onAddPicClickListener5 listener) {
        super(context, listener);
    }
}
