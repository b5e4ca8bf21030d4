/*
 * Finds the fragment's RecyclerView and empty placeholder by id in the root view, failing at once
 * if either is missing or of the wrong type, and sets both fields back to null on unbind.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myorderfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class FinishedFragment_ViewBinding implements Unbinder {
  private FinishedFragment target;

  public FinishedFragment_ViewBinding(FinishedFragment target, View source) {
    this.target = target;

    target.orderfinishRecy = Utils.findRequiredViewAsType(source, R.id.orderfinish_recy, "field 'orderfinishRecy'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinishedFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderfinishRecy = null;
    target.noData = null;
  }
}
