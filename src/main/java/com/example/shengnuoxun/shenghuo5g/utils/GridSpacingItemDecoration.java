package com.example.shengnuoxun.shenghuo5g.utils;

import com.example.shengnuoxun.shenghuo5g.widget.GridBottomSpacingItemDecoration;

/**
 * 文件名：GridSpacingItemDecoration
 * Grid spacing where the last row's bottom gap is the same as every other gap.
 */
public class GridSpacingItemDecoration extends GridBottomSpacingItemDecoration {
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, spacing, includeEdge);
    }
}
