/*
 * Connects MyBonus2Activity to its layout. It looks up the four annotated views by id and stores
 * them in the activity's fields, then sets click listeners on the back, chognzhi and tixian views
 * that all call onViewClicked. unbind reverses this by nulling the activity's fields and removing
 * the listeners.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myBonus;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.google.android.material.tabs.TabLayout;

public class MyBonus2Activity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a non-null value marks the bindings as live.
   */
  private MyBonus2Activity target;

  /**
   * The clicked views are kept so unbind can detach their listeners later.
   */
  private View view7f0801ca;

  private View view7f0800a5;

  private View view7f0800a7;

  public MyBonus2Activity_ViewBinding(MyBonus2Activity target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyBonus2Activity_ViewBinding(final MyBonus2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type. A layout
    // that drops one of these ids therefore fails here rather than later.
    target.jiangliMoney = Utils.findRequiredViewAsType(source, R.id.jiangli_money, "field 'jiangliMoney'", TextView.class);
    target.shareMoney = Utils.findRequiredViewAsType(source, R.id.share_money, "field 'shareMoney'", TextView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view7f0801ca = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_chognzhi, "method 'onViewClicked'");
    view7f0800a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_tixian, "method 'onViewClicked'");
    view7f0800a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyBonus2Activity target = this.target;
    // A second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiangliMoney = null;
    target.shareMoney = null;
    target.tabTitle = null;
    target.viewPage = null;

    // The listeners are removed as well, so these views no longer hold a reference back to the
    // activity.
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f0800a5.setOnClickListener(null);
    view7f0800a5 = null;
    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
  }
}
