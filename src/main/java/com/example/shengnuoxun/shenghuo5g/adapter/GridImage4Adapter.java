package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;

/**
 * 文件名：GridImage4Adapter
 * The 门头照 grid of the shop application: a GridImageAdapter with its own add listener.
 */
public class GridImage4Adapter extends GridImageAdapter {
    public interface onAddPicClickListener4 extends onAddPicClickListener {
    }

    public GridImage4Adapter(Context context, onAddPicClickListener4 listener) {
        super(context, listener);
    }
}
