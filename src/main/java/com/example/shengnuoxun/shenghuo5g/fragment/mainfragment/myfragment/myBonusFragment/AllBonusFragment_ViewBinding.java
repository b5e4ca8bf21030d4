/*
 * Attaches AllBonusFragment's jiangliAllRecy and noData fields to the views with those ids in the
 * given source view. unbind sets them back to null. The constructor throws if a view is missing or
 * has the wrong type, and a repeated unbind throws IllegalStateException.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class AllBonusFragment_ViewBinding implements Unbinder {
  private AllBonusFragment target;

  public AllBonusFragment_ViewBinding(AllBonusFragment target, View source) {
    this.target = target;

    target.jiangliAllRecy = Utils.findRequiredViewAsType(source, R.id.jiangli_all_recy, "field 'jiangliAllRecy'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllBonusFragment target = this.target;
    // target is set to null right after this check, which is how a second call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiangliAllRecy = null;
    target.noData = null;
  }
}
