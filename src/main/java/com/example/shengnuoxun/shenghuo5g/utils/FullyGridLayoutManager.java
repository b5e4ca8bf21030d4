package com.example.shengnuoxun.shenghuo5g.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 文件名：FullyGridLayoutManager
 * A grid that takes the height of all its rows, for grids inside a ScrollView (GridLayoutManager
 * measures itself fully when the RecyclerView wraps its content).
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
