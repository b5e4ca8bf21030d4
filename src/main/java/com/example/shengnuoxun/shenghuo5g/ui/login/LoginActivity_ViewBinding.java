/*
 * Connects LoginActivity's layout to its fields and click handlers. The constructor finds each
 * view by id, casts it to the field's type and assigns it. It sets a debouncing click listener on
 * five views, each forwarding to onViewClicked. The views that got listeners are kept in fields,
 * so unbind can detach the listeners and null every reference; unbind works only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * These five fields keep the views that received click listeners, so unbind can remove the
   * listeners.
   */
  private View view7f0800e7;

  private View view7f0802e2;

  private View view7f0803ea;

  private View view7f080098;

  private View view7f08044b;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding against the window's decor view searches the whole window content for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws, and the description string appears in the message.
    target.etLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etLoginAccount'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
    // click_get is both a field and a click target, so it is looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.click_get, "field 'clickGet' and method 'onViewClicked'");
    target.clickGet = Utils.castView(view, R.id.click_get, "field 'clickGet'", TextView.class);
    view7f0800e7 = view;
    // The debouncing listener ignores taps that arrive before the previous click has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.reg_but, "method 'onViewClicked'");
    view7f0802e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forgetPassword, "method 'onViewClicked'");
    view7f0803ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
    view7f08044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The agreement link calls the overload without arguments, not the switch on view ids.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginAccount = null;
    target.etLoginPassword = null;
    target.loginCode = null;
    target.clickGet = null;
    target.checkBox = null;

    // Removing the listeners stops these views from still calling into the activity.
    view7f0800e7.setOnClickListener(null);
    view7f0800e7 = null;
    view7f0802e2.setOnClickListener(null);
    view7f0802e2 = null;
    view7f0803ea.setOnClickListener(null);
    view7f0803ea = null;
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f08044b.setOnClickListener(null);
    view7f08044b = null;
  }
}
