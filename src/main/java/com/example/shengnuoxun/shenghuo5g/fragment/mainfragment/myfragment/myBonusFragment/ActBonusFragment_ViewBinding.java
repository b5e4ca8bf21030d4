/*
 * Attaches ActBonusFragment's jiangliActRecy and noData fields to the views with those ids in the
 * inflated layout. unbind sets them back to null. A missing or mistyped view makes the constructor
 * throw, and unbind may run only once.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ActBonusFragment_ViewBinding implements Unbinder {
  private ActBonusFragment target;

  public ActBonusFragment_ViewBinding(ActBonusFragment target, View source) {
    this.target = target;

    target.jiangliActRecy = Utils.findRequiredViewAsType(source, R.id.jiangli_act_recy, "field 'jiangliActRecy'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActBonusFragment target = this.target;
    // Because target is set to null just below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiangliActRecy = null;
    target.noData = null;
  }
}
