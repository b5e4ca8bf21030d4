package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * ButterKnife view binding for ChongzhiAdapter.ViewHolder; every view is required, so a layout
 * missing any of these ids throws on bind.
 */
public class ChongzhiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChongzhiAdapter.ViewHolder target;

  public ChongzhiAdapter$ViewHolder_ViewBinding(ChongzhiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.chongzhiNum = Utils.findRequiredViewAsType(source, R.id.chongzhi_num, "field 'chongzhiNum'", TextView.class);
    target.chongzhiType = Utils.findRequiredViewAsType(source, R.id.chongzhi_type, "field 'chongzhiType'", TextView.class);
    target.chongzhiTime = Utils.findRequiredViewAsType(source, R.id.chongzhi_time, "field 'chongzhiTime'", TextView.class);
    target.chongzhiSta = Utils.findRequiredViewAsType(source, R.id.chongzhi_sta, "field 'chongzhiSta'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    ChongzhiAdapter.ViewHolder target = this.target;
    // Unbinding twice throws; afterwards all bound fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chongzhiNum = null;
    target.chongzhiType = null;
    target.chongzhiTime = null;
    target.chongzhiSta = null;
    target.money = null;
  }
}
