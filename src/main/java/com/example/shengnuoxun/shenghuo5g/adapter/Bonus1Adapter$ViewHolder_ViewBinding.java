/*
 * Fills the Bonus1Adapter holder with the four text views of a bonus row, found by id: type,
 * amount, time and source. unbind nulls the binding's target before clearing the fields. A second
 * unbind therefore throws IllegalStateException, and the holder stops holding the views so they
 * can be released with the row.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class Bonus1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Bonus1Adapter.ViewHolder target;

  public Bonus1Adapter$ViewHolder_ViewBinding(Bonus1Adapter.ViewHolder target, View source) {
    this.target = target;

    target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.laiyuan = Utils.findRequiredViewAsType(source, R.id.laiyuan, "field 'laiyuan'", TextView.class);
  }

  @Override
  public void unbind() {
    Bonus1Adapter.ViewHolder target = this.target;
    // Finding target already null means unbind ran before; failing here keeps each binding unbound
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leixing = null;
    target.jine = null;
    target.shijian = null;
    target.laiyuan = null;
  }
}
