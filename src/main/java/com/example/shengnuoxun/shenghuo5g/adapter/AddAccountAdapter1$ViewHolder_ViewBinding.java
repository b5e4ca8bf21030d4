/*
 * Finds the five views of a lockable account row by id, the delete area among them, and stores
 * them in the AddAccountAdapter1.ViewHolder fields; unbind nulls them again.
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

public class AddAccountAdapter1$ViewHolder_ViewBinding implements Unbinder {

  private AddAccountAdapter1.ViewHolder target;

  @UiThread
  public AddAccountAdapter1$ViewHolder_ViewBinding(AddAccountAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds a view of another type, and the message
    // names the field.
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", LinearLayout.class);
    target.numberNum = Utils.findRequiredViewAsType(source, R.id.number_num, "field 'numberNum'", TextView.class);
    target.sta = Utils.findRequiredViewAsType(source, R.id.sta, "field 'sta'", LinearLayout.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.delCardList = Utils.findRequiredViewAsType(source, R.id.del_card_list, "field 'delCardList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountAdapter1.ViewHolder target = this.target;
    // The target is cleared first, so calling unbind twice throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.items = null;
    target.numberNum = null;
    target.sta = null;
    target.tel = null;
    target.delCardList = null;
  }
}
