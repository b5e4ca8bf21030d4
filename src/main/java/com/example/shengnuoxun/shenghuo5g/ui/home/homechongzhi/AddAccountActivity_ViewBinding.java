/*
 * Wires AddAccountActivity's back and add views to its onViewClicked method in ButterKnife style.
 * The constructor looks each view up under a source root and attaches a debouncing click listener
 * that forwards the clicked view. unbind undoes this once: it clears both listeners and every
 * stored reference.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
    private AddAccountActivity target;

    private View addAccountView;

    private View backView;

    @UiThread
    public AddAccountActivity_ViewBinding(AddAccountActivity target) {
        // Uses the window's decor view as the lookup root, so this must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source view tree.
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener ignores further clicks that arrive while one click is still
        // being handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_account, "method 'onViewClicked'");
        addAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
        addAccountView.setOnClickListener(null);
        addAccountView = null;
    }
}
