/*
 * Looks up the four views of an account row by id and stores them in the matching
 * AddAccountAdapter.ViewHolder fields, then clears those fields again on unbind.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class AddAccountAdapter$ViewHolder_ViewBinding implements Unbinder {

  private AddAccountAdapter.ViewHolder target;

  @UiThread
  public AddAccountAdapter$ViewHolder_ViewBinding(AddAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type, and the message names the field.
    target.numberNum = Utils.findRequiredViewAsType(source, R.id.number_num, "field 'numberNum'", TextView.class);
    target.sta = Utils.findRequiredViewAsType(source, R.id.sta, "field 'sta'", LinearLayout.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberNum = null;
    target.sta = null;
    target.tel = null;
    target.items = null;
  }
}
