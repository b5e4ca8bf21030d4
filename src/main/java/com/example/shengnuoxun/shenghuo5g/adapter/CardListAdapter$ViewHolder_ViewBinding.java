/*
 * Finds a bank-card row's three text views by id and stores them on the CardListAdapter holder:
 * name, bank and masked card number. unbind nulls its target before clearing the fields, so
 * calling unbind twice throws IllegalStateException instead of running again.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class CardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardListAdapter.ViewHolder target;

  public CardListAdapter$ViewHolder_ViewBinding(CardListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.numberNum = Utils.findRequiredViewAsType(source, R.id.number_num, "field 'numberNum'", TextView.class);
    target.catType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'catType'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
  }

  @Override
  public void unbind() {
    CardListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the null check above catch any later unbind call.
    this.target = null;

    target.numberNum = null;
    target.catType = null;
    target.tel = null;
  }
}
