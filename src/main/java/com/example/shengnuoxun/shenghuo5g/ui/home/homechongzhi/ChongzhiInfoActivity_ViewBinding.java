/*
 * Binds ChongzhiInfoActivity's TabLayout and ViewPager fields and routes its back view to
 * onViewClicked, ButterKnife style. unbind reverses this once, nulling the target's fields and the
 * listener.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.google.android.material.tabs.TabLayout;

public class ChongzhiInfoActivity_ViewBinding implements Unbinder {
    private ChongzhiInfoActivity target;

    private View backView;

    @UiThread
    public ChongzhiInfoActivity_ViewBinding(ChongzhiInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChongzhiInfoActivity_ViewBinding(final ChongzhiInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another class.
        target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener lets a rapid double tap on back trigger only one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the target's fields be cleared after this.target is set to null.
        ChongzhiInfoActivity target = this.target;
        // A repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabTitle = null;
        target.viewPage = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
