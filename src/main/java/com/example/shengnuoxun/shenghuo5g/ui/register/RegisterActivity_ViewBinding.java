/*
 * Binds RegisterActivity's annotated fields to views found under a root view and routes clicks on
 * five views to onViewClicked. The constructor looks up each required view, casts it to the
 * field's type, and keeps every clickable view in its own field so unbind can detach its listener
 * later. unbind nulls the target's fields and every stored view, and may run only once per
 * binding.
 */
package com.example.shengnuoxun.shenghuo5g.ui.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131230951;

  private View view2131231176;

  private View view2131230874;

  private View view2131231087;

  private View view2131231819;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etRegisterAccount = Utils.findRequiredViewAsType(source, R.id.et_register_account, "field 'etRegisterAccount'", EditText.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", EditText.class);
    // click_get is both a field and a click target. It is found once as a plain View and kept for
    // unbind, then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.click_get, "field 'clickGet' and method 'onViewClicked'");
    target.clickGet = Utils.castView(view, R.id.click_get, "field 'clickGet'", TextView.class);
    view2131230951 = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreeCell = Utils.findRequiredViewAsType(source, R.id.refree_cell, "field 'refreeCell'", EditText.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // The remaining four views are needed only for their clicks, so they get no field on the
    // target, and the error text names only the method.
    view = Utils.findRequiredView(source, R.id.iv_img_back, "method 'onViewClicked'");
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_login, "method 'onViewClicked'");
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
    view2131231819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds target already null and throws, rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterAccount = null;
    target.verificationCode = null;
    target.clickGet = null;
    target.refreeCell = null;
    target.etRegisterPassword = null;
    target.checkBox = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that refer to the activity.
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231819.setOnClickListener(null);
    view2131231819 = null;
  }
}
