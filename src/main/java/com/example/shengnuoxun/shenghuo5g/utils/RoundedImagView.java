/*
 * Clips its image to a rounded rectangle whose corner radius follows the view's size. The radius,
 * bounds and path are recomputed on every onDraw, so a resize takes effect at the next draw.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 文件名：RoundedImagView
 * An image with rounded corners (a fifth of the shorter side).
 */
public class RoundedImagView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundedImagView(Context context) {
        super(context);
    }

    public RoundedImagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 200x150 view gets a radius of 30 pixels, and a zero-sized view gets 0.
        float radius = Math.min(getWidth(), getHeight()) / 5f;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
