/*
 * Binds PayOrderActivity's fields to their views and routes three clicks to its onViewClicked. The
 * constructor looks up each required view by id and assigns the activity's fields. It wraps the
 * pay, back and address-row clicks in debouncing listeners. unbind reverses this once by clearing
 * the fields and listeners, and a second call throws.
 */
package com.example.shengnuoxun.shenghuo5g.ui.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private PayOrderActivity target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View viewGoToPay;

  private View viewBack;

  private View viewAddressLayout;

  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Uses the decor view as the search root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    // tv_go_to_pay is both a field and a click target, so it is found once, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'mTvGoToPay' and method 'onViewClicked'");
    target.mTvGoToPay = Utils.castView(view, R.id.tv_go_to_pay, "field 'mTvGoToPay'", TextView.class);
    viewGoToPay = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitlebarRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'", TextView.class);
    target.payorderAddressName = Utils.findRequiredViewAsType(source, R.id.payorder_address_name, "field 'payorderAddressName'", TextView.class);
    target.payorderAddressPhone = Utils.findRequiredViewAsType(source, R.id.payorder_address_phone, "field 'payorderAddressPhone'", TextView.class);
    target.payorderAddressDefault = Utils.findRequiredViewAsType(source, R.id.payorder_address_default, "field 'payorderAddressDefault'", TextView.class);
    target.payorderAddressAddress = Utils.findRequiredViewAsType(source, R.id.payorder_address_address, "field 'payorderAddressAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payorder_address_layout, "method 'onViewClicked'");
    viewAddressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    // The target is nulled right after this check, so the check is what makes a second unbind
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTvTotalPrice = null;
    target.mTvGoToPay = null;
    target.tvTitlebarRight = null;
    target.payorderAddressName = null;
    target.payorderAddressPhone = null;
    target.payorderAddressDefault = null;
    target.payorderAddressAddress = null;

    // Removing the listeners keeps the views from holding references back to the activity after
    // unbinding.
    viewGoToPay.setOnClickListener(null);
    viewGoToPay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;
  }
}
