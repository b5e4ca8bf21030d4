/*
 * Sets each grid cell's offsets in a RecyclerView from its adapter position and the span count, so
 * columns share the spacing evenly. With includeEdge, the outer sides also get spacing, and the
 * last row gets bottomSpacing instead of spacing. Without it, only the gaps between cells are set,
 * and bottomSpacing is never used.
 */
package com.example.shengnuoxun.shenghuo5g.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.utils.LogUtils;

public class GridBottomSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private int bottomSpacing;
    private boolean includeEdge;

    public GridBottomSpacingItemDecoration(int spanCount, int spacing,int bottomSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Assumes each item spans one column; for example, position 5 with spanCount 3 falls in
        // column 2.
        int column = position % spanCount; // item column
        int itemCount = parent.getAdapter().getItemCount();//item总数
        if (includeEdge) {
            // Example with spacing 30 and spanCount 3: the columns get left offsets of 30, 20 and
            // 10 and right offsets of 10, 20 and 30. Each inner gap then sums to 30, and both
            // outer edges get 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            //底部边缘
            if(itemCount % spanCount == 0) {
                if ((itemCount - (position + 1)) < spanCount) {
                    outRect.bottom = bottomSpacing;
                } else {
                    outRect.bottom = spacing;
                }
            }else {
                if ((itemCount - (position + 1)) < (itemCount % spanCount)) {
                    outRect.bottom = bottomSpacing;
                } else {
                    outRect.bottom = spacing;
                }
            }
            LogUtils.e("GridBottomSpacingItemDecoration",position+"      "+itemCount);
        } else {
            // Example with spacing 30 and spanCount 3: left offsets are 0, 10 and 20, and right
            // offsets are 20, 10 and 0. Inner gaps are 30 and the outer sides are 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Every row but the first gets a top gap, and no bottom offset is set in this mode.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }

        }
    }

}
