package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;

/**
 * 文件名：GridImage3Adapter
 * The 法人身份证反面 grid of the shop application: a GridImageAdapter with its own add listener.
 */
public class GridImage3Adapter extends GridImageAdapter {
    public interface onAddPicClickListener3 extends onAddPicClickListener {
    }

    public GridImage3Adapter(Context context, onAddPicClickListener3 listener) {
        super(context, listener);
    }
}
