/*
 * Binds the nine views of a swipeable address row into the AddressAdapter.ViewHolder fields by id,
 * including the top and delete buttons, the edit icon and the row body, and nulls them all on
 * unbind.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {

  private AddressAdapter.ViewHolder target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    // Keeps the holder so that unbind can null the same fields later.
    this.target = target;

    // Each lookup throws when source lacks the id or holds another view type; btnDelete must be a
    // LinearLayout, while btnTop must be a Button.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.btnTop = Utils.findRequiredViewAsType(source, R.id.btnTop, "field 'btnTop'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", LinearLayout.class);
    target.sel = Utils.findRequiredViewAsType(source, R.id.sel, "field 'sel'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.updBut = Utils.findRequiredViewAsType(source, R.id.upd_but, "field 'updBut'", ImageView.class);
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.btnTop = null;
    target.btnDelete = null;
    target.sel = null;
    target.name = null;
    target.status = null;
    target.phone = null;
    target.updBut = null;
    target.items = null;
  }
}
