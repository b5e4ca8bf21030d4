package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * Binds name and nr from the row layout; both are required, and a missing id throws.
 */
public class CkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CkAdapter.ViewHolder target;

  public CkAdapter$ViewHolder_ViewBinding(CkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nr = Utils.findRequiredViewAsType(source, R.id.nr, "field 'nr'", TextView.class);
  }

  @Override
  public void unbind() {
    CkAdapter.ViewHolder target = this.target;
    // A second unbind throws; after unbind both fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.nr = null;
  }
}
