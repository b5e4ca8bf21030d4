/*
 * Clips its image to a rounded rectangle: the constructor fixes an 8dp corner radius in pixels,
 * and each onDraw rebuilds the reused path to the view's current size before drawing.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 文件名：RoundImageView
 * An ImageView drawn inside a rectangle with rounded corners (banner pages).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final float radius;

    public RoundImageView(Context context) {
        super(context);
        // For example, at a density of 3 the radius is 24 pixels.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
