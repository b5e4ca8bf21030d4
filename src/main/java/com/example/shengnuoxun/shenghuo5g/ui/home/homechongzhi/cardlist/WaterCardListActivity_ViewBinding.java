/*
 * Connects WaterCardListActivity's layout to its fields and click handling, looking every view up
 * under one root view. The constructor stores the list and the empty-state layout in the activity,
 * then gives two views a click listener that forwards to the activity's single onViewClicked,
 * which must tell the views apart by the one it receives. unbind reverses this and may run only
 * once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class WaterCardListActivity_ViewBinding implements Unbinder {
  private WaterCardListActivity target;

  private View ivLoginBackView;

  private View addAccountView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs, or the required lookups throw.
   */
  public WaterCardListActivity_ViewBinding(WaterCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterCardListActivity_ViewBinding(final WaterCardListActivity target, View source) {
    this.target = target;

    View view;
    target.addaccountRecy = Utils.findRequiredViewAsType(source, R.id.addaccount_recy, "field 'addaccountRecy'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    ivLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_account, "method 'onViewClicked'");
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WaterCardListActivity target = this.target;
    // A second unbind fails here, because the first call cleared target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addaccountRecy = null;
    target.noData = null;

    // Each anonymous listener captures the activity, so detaching it stops the views from keeping
    // the activity reachable.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
  }
}
