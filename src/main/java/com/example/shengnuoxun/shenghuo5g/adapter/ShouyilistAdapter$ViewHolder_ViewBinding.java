/*
 * Fills ShouyilistAdapter's row holder with its title and money views, and clears both again on
 * unbind.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ShouyilistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShouyilistAdapter.ViewHolder target;

  public ShouyilistAdapter$ViewHolder_ViewBinding(ShouyilistAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the holder is created if the row lacks the id or the view there is not a
    // TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouyilistAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.money = null;
  }
}
