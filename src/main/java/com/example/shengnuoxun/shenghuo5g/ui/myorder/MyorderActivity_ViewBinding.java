/*
 * Wires MyorderActivity's annotated views and its back-button click handler from a view hierarchy,
 * and undoes that wiring in unbind.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myorder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.google.android.material.tabs.TabLayout;

public class MyorderActivity_ViewBinding implements Unbinder {
  private MyorderActivity target;

  private View ivLoginBackView;

  public MyorderActivity_ViewBinding(MyorderActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyorderActivity_ViewBinding(final MyorderActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or has the wrong type, so the layout must contain
    // tab_title and view_page.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    ivLoginBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so finish runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyorderActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.viewPage = null;

    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
  }
}
