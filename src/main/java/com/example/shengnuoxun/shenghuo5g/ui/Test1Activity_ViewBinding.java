/*
 * Connects Test1Activity to its layout. The three text views are looked up into the activity's
 * fields, and the back and popup buttons get click listeners that call onViewClicked. The two
 * clickable views are kept in fields so that unbind can remove their listeners, after which every
 * reference is cleared and a second unbind throws.
 */
package com.example.shengnuoxun.shenghuo5g.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class Test1Activity_ViewBinding implements Unbinder {
  private Test1Activity target;

  private View view7f0801ca;

  private View view7f08009f;

  @UiThread
  public Test1Activity_ViewBinding(Test1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Test1Activity_ViewBinding(final Test1Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view there has a different type.
    target.shengButTxt = Utils.findRequiredViewAsType(source, R.id.sheng_but_txt, "field 'shengButTxt'", TextView.class);
    target.shiButTxt = Utils.findRequiredViewAsType(source, R.id.shi_but_txt, "field 'shiButTxt'", TextView.class);
    target.quButTxt = Utils.findRequiredViewAsType(source, R.id.qu_but_txt, "field 'quButTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view7f0801ca = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but, "method 'onViewClicked'");
    view7f08009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Test1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shengButTxt = null;
    target.shiButTxt = null;
    target.quButTxt = null;

    // Removing the listeners drops their references to the activity, which they captured as
    // target.
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f08009f.setOnClickListener(null);
    view7f08009f = null;
  }
}
