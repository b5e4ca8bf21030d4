package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * Binds the name, status, time and lin_y views by id. A missing id or a wrong type fails while the
 * holder is built.
 */
public class ShoplistotherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoplistotherAdapter.ViewHolder target;

  public ShoplistotherAdapter$ViewHolder_ViewBinding(ShoplistotherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.linY = Utils.findRequiredViewAsType(source, R.id.lin_y, "field 'linY'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoplistotherAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views.
    target.name = null;
    target.status = null;
    target.time = null;
    target.linY = null;
  }
}
