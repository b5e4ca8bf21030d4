/*
 * Links the activity's annotated fields and click handler to views under a root view. The
 * constructor looks up three views by id and assigns them to the target, then wires three more ids
 * to onViewClicked through DebouncingOnClickListener. unbind undoes all of this and can run only
 * once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ShouyiInfoActivity_ViewBinding implements Unbinder {
  private ShouyiInfoActivity target;

  private View view7f0803d2;

  private View view7f0803b0;

  private View view7f0803b1;

  public ShouyiInfoActivity_ViewBinding(ShouyiInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShouyiInfoActivity_ViewBinding(final ShouyiInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.shouyiRecy = Utils.findRequiredViewAsType(source, R.id.shouyi_recy, "field 'shouyiRecy'", RecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener from this exact view.
    view7f0803d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_but, "method 'onViewClicked'");
    view7f0803b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_info, "method 'onViewClicked'");
    view7f0803b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouyiInfoActivity target = this.target;
    // A second unbind call throws instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouyiRecy = null;
    target.money = null;
    target.noData = null;

    // Removing the listeners drops their references to the target activity.
    view7f0803d2.setOnClickListener(null);
    view7f0803d2 = null;
    view7f0803b0.setOnClickListener(null);
    view7f0803b0 = null;
    view7f0803b1.setOnClickListener(null);
    view7f0803b1 = null;
  }
}
