/*
 * Finds the single SuperTextView of a shop-type dialog row by id and stores it on the holder.
 * unbind clears it after nulling the binding's own target, so a repeated unbind throws
 * IllegalStateException rather than clearing twice.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.example.shengnuoxun.shenghuo5g.R;

public class BackCardDialog2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private BackCardDialog2Adapter.ViewHolder target;

  public BackCardDialog2Adapter$ViewHolder_ViewBinding(BackCardDialog2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stvBankCard = Utils.findRequiredViewAsType(source, R.id.stv_BankCard, "field 'stvBankCard'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    BackCardDialog2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvBankCard = null;
  }
}
