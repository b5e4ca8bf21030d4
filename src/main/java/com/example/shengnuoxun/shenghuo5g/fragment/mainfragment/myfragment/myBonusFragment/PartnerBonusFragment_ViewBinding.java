/*
 * Attaches PartnerBonusFragment's jiangliParentRecy and noData fields to the views with those ids
 * in source, and unbind sets them back to null. The constructor throws if a view is missing or has
 * the wrong type. A second unbind throws IllegalStateException.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class PartnerBonusFragment_ViewBinding implements Unbinder {
  private PartnerBonusFragment target;

  public PartnerBonusFragment_ViewBinding(PartnerBonusFragment target, View source) {
    this.target = target;

    target.jiangliParentRecy = Utils.findRequiredViewAsType(source, R.id.jiangli_parent_recy, "field 'jiangliParentRecy'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartnerBonusFragment target = this.target;
    // This check catches a repeated unbind, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiangliParentRecy = null;
    target.noData = null;
  }
}
