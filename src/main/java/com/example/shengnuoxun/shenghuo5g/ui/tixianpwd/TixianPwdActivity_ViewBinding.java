/*
 * Binds TixianPwdActivity's four EditText fields and clickGet, searching from the activity's
 * window. Taps on click_get, tv_back and btn_findPassword go to onViewClicked through debouncing
 * listeners. unbind sets those fields to null, removes the three listeners, and throws if it is
 * called a second time.
 */
package com.example.shengnuoxun.shenghuo5g.ui.tixianpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class TixianPwdActivity_ViewBinding implements Unbinder {
  private TixianPwdActivity target;

  private View clickGetView;

  private View tvBackView;

  private View btnFindPasswordView;

  public TixianPwdActivity_ViewBinding(TixianPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TixianPwdActivity_ViewBinding(final TixianPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if its id is missing or the view has
    // another type, so the layout must contain every one of these ids.
    target.etPhonenum = Utils.findRequiredViewAsType(source, R.id.et_Phonenum, "field 'etPhonenum'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // click_get is both a field and a click target, so it is fetched once and cast, and that same
    // view gets the listener.
    view = Utils.findRequiredView(source, R.id.click_get, "field 'clickGet' and method 'onViewClicked'");
    target.clickGet = Utils.castView(view, R.id.click_get, "field 'clickGet'", TextView.class);
    clickGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_NewPassword, "field 'etNewPassword'", EditText.class);
    target.etNewPasswordagain = Utils.findRequiredViewAsType(source, R.id.et_NewPasswordagain, "field 'etNewPasswordagain'", EditText.class);
    // tv_back and btn_findPassword are not stored on the activity; they are kept here only so
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_findPassword, "method 'onViewClicked'");
    btnFindPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TixianPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhonenum = null;
    target.etCode = null;
    target.clickGet = null;
    target.etNewPassword = null;
    target.etNewPasswordagain = null;

    // Removing each listener drops the anonymous class's hold on the activity through the captured
    // target.
    clickGetView.setOnClickListener(null);
    clickGetView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnFindPasswordView.setOnClickListener(null);
    btnFindPasswordView = null;
  }
}
