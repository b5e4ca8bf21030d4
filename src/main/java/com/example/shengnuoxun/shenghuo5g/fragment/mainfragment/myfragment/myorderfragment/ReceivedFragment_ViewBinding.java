/*
 * Connects ReceivedFragment's list and empty-state fields to views in the inflated layout. The
 * constructor looks each one up by id and requires it to exist. unbind sets both fields back to
 * null.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myorderfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ReceivedFragment_ViewBinding implements Unbinder {
  private ReceivedFragment target;

  @UiThread
  public ReceivedFragment_ViewBinding(ReceivedFragment target, View source) {
    this.target = target;

    target.orderreceRecy = Utils.findRequiredViewAsType(source, R.id.orderrece_recy, "field 'orderreceRecy'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedFragment target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderreceRecy = null;
    target.noData = null;
  }
}
