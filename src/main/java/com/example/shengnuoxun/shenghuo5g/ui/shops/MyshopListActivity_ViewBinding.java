/*
 * Wires MyshopListActivity's view fields to the views found by id under a root view, and routes
 * clicks on the add button and on tv_back to the activity's onViewClicked(View). The constructor
 * does all the lookups and listener setup, and unbind undoes them; unbind may be called only once
 * per binding. The one-argument constructor searches the window's decor view, so the activity's
 * layout must already be set when it runs.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class MyshopListActivity_ViewBinding implements Unbinder {
  private MyshopListActivity target;

  /**
   * Kept only so unbind can detach the click listener from the add view.
   */
  private View view2131230796;

  private View view2131231698;

  public MyshopListActivity_ViewBinding(MyshopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source, so the layout must contain every
   * bound id.
   */
  public MyshopListActivity_ViewBinding(final MyshopListActivity target, View source) {
    this.target = target;

    View view;
    target.danpuList = Utils.findRequiredViewAsType(source, R.id.danpu_list, "field 'danpuList'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    view2131230796 = view;
    // Rapid repeated taps are debounced by the listener, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sqDanpuList = Utils.findRequiredViewAsType(source, R.id.sq_danpu_list, "field 'sqDanpuList'", RecyclerView.class);
    // tv_back has no field and is held here only for unbinding; because both views call the same
    // onViewClicked, that method must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyshopListActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.danpuList = null;
    target.noData = null;
    target.add = null;
    target.sqDanpuList = null;

    // The listeners capture target, so they are detached to stop the views from keeping the
    // activity reachable.
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
  }
}
