/*
 * Binds TixianActivity's list and empty-state view, and makes the back view call the activity's
 * no-argument onViewClicked. unbind releases them and may run only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myBonus.cashadvance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * 文件名：TixianActivity_ViewBinding
 */
public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  private View view_iv_login_back;

  public TixianActivity_ViewBinding(TixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both fields are required: a missing id or a view of the wrong class throws
   * IllegalStateException while binding.
   */
  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    target.tixianRecy = Utils.findRequiredViewAsType(source, R.id.tixian_recy, "field 'tixianRecy'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view_iv_login_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed, matching the handler's empty parameter list.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TixianActivity target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tixianRecy = null;
    target.noData = null;

    // Removing the listener drops the view's only reference to the activity, which the listener
    // held through the captured target.
    view_iv_login_back.setOnClickListener(null);
    view_iv_login_back = null;
  }
}
