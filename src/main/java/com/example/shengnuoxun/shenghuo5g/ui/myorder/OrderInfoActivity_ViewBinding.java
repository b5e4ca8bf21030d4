/*
 * Connects OrderInfoActivity's six annotated views to a view hierarchy. It routes clicks on the
 * pay button and the back control to onViewClicked, which switches on the clicked id. unbind
 * clears both the fields and the listeners.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myorder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  private View zhifuButView;
  private View tvBackView;

  public OrderInfoActivity_ViewBinding(OrderInfoActivity activity) {
    // Uses the window's decor view as the search root.
    this(activity, activity.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    // zhifu_but is fetched once as a plain view and then cast for the field, so the same view
    // backs zhifuBut and receives the click listener; a wrong type makes castView throw.
    view = Utils.findRequiredView(source, R.id.zhifu_but, "field 'zhifuBut' and method 'onViewClicked'");
    target.zhifuBut = Utils.castView(view, R.id.zhifu_but, "field 'zhifuBut'", Button.class);
    zhifuButView = view;
    // Debounced, so rapid repeat taps deliver a single click and a double tap does not open the
    // popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_back is bound only for clicks and has no field, but it must still exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tel = null;
    target.addressName = null;
    target.orderRecy = null;
    target.allMoney = null;
    target.zhifuBut = null;

    // Detaching the listeners means the views no longer hold the activity through the anonymous
    // callbacks.
    zhifuButView.setOnClickListener(null);
    zhifuButView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
