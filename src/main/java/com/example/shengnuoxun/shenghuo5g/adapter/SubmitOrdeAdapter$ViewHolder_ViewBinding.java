/*
 * Finds the five views of a SubmitOrdeAdapter.ViewHolder in its row view by resource id and stores
 * them in the holder's fields, then clears them again on unbind. The constructor runs when the
 * holder's own ButterKnife.bind call is made, so the fields are filled before any onBindViewHolder
 * reads them.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class SubmitOrdeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmitOrdeAdapter.ViewHolder target;

  @UiThread
  public SubmitOrdeAdapter$ViewHolder_ViewBinding(SubmitOrdeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a different view class there, and the
    // quoted text names the field in that error.
    target.chanpinName = Utils.findRequiredViewAsType(source, R.id.chanpin_name, "field 'chanpinName'", TextView.class);
    target.oneMoney = Utils.findRequiredViewAsType(source, R.id.one_money, "field 'oneMoney'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubmitOrdeAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chanpinName = null;
    target.oneMoney = null;
    target.count = null;
    target.allMoney = null;
    target.shopImg = null;
  }
}
