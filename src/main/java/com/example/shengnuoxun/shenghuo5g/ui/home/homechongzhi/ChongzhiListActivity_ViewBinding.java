/*
 * Connects five views in a ChongzhiListActivity layout to the activity's onViewClicked method. The
 * constructor looks up each view by id and attaches a debouncing click listener to it. It keeps
 * each view in a field so that unbind can later remove the listeners and drop the activity
 * reference.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ChongzhiListActivity_ViewBinding implements Unbinder {
    private ChongzhiListActivity target;

    private View view7f0801c6;
    private View view7f080186;
    private View view7f080451;
    private View view7f080113;
    private View view7f080323;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content must
     * already be set when this runs.
     */
    public ChongzhiListActivity_ViewBinding(ChongzhiListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChongzhiListActivity_ViewBinding(final ChongzhiListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the description string, when the
        // id is absent from the hierarchy. A layout missing any of the five views fails here
        // instead of on the first click.
        view = Utils.findRequiredView(source, R.id.iv_forget_back, "method 'onViewClicked'");
        view7f0801c6 = view;
        // All five listeners pass the clicked view to the same onViewClicked method, so the
        // activity tells the views apart by id. The debouncing base class ignores a second click
        // that arrives before the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hf, "method 'onViewClicked'");
        view7f080186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yf, "method 'onViewClicked'");
        view7f080451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.df, "method 'onViewClicked'");
        view7f080113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sf, "method 'onViewClicked'");
        view7f080323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first means a repeated unbind call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener releases the views' references to the activity held by the
        // anonymous listeners.
        view7f0801c6.setOnClickListener(null);
        view7f0801c6 = null;
        view7f080186.setOnClickListener(null);
        view7f080186 = null;
        view7f080451.setOnClickListener(null);
        view7f080451 = null;
        view7f080113.setOnClickListener(null);
        view7f080113 = null;
        view7f080323.setOnClickListener(null);
        view7f080323 = null;
    }
}
