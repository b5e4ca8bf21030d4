/*
 * Connects the fragment's annotated fields and click handler to views under a given root, and
 * undoes that in unbind. The constructor looks up each view by id, failing if it is absent or of
 * the wrong type, and wraps the click in a listener that ignores rapid repeats; unbind may run
 * only once.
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
 * ShangjiahuiFragment
 */

public class ShangjiahuiFragment_ViewBinding implements Unbinder {
  private ShangjiahuiFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view2131231346;

  public ShangjiahuiFragment_ViewBinding(final ShangjiahuiFragment target, View source) {
    this.target = target;

    View view;
    target.shangjaihuiRecy = Utils.findRequiredViewAsType(source, R.id.shangjaihui_recy, "field 'shangjaihuiRecy'", RecyclerView.class);
    target.shopRefresh = Utils.findRequiredViewAsType(source, R.id.shop_refresh, "field 'shopRefresh'", SwipeRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_info, "method 'onViewClicked'");
    view2131231346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShangjiahuiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of clearing the fields twice.
    this.target = null;

    target.shangjaihuiRecy = null;
    target.shopRefresh = null;
    target.noData = null;

    view2131231346.setOnClickListener(null);
    view2131231346 = null;
  }
}
