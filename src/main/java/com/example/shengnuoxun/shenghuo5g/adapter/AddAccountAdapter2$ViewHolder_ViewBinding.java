/*
 * Finds the six views of a card row by id, including the card type text and the delete area, and
 * stores them in the AddAccountAdapter2.ViewHolder fields; unbind sets each one back to null.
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

public class AddAccountAdapter2$ViewHolder_ViewBinding implements Unbinder {

  private AddAccountAdapter2.ViewHolder target;

  @UiThread
  public AddAccountAdapter2$ViewHolder_ViewBinding(AddAccountAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the message names the
    // field.
    target.numberNum = Utils.findRequiredViewAsType(source, R.id.number_num, "field 'numberNum'", TextView.class);
    target.sta = Utils.findRequiredViewAsType(source, R.id.sta, "field 'sta'", LinearLayout.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
    target.delCardList = Utils.findRequiredViewAsType(source, R.id.del_card_list, "field 'delCardList'", LinearLayout.class);
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountAdapter2.ViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberNum = null;
    target.sta = null;
    target.tel = null;
    target.cardType = null;
    target.delCardList = null;
    target.items = null;
  }
}
