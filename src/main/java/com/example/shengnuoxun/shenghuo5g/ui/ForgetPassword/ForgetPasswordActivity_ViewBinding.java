/*
 * Connects ForgetPasswordActivity's fields to views found by id under a root view and routes
 * clicks on three views to onViewClicked. The constructor fills the fields and installs the
 * listeners, and unbind reverses both. unbind may run only once, because it clears target and
 * throws if target is already null.
 */
package com.example.shengnuoxun.shenghuo5g.ui.ForgetPassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * 文件名：ForgetPasswordActivity_ViewBinding
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view7f0800e7;

  private View view7f0801c8;

  private View view7f080097;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The one-argument form uses the window's decor view as the root, so it needs the activity's
    // content to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.etPhonenum = Utils.findRequiredViewAsType(source, R.id.et_Phonenum, "field 'etPhonenum'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // click_get is both a field and a click source, so it is looked up once, cast for the field
    // and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.click_get, "field 'clickGet' and method 'onViewClicked'");
    target.clickGet = Utils.castView(view, R.id.click_get, "field 'clickGet'", TextView.class);
    // The view is kept only so unbind can detach its listener.
    view7f0800e7 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-arms, which limits double
    // sends and double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_NewPassword, "field 'etNewPassword'", EditText.class);
    target.etManyTimesNewPassword = Utils.findRequiredViewAsType(source, R.id.et_ManyTimesNewPassword, "field 'etManyTimesNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img_back, "method 'onViewClicked'");
    view7f0801c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_findPassword, "method 'onViewClicked'");
    view7f080097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhonenum = null;
    target.etCode = null;
    target.clickGet = null;
    target.etNewPassword = null;
    target.etManyTimesNewPassword = null;

    // Detaching the listeners stops these views from calling into an activity whose fields are now
    // null.
    view7f0800e7.setOnClickListener(null);
    view7f0800e7 = null;
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
    view7f080097.setOnClickListener(null);
    view7f080097 = null;
  }
}
