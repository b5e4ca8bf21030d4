/*
 * Wires OilCardLoginActivity to its layout. Both text fields are found under the root view and
 * stored in the activity. The back, login and register views get debouncing listeners that call
 * onViewClicked. unbind clears all of it and may run only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.oilcard;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class OilCardLoginActivity_ViewBinding implements Unbinder {
  private OilCardLoginActivity target;

  /**
   * Held only so unbind can detach the listeners; these views are not fields of the activity.
   */
  private View tvBackView;

  private View btnLoginView;

  private View regButView;

  public OilCardLoginActivity_ViewBinding(OilCardLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilCardLoginActivity_ViewBinding(final OilCardLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing from the layout or is not an EditText; the quoted text names
    // the field in that error.
    target.etLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etLoginAccount'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_but, "method 'onViewClicked'");
    regButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OilCardLoginActivity target = this.target;
    // target doubles as the bound flag. It is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginAccount = null;
    target.etLoginPassword = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    regButView.setOnClickListener(null);
    regButView = null;
  }
}
