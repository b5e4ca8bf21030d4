// Stand-in for the com.youth.banner library (not served by Maven Central): a slide show of images that turns every delayTime ms.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private ImageLoader imageLoader;
    private int delayTime = 2000;
    private final List<Object> images = new ArrayList<>();
    private ImageView slide;
    private int current;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % images.size());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images.clear();
        this.images.addAll(images);
        return this;
    }

    /** Shows the first image and, with more than one, turns to the next every delayTime ms. */
    public Banner start() {
        removeCallbacks(turn);
        removeAllViews();
        if (images.isEmpty() || imageLoader == null) {
            return this;
        }
        slide = imageLoader.createImageView(getContext());
        addView(slide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show(0);
        if (images.size() > 1) {
            postDelayed(turn, delayTime);
        }
        return this;
    }

    private void show(int index) {
        current = index;
        imageLoader.displayImage(getContext(), images.get(index), slide);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
