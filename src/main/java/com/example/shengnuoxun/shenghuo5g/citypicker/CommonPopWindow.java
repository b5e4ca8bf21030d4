/*
 * Wraps a focusable PopupWindow whose settings are gathered in a Builder and applied once in the
 * constructor. The layout is inflated with no parent, so the window's size comes from the builder,
 * full width and wrapped height by default. showAsBottom dims the activity when asked, and the
 * dismiss listener restores full opacity however the window closes.
 */
package com.example.shengnuoxun.shenghuo5g.citypicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 文件名：CommonPopWindow
 * PopupWindow built from a layout by a {@link Builder}. The view listener gets the window, the
 * inflated layout and its resource id, to find and wire the layout's views; a dark background
 * dims the activity while the window shows.
 */
public class CommonPopWindow {

    public interface ViewInterface {
        void getChildView(PopupWindow window, View view, int layoutResId);
    }

    protected final PopupWindow window;
    private final Builder builder;
    private final Context context;

    protected CommonPopWindow(Builder builder, Context context) {
        this.builder = builder;
        this.context = context;
        View view = LayoutInflater.from(context).inflate(builder.layoutResId, null);
        // The last argument makes the window focusable, so it takes key and touch focus and a back
        // press closes it.
        window = new PopupWindow(view, builder.width, builder.height, true);
        // 0 means no style was set, which keeps the platform's default animation.
        if (builder.animationStyle != 0) {
            window.setAnimationStyle(builder.animationStyle);
        }
        window.setBackgroundDrawable(builder.background);
        window.setOutsideTouchable(true);
        // Set before the window is shown, so any dismissal, whether an outside touch, a back press
        // or dismiss(), undoes the dimming.
        window.setOnDismissListener(() -> setActivityAlpha(1f));
        // The listener runs once per build, before the window is shown, and gets the same window
        // and view this class keeps.
        if (builder.listener != null) {
            builder.listener.getChildView(window, view, builder.layoutResId);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Shows the window at the bottom of the anchor's window. */
    public CommonPopWindow showAsBottom(View anchor) {
        if (builder.backgroundDarkEnable) {
            // backgroundAlpha defaults to 1, so turning on dimming without setting an alpha
            // changes nothing; 0.5 would halve the activity's opacity.
            setActivityAlpha(builder.backgroundAlpha);
        }
        // Placed at the bottom edge of the anchor's window with no offset; the anchor only
        // supplies its window token.
        window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return this;
    }

    public void dismiss() {
        window.dismiss();
    }

    private void setActivityAlpha(float alpha) {
        // With a context that is not an Activity there is no window to dim, so nothing happens.
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        /**
         * Has no default: setView must be called before build, because 0 is not a layout and
         * inflating it would fail.
         */
        int layoutResId;
        int animationStyle;
        Drawable background;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewInterface listener;
        boolean backgroundDarkEnable;
        float backgroundAlpha = 1f;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean enable) {
            this.backgroundDarkEnable = enable;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        public CommonPopWindow build(Context context) {
            return new CommonPopWindow(this, context);
        }
    }
}
