/*
 * Connects a mainAdapter.mainViewHolder to the eight views of its order row layout, including the
 * nested item list. The constructor resolves each id inside source and assigns the view to the
 * holder's field. unbind nulls every one of those fields and can be called only once.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class mainAdapter$mainViewHolder_ViewBinding implements Unbinder {
  private mainAdapter.mainViewHolder target;

  @UiThread
  public mainAdapter$mainViewHolder_ViewBinding(mainAdapter.mainViewHolder target, View source) {
    this.target = target;

    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.rclItem = Utils.findRequiredViewAsType(source, R.id.rcl_item, "field 'rclItem'", RecyclerView.class);
    target.orderCounts = Utils.findRequiredViewAsType(source, R.id.order_counts, "field 'orderCounts'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.fukuanBut = Utils.findRequiredViewAsType(source, R.id.fukuan_but, "field 'fukuanBut'", Button.class);
    target.parennt = Utils.findRequiredViewAsType(source, R.id.parennt, "field 'parennt'", LinearLayout.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    mainAdapter.mainViewHolder target = this.target;
    // Clearing target before the fields makes any second call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNum = null;
    target.orderStatus = null;
    target.rclItem = null;
    target.orderCounts = null;
    target.allMoney = null;
    target.fukuanBut = null;
    target.parennt = null;
    target.orderInfo = null;
  }
}
