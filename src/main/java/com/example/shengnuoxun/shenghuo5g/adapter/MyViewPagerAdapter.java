/*
 * Serves a fixed list of prebuilt views to a ViewPager. Each page's key object is the view itself,
 * which is added to the container when the page is created and removed when the page is destroyed.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 文件名：MyViewPagerAdapter
 * Pages made of ready views, one view a page.
 */
public class MyViewPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public MyViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
