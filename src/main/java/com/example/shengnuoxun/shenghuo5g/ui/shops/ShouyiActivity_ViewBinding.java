/*
 * Binds ShouyiActivity's list and noData fields by id and makes tv_back call its no-argument
 * onViewClicked. unbind nulls those fields and removes the listener, and it throws if called a
 * second time.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ShouyiActivity_ViewBinding implements Unbinder {
  private ShouyiActivity target;

  private View view2131231698;

  public ShouyiActivity_ViewBinding(ShouyiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source.
   */
  public ShouyiActivity_ViewBinding(final ShouyiActivity target, View source) {
    this.target = target;

    View view;
    target.shouyiList = Utils.findRequiredViewAsType(source, R.id.shouyi_list, "field 'shouyiList'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    // tv_back is bound only for its click, so it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShouyiActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind is rejected at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouyiList = null;
    target.noData = null;

    // The listener captures target and is removed so the view no longer references the activity.
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
  }
}
