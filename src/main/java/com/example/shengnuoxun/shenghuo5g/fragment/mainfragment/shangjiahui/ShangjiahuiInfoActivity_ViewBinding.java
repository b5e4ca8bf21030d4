/*
 * Connects the activity's annotated fields and back handler to its views, and undoes that in
 * unbind. The one-argument constructor uses the window's decor view as the root. The other looks
 * up each view by id there, failing if it is absent or of the wrong type, and attaches a click
 * listener that ignores rapid repeats. unbind may run only once, since it clears target first and
 * throws if it is already null.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiahui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * ShangjiahuiInfoActivity
 */

public class ShangjiahuiInfoActivity_ViewBinding implements Unbinder {
  private ShangjiahuiInfoActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131231698;

  public ShangjiahuiInfoActivity_ViewBinding(ShangjiahuiInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangjiahuiInfoActivity_ViewBinding(final ShangjiahuiInfoActivity target, View source) {
    this.target = target;

    View view;
    target.xiaofuinfo = Utils.findRequiredViewAsType(source, R.id.xiaofuinfo, "field 'xiaofuinfo'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.shopRefresh = Utils.findRequiredViewAsType(source, R.id.shop_refresh, "field 'shopRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShangjiahuiInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiaofuinfo = null;
    target.nodata = null;
    target.shopRefresh = null;

    view2131231698.setOnClickListener(null);
    view2131231698 = null;
  }
}
