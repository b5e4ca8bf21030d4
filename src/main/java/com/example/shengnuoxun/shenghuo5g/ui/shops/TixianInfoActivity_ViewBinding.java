/*
 * Wires a TixianInfoActivity to its layout. The constructor finds the list and empty-state views
 * by id and stores them in the activity's fields, then gives the back button a click listener that
 * calls onViewClicked. unbind reverses this by nulling the fields and removing the listener, and
 * it may be called only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class TixianInfoActivity_ViewBinding implements Unbinder {
  private TixianInfoActivity target;

  private View ivLoginBack;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public TixianInfoActivity_ViewBinding(TixianInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TixianInfoActivity_ViewBinding(final TixianInfoActivity target, View source) {
    this.target = target;

    View view;
    target.jiangliTxRecy = Utils.findRequiredViewAsType(source, R.id.jiangli_tx_recy, "field 'jiangliTxRecy'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    ivLoginBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TixianInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiangliTxRecy = null;
    target.noData = null;

    ivLoginBack.setOnClickListener(null);
    ivLoginBack = null;
  }
}
