/*
 * Connects RearchResultActivity's grid and empty-result panel to their layout views and routes
 * back-button clicks to onViewClicked. unbind undoes all of it, and it can run only once per
 * binding.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homesearch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class RearchResultActivity_ViewBinding implements Unbinder {
  private RearchResultActivity target;

  private View forgetBackView;

  public RearchResultActivity_ViewBinding(RearchResultActivity target) {
    // Without an explicit root, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RearchResultActivity_ViewBinding(final RearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name only appears in that error.
    target.shangchengRecy = Utils.findRequiredViewAsType(source, R.id.shangcheng_recy, "field 'shangchengRecy'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_forget_back, "method 'onViewClicked'");
    forgetBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RearchResultActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangchengRecy = null;
    target.nodata = null;

    // Removing the listener keeps the back view from holding a reference to the activity.
    forgetBackView.setOnClickListener(null);
    forgetBackView = null;
  }
}
