/*
 * Binds ChongzhiInfo1Activity's RecyclerView and empty-state fields and routes its back view to
 * onViewClicked, ButterKnife style. unbind reverses this once, nulling the target's fields, the
 * listener and the stored references.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ChongzhiInfo1Activity_ViewBinding implements Unbinder {
    private ChongzhiInfo1Activity target;

    private View backView;

    @UiThread
    public ChongzhiInfo1Activity_ViewBinding(ChongzhiInfo1Activity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChongzhiInfo1Activity_ViewBinding(final ChongzhiInfo1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        target.infoallRecy = Utils.findRequiredViewAsType(source, R.id.infoall_recy, "field 'infoallRecy'", RecyclerView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        backView = view;
        // Debounced, so a rapid double tap on back calls onViewClicked only once.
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
        // Keeps a local copy so the target's fields can still be cleared after this.target is
        // nulled.
        ChongzhiInfo1Activity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoallRecy = null;
        target.noData = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
