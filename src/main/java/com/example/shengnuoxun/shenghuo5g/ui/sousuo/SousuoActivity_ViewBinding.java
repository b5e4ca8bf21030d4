/*
 * Connects a SousuoActivity to its views. The constructor stores the list and empty-state views
 * found by id in the activity's fields and makes the back button call onViewClicked, which
 * finishes the activity. unbind nulls those fields and removes the listener, and it throws if
 * called a second time.
 */
package com.example.shengnuoxun.shenghuo5g.ui.sousuo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class SousuoActivity_ViewBinding implements Unbinder {
  private SousuoActivity target;

  private View ivForgetBack;

  public SousuoActivity_ViewBinding(SousuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SousuoActivity_ViewBinding(final SousuoActivity target, View source) {
    this.target = target;

    View view;
    target.shangjiahuiRecy = Utils.findRequiredViewAsType(source, R.id.shangjiahui_recy, "field 'shangjiahuiRecy'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_forget_back, "method 'onViewClicked'");
    ivForgetBack = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap on
    // back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SousuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangjiahuiRecy = null;
    target.nodata = null;

    ivForgetBack.setOnClickListener(null);
    ivForgetBack = null;
  }
}
