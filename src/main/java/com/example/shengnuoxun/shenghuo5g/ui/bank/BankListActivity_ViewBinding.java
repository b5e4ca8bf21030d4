/*
 * Attaches BankListActivity's RecyclerView field and sends taps on the back and add-bank views to
 * onViewClicked through debouncing listeners, keeping both views for unbind. unbind nulls the
 * field, detaches the listeners and throws if called again.
 */
package com.example.shengnuoxun.shenghuo5g.ui.bank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View view2131231178;

  private View view2131230798;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // Binds against the window's decor view, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming banklistRec if the view is absent or is not a RecyclerView.
    target.banklistRec = Utils.findRequiredViewAsType(source, R.id.banklist_rec, "field 'banklistRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bank, "method 'onViewClicked'");
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banklistRec = null;

    // Listeners are detached before the references are dropped, so these views can no longer call
    // back into the released activity.
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
  }
}
