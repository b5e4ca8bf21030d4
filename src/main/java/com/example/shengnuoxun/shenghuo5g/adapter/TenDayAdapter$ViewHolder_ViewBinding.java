/*
 * Finds the three text views of a TenDayAdapter.ViewHolder in its row view by id and stores them
 * in the holder, then sets them back to null on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class TenDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TenDayAdapter.ViewHolder target;

  @UiThread
  public TenDayAdapter$ViewHolder_ViewBinding(TenDayAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks one of these ids or holds a different view class
    // there.
    target.renshu1 = Utils.findRequiredViewAsType(source, R.id.renshu1, "field 'renshu1'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.renshu2 = Utils.findRequiredViewAsType(source, R.id.renshu2, "field 'renshu2'", TextView.class);
  }

  @Override
  public void unbind() {
    TenDayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.renshu1 = null;
    target.time = null;
    target.renshu2 = null;
  }
}
