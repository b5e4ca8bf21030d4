package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;

/**
 * 文件名：GridImage1Adapter
 * The 营业执照 grid of the shop application: a GridImageAdapter with its own add listener.
 */
public class GridImage1Adapter extends GridImageAdapter {
    public interface onAddPicClickListener1 extends onAddPicClickListener {
    }

    public GridImage1Adapter(Context context, onAddPicClickListener1 listener) {
        super(context, listener);
    }
}
