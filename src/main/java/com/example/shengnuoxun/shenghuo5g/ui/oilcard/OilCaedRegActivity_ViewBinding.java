/*
 * ButterKnife binding for OilCaedRegActivity that finds the four EditTexts and the get-code
 * TextView. It routes clicks on the get-code, back and register views to onViewClicked(View),
 * which tells them apart by id. Each clicked view is kept in a field so unbind can remove its
 * listener. unbind also sets every bound field to null and throws if it is called a second time.
 */
package com.example.shengnuoxun.shenghuo5g.ui.oilcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class OilCaedRegActivity_ViewBinding implements Unbinder {
  private OilCaedRegActivity target;

  private View view7f0802e3;

  private View view7f0803d2;

  private View view7f08009a;

  public OilCaedRegActivity_ViewBinding(OilCaedRegActivity target) {
    // Uses the window's decor view as the root, so all of these ids must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OilCaedRegActivity_ViewBinding(final OilCaedRegActivity target, View source) {
    this.target = target;

    View view;
    target.regAccount = Utils.findRequiredViewAsType(source, R.id.reg_account, "field 'regAccount'", EditText.class);
    target.regPassword = Utils.findRequiredViewAsType(source, R.id.reg_password, "field 'regPassword'", EditText.class);
    target.regMail = Utils.findRequiredViewAsType(source, R.id.reg_mail, "field 'regMail'", EditText.class);
    target.regCode = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'regCode'", EditText.class);
    // This view is both a field and a click target, so it is looked up once and then used for
    // both.
    view = Utils.findRequiredView(source, R.id.reg_click_get, "field 'regClickGet' and method 'onViewClicked'");
    // Throws with the field name in the message if the view is not a TextView.
    target.regClickGet = Utils.castView(view, R.id.reg_click_get, "field 'regClickGet'", TextView.class);
    view7f0802e3 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched. This limits double requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each clickable view, so each one is saved in its own
    // field right after lookup.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f0803d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The register button has no field of its own and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view7f08009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OilCaedRegActivity target = this.target;
    // The second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regAccount = null;
    target.regPassword = null;
    target.regMail = null;
    target.regCode = null;
    target.regClickGet = null;

    // Removing the listeners means these views no longer hold a reference back to the activity.
    view7f0802e3.setOnClickListener(null);
    view7f0802e3 = null;
    view7f0803d2.setOnClickListener(null);
    view7f0803d2 = null;
    view7f08009a.setOnClickListener(null);
    view7f08009a = null;
  }
}
