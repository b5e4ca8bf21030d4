package com.example.shengnuoxun.shenghuo5g.citypicker;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 文件名：CommonPopWindow
 * A PopupWindow built from a layout; the listener sets up its views once it is inflated, and the
 * window behind it dims while it shows.
 */
public class CommonPopWindow {

    public interface ViewClickListener {
        void getChildView(PopupWindow popupWindow, View view, int layoutId);
    }

    private final PopupWindow popupWindow;
    private final Activity activity;
    private final Builder builder;

    private CommonPopWindow(Activity activity, Builder builder) {
        this.activity = activity;
        this.builder = builder;
        View view = LayoutInflater.from(activity).inflate(builder.layoutId, null);
        popupWindow = new PopupWindow(view, builder.width, builder.height, true);
        popupWindow.setAnimationStyle(builder.animationStyle);
        popupWindow.setBackgroundDrawable(builder.background);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> setAlpha(1f));
        if (builder.listener != null) {
            builder.listener.getChildView(popupWindow, view, builder.layoutId);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Shows the window at the bottom of the screen that holds the anchor. */
    public CommonPopWindow showAsBottom(View anchor) {
        if (builder.darkEnable) {
            setAlpha(builder.alpha);
        }
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return this;
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static class Builder {
        private int layoutId;
        private int animationStyle;
        private Drawable background;
        private int width;
        private int height;
        private ViewClickListener listener;
        private boolean darkEnable;
        private float alpha = 1f;

        public Builder setView(int layoutId) {
            this.layoutId = layoutId;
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

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean darkEnable) {
            this.darkEnable = darkEnable;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public CommonPopWindow build(Activity activity) {
            return new CommonPopWindow(activity, this);
        }
    }
}
