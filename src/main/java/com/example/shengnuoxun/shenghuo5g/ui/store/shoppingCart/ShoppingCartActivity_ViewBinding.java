/*
 * Connects ShoppingCartActivity to its layout. The constructors look up each view by id under a
 * root view, store the views in the activity's fields, and attach click listeners that all forward
 * to onViewClicked. unbind undoes this and may run only once. Lookups use the required variants,
 * which throw when an id is missing or has the wrong type and name the field or method in the
 * message.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.shoppingCart;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.zxn.widget.ExpandCheckBox;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
    private ShoppingCartActivity target;

    private View goToPayView;
    private View titlebarRightView;
    private View backView;

    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        target.mAllChekbox = Utils.findRequiredViewAsType(source, R.id.all_chekbox, "field 'mAllChekbox'", ExpandCheckBox.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        // findRequiredView keeps the untyped view for its listener and for unbind, while castView
        // gives the field the typed TextView.
        view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'mTvGoToPay' and method 'onViewClicked'");
        target.mTvGoToPay = Utils.castView(view, R.id.tv_go_to_pay, "field 'mTvGoToPay'", TextView.class);
        goToPayView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, which
        // limits repeat starts from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onViewClicked'");
        target.tvTitlebarRight = Utils.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'", TextView.class);
        titlebarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_back has no field, so only its view is kept, for removing the listener in unbind.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingCartActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mAllChekbox = null;
        target.mTvTotalPrice = null;
        target.mTvGoToPay = null;
        target.tvTitlebarRight = null;

        // Listeners are removed so the views no longer reach the activity through their callbacks.
        goToPayView.setOnClickListener(null);
        goToPayView = null;
        titlebarRightView.setOnClickListener(null);
        titlebarRightView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
