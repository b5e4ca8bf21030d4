/*
 * Connects SubmitOrderActivity's seven annotated view fields and three clickable views to the
 * inflated layout, and unbind later reverses this. Lookups go through ButterKnife's Utils, so a
 * missing or wrongly typed view fails at binding time rather than on first use. Every click
 * listener forwards to the single onViewClicked method, which switches on the view id.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.submitorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View view7f0803d2;

  private View view7f080210;

  private View view7f08045b;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.moren = Utils.findRequiredViewAsType(source, R.id.moren, "field 'moren'", TextView.class);
    target.xzDz = Utils.findRequiredViewAsType(source, R.id.xz_dz, "field 'xzDz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f0803d2 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_but, "method 'onViewClicked'");
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifu_but, "method 'onViewClicked'");
    view7f08045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // Clearing target first makes a second unbind call fail with an exception instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecy = null;
    target.name = null;
    target.tel = null;
    target.addressName = null;
    target.allMoney = null;
    target.moren = null;
    target.xzDz = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous click listeners.
    view7f0803d2.setOnClickListener(null);
    view7f0803d2 = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
    view7f08045b.setOnClickListener(null);
    view7f08045b = null;
  }
}
