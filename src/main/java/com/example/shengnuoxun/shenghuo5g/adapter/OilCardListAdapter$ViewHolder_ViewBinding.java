/*
 * Binds a holder of OilCardListAdapter to its row views: the constructor finds text and sel_bg
 * inside the row view and stores them on the holder, and unbind releases them.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class OilCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OilCardListAdapter.ViewHolder target;

  public OilCardListAdapter$ViewHolder_ViewBinding(OilCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.selBg = Utils.findRequiredViewAsType(source, R.id.sel_bg, "field 'selBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OilCardListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null; nulling the holder's
    // fields drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.selBg = null;
  }
}
