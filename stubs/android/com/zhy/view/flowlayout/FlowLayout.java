// Stand-in for the flow layout library (com.zhy.view.flowlayout), which no registry serves: the members the app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its children out left to right, starting a new line where one does not fit; maxLines below 1 means no limit. */
public class FlowLayout extends ViewGroup {
    int maxLines;
    int lineCount;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, height = 0, lineHeight = 0;
        lineCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child margins and this layout's padding are ignored in measuring and placing,
            // whereas the library's FlowLayout counts both.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (lineCount == 0 || x + child.getMeasuredWidth() > width) {
                lineCount++;
                if (maxLines < 1 || lineCount <= maxLines) {
                    height += lineHeight;
                }
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, x = 0, y = 0, lineHeight = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (line == 0 || x + child.getMeasuredWidth() > width) {
                line++;
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            boolean shown = maxLines < 1 || line <= maxLines;
            child.setVisibility(shown ? VISIBLE : GONE);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
