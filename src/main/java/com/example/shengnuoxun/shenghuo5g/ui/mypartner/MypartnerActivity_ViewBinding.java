/*
 * Binds MypartnerActivity's two input fields and its list. Clicks on the back and add views go to
 * onViewClicked(View), which receives the clicked view. unbind nulls the fields, removes both
 * listeners and may run only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.mypartner;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * 文件名：MypartnerActivity_ViewBinding
 */
public class MypartnerActivity_ViewBinding implements Unbinder {
  private MypartnerActivity target;

  private View view_iv_login_back;
  private View view_add_partner;

  public MypartnerActivity_ViewBinding(MypartnerActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MypartnerActivity_ViewBinding(final MypartnerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has another class.
    target.partnerTel = Utils.findRequiredViewAsType(source, R.id.partner_tel, "field 'partnerTel'", EditText.class);
    target.partnerBili = Utils.findRequiredViewAsType(source, R.id.partner_bili, "field 'partnerBili'", EditText.class);
    target.partnerList = Utils.findRequiredViewAsType(source, R.id.partner_list, "field 'partnerList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view_iv_login_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_partner, "method 'onViewClicked'");
    view_add_partner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MypartnerActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnerTel = null;
    target.partnerBili = null;
    target.partnerList = null;

    // Clearing the listeners removes the views' reference to the activity, which each listener
    // held through the captured target.
    view_iv_login_back.setOnClickListener(null);
    view_iv_login_back = null;
    view_add_partner.setOnClickListener(null);
    view_add_partner = null;
  }
}
