/*
 * Puts click listeners on SettingsActivity's four buttons, and each listener passes the clicked
 * view to onViewClicked(View); no activity fields are bound. The view_* fields keep the buttons so
 * that unbind can remove the listeners, and unbind may run only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.mysetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * 文件名：SettingsActivity_ViewBinding
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View view_iv_login_back;
  private View view_tixian_pwd;
  private View view_bank_card;
  private View view_logout;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when an id is missing under source, so a
    // layout that lacks any of these four buttons fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view_iv_login_back = view;
    // The listener captures target, which is why unbind must remove it before the activity can be
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_pwd, "method 'onViewClicked'");
    view_tixian_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card, "method 'onViewClicked'");
    view_bank_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
    view_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Only listeners are cleared here, because the activity has no bound view fields.
    view_iv_login_back.setOnClickListener(null);
    view_iv_login_back = null;
    view_tixian_pwd.setOnClickListener(null);
    view_tixian_pwd = null;
    view_bank_card.setOnClickListener(null);
    view_bank_card = null;
    view_logout.setOnClickListener(null);
    view_logout = null;
  }
}
