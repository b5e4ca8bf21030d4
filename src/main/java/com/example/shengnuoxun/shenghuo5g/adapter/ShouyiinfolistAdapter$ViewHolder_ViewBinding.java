/*
 * Binds a holder of ShouyiinfolistAdapter to the five TextViews of its row, found by id inside the
 * row view, and unbind clears those fields again. Binding happens once in the constructor, and
 * unbind may run only once after it.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ShouyiinfolistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShouyiinfolistAdapter.ViewHolder target;

  public ShouyiinfolistAdapter$ViewHolder_ViewBinding(ShouyiinfolistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from source or
    // the view found is not a TextView.
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.zhifuType = Utils.findRequiredViewAsType(source, R.id.zhifu_type, "field 'zhifuType'", TextView.class);
    target.moneyType = Utils.findRequiredViewAsType(source, R.id.money_type, "field 'moneyType'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouyiinfolistAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.times = null;
    target.orderNum = null;
    target.money = null;
    target.zhifuType = null;
    target.moneyType = null;
  }
}
