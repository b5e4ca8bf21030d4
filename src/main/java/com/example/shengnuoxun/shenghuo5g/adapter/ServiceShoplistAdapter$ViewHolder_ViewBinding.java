/*
 * Binds the name and money TextViews of a ServiceShoplistAdapter.ViewHolder by looking each one up
 * by id in the row view, and unbind releases them again.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ServiceShoplistAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, which uses null as its already-cleared marker.
   */
  private ServiceShoplistAdapter.ViewHolder target;

  public ServiceShoplistAdapter$ViewHolder_ViewBinding(ServiceShoplistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView fails here, and the error names the field
    // given in quotes.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceShoplistAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.money = null;
  }
}
