/*
 * Connects CashAdvanceActivity's layout to its fields and its click handler. The constructor looks
 * up eleven views by id into the activity's fields. It also puts a click listener on ten views,
 * and each listener passes the clicked view to the activity's onViewClicked(View). The view_*
 * fields keep those ten views so that unbind can take the listeners off again. Bind only after the
 * activity's content view is set, and call unbind only once; after it, the activity's bound fields
 * are null.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myBonus.cashadvance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * 文件名：CashAdvanceActivity_ViewBinding
 * Binds CashAdvanceActivity's views and routes its ten clickable views to onViewClicked.
 */
public class CashAdvanceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CashAdvanceActivity target;
  /**
   * Held only so that unbind can remove this view's listener; each view_* field below follows the
   * same pattern.
   */
  private View view_wx_num;
  private View view_login_num1;
  private View view_bank_numbut;
  private View view_iv_login_back;
  private View view_tx_info;
  private View view_sure_but;
  private View view_tixian_but;
  private View view_wx;
  private View view_alipay;
  private View view_bankcard;

  /**
   * Searches the window's decor view, so it finds only views that setContentView has already
   * added; calling it earlier makes the required lookups fail.
   */
  public CashAdvanceActivity_ViewBinding(CashAdvanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final because each anonymous listener
   * below captures it.
   */
  public CashAdvanceActivity_ViewBinding(final CashAdvanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has another class; the quoted text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.jiangliMoney = Utils.findRequiredViewAsType(source, R.id.jiangli_money, "field 'jiangliMoney'", TextView.class);
    target.txAllmoney = Utils.findRequiredViewAsType(source, R.id.tx_allmoney, "field 'txAllmoney'", TextView.class);
    target.txMoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'txMoney'", EditText.class);
    target.alipayImg = Utils.findRequiredViewAsType(source, R.id.alipay_img, "field 'alipayImg'", LinearLayout.class);
    target.wxImg = Utils.findRequiredViewAsType(source, R.id.wx_img, "field 'wxImg'", LinearLayout.class);
    target.bankcardImg = Utils.findRequiredViewAsType(source, R.id.bankcard_img, "field 'bankcardImg'", LinearLayout.class);
    target.jili = Utils.findRequiredViewAsType(source, R.id.jili, "field 'jili'", TextView.class);
    // These three views are stored in a field and also given a listener, so the lookup and the
    // cast are separate steps and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.wx_num, "field 'wxNum' and method 'onViewClicked'");
    target.wxNum = Utils.castView(view, R.id.wx_num, "field 'wxNum'", TextView.class);
    view_wx_num = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_num1, "field 'loginNum1' and method 'onViewClicked'");
    target.loginNum1 = Utils.castView(view, R.id.login_num1, "field 'loginNum1'", TextView.class);
    view_login_num1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_numbut, "field 'bankNumbut' and method 'onViewClicked'");
    target.bankNumbut = Utils.castView(view, R.id.bank_numbut, "field 'bankNumbut'", TextView.class);
    view_bank_numbut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the views only take clicks and go into no activity field, so the view_* field
    // is their only reference.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view_iv_login_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_info, "method 'onViewClicked'");
    view_tx_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_but, "method 'onViewClicked'");
    view_sure_but = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_but, "method 'onViewClicked'");
    view_tixian_but = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'onViewClicked'");
    view_wx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay, "method 'onViewClicked'");
    view_alipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard, "method 'onViewClicked'");
    view_bankcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the activity: it nulls the bound fields and removes every listener, so the views no
   * longer reach the activity through the captured target.
   */
  @Override
  public void unbind() {
    CashAdvanceActivity target = this.target;
    // A second call finds target already null and throws here, before it reaches the view_* fields
    // that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.jiangliMoney = null;
    target.txAllmoney = null;
    target.txMoney = null;
    target.alipayImg = null;
    target.wxImg = null;
    target.bankcardImg = null;
    target.jili = null;
    target.wxNum = null;
    target.loginNum1 = null;
    target.bankNumbut = null;

    // Each listener is cleared before its reference is dropped, because once the view_* field is
    // null the view can no longer be reached.
    view_wx_num.setOnClickListener(null);
    view_wx_num = null;
    view_login_num1.setOnClickListener(null);
    view_login_num1 = null;
    view_bank_numbut.setOnClickListener(null);
    view_bank_numbut = null;
    view_iv_login_back.setOnClickListener(null);
    view_iv_login_back = null;
    view_tx_info.setOnClickListener(null);
    view_tx_info = null;
    view_sure_but.setOnClickListener(null);
    view_sure_but = null;
    view_tixian_but.setOnClickListener(null);
    view_tixian_but = null;
    view_wx.setOnClickListener(null);
    view_wx = null;
    view_alipay.setOnClickListener(null);
    view_alipay = null;
    view_bankcard.setOnClickListener(null);
    view_bankcard = null;
  }
}
