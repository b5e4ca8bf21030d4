// Stand-in for the EasySwipeMenuLayout library's row (com.guanaj.easyswipemenulibrary), written from the app's callers.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/** A list row with a right menu opened by dragging left (content first, then the menu). */
public class EasySwipeMenuLayout extends SwipeMenuLayout {
    public EasySwipeMenuLayout(Context context) {
        super(context);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Closes the menu. */
    public void resetStatus() {
        quickClose();
    }
}
