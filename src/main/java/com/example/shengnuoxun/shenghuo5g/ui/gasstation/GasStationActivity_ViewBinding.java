/*
 * Binds GasStationActivity's RecyclerView field and forwards debounced clicks on tv_back to
 * onViewClicked(). unbind clears both the field and the listener, and it throws if it is called a
 * second time.
 */
package com.example.shengnuoxun.shenghuo5g.ui.gasstation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class GasStationActivity_ViewBinding implements Unbinder {
  private GasStationActivity target;

  /**
   * The one clicked view, kept so unbind can detach its listener.
   */
  private View view2131231698;

  public GasStationActivity_ViewBinding(GasStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GasStationActivity_ViewBinding(final GasStationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if jiayou_recy is missing or is not a RecyclerView, so the
    // layout must contain it.
    target.jiayouRecy = Utils.findRequiredViewAsType(source, R.id.jiayou_recy, "field 'jiayouRecy'", RecyclerView.class);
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
    GasStationActivity target = this.target;
    // A second unbind stops here, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiayouRecy = null;

    view2131231698.setOnClickListener(null);
    view2131231698 = null;
  }
}
