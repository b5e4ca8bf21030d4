/*
 * Attaches BankAddActivity's four EditText fields and its back and add-bank views, found under a
 * root view, and sends both taps to onViewClicked through ButterKnife's DebouncingOnClickListener.
 * The two clickable views are kept in fields so unbind can detach their listeners. unbind nulls
 * the activity's fields, drops the target and throws if called a second time.
 */
package com.example.shengnuoxun.shenghuo5g.ui.bank;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class BankAddActivity_ViewBinding implements Unbinder {
  private BankAddActivity target;

  private View view2131231178;

  private View view2131230798;

  @UiThread
  public BankAddActivity_ViewBinding(BankAddActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAddActivity_ViewBinding(final BankAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message naming the field, if the id is absent or the
    // view is not an EditText.
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", EditText.class);
    target.bankIdcard = Utils.findRequiredViewAsType(source, R.id.bank_idcard, "field 'bankIdcard'", EditText.class);
    target.bankType = Utils.findRequiredViewAsType(source, R.id.bank_type, "field 'bankType'", EditText.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bankNumber'", EditText.class);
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
    BankAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before anything else is what lets the null check above reject a repeated
    // unbind.
    this.target = null;

    target.bankName = null;
    target.bankIdcard = null;
    target.bankType = null;
    target.bankNumber = null;

    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
  }
}
