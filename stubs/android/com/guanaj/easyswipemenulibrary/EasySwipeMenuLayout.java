// Stand-in for com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout (not served by Maven Central): a row whose first child is the content and second the menu, uncovered by swiping left.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class EasySwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private float downX;
    private int downScroll;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to the superclass. The real EasySwipeMenuLayout reads its content and
     * left or right menu views from XML attributes, so here the roles come from child order alone
     * and there is no left-side menu.
     */
    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = i == 0 ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measureChild(child, childWidth, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(left, 0, left + width, b - t);
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downScroll = getScrollX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downScroll = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(Math.max(0, Math.min(menuWidth(), downScroll + (int) (downX - ev.getX()))), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Closes the menu. */
    public void resetStatus() {
        scrollTo(0, 0);
    }
}
