/*
 * Stores the five text views of a BonusAdapter row on its holder, found by id: time, order,
 * amount, payment type and money-type sign. unbind first takes and nulls the binding's target,
 * then clears every field. A second unbind therefore throws IllegalStateException, and after
 * unbinding the holder keeps no reference to the row's views.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class BonusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BonusAdapter.ViewHolder target;

  public BonusAdapter$ViewHolder_ViewBinding(BonusAdapter.ViewHolder target, View source) {
    this.target = target;

    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.zhifuType = Utils.findRequiredViewAsType(source, R.id.zhifu_type, "field 'zhifuType'", TextView.class);
    target.moneyType = Utils.findRequiredViewAsType(source, R.id.money_type, "field 'moneyType'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusAdapter.ViewHolder target = this.target;
    // This guard is the only check against double unbinding, and it depends on target being nulled
    // on the next line before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.times = null;
    target.orderNum = null;
    target.money = null;
    target.zhifuType = null;
    target.moneyType = null;
  }
}
