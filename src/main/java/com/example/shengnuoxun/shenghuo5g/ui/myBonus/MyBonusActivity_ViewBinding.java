/*
 * Connects MyBonusActivity to its layout: it finds views by id, stores them in the activity's
 * fields, attaches click handlers, and later undoes all of this. The constructor fills ten
 * activity fields and attaches debouncing click listeners to eight views, and each listener
 * forwards to target.onViewClicked. The class keeps its own references to those eight views so
 * unbind can remove their listeners afterwards. unbind may run only once, because a second call
 * throws.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myBonus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class MyBonusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private MyBonusActivity target;

  /**
   * Kept only so unbind can remove this view's listener. but5 and but4 also live in target fields,
   * but the other clickable views are held only here.
   */
  private View but5View;

  private View but4View;

  private View loginBackView;

  private View but1View;

  private View but2View;

  private View but3View;

  private View chongzhiView;

  private View tixianView;

  public MyBonusActivity_ViewBinding(MyBonusActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyBonusActivity_ViewBinding(final MyBonusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted string
    // names the field in that error.
    target.jiangliMoney = Utils.findRequiredViewAsType(source, R.id.jiangli_money, "field 'jiangliMoney'", TextView.class);
    target.shareMoney = Utils.findRequiredViewAsType(source, R.id.share_money, "field 'shareMoney'", TextView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.jianglitxt1 = Utils.findRequiredViewAsType(source, R.id.jianglitxt_1, "field 'jianglitxt1'", TextView.class);
    target.jianglitxt2 = Utils.findRequiredViewAsType(source, R.id.jianglitxt_2, "field 'jianglitxt2'", TextView.class);
    target.jianglitxt3 = Utils.findRequiredViewAsType(source, R.id.jianglitxt_3, "field 'jianglitxt3'", TextView.class);
    target.jianglitxt4 = Utils.findRequiredViewAsType(source, R.id.jianglitxt_4, "field 'jianglitxt4'", TextView.class);
    target.jianglitxt5 = Utils.findRequiredViewAsType(source, R.id.jianglitxt_5, "field 'jianglitxt5'", TextView.class);
    // but5 is both a field and a click source, so the view is looked up once, then cast for the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.but_5, "field 'but5' and method 'onViewClicked'");
    target.but5 = Utils.castView(view, R.id.but_5, "field 'but5'", LinearLayout.class);
    but5View = view;
    // DebouncingOnClickListener drops clicks until the main thread runs its posted re-enable, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same handler with the clicked view, so onViewClicked has to
        // tell them apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_4, "field 'but4' and method 'onViewClicked'");
    target.but4 = Utils.castView(view, R.id.but_4, "field 'but4'", LinearLayout.class);
    but4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view gets a listener but no activity field, so it is reachable only through
    // loginBackView.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    loginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_1, "method 'onViewClicked'");
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_2, "method 'onViewClicked'");
    but2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_3, "method 'onViewClicked'");
    but3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_chognzhi, "method 'onViewClicked'");
    chongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_tixian, "method 'onViewClicked'");
    tixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    MyBonusActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the view fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of a layout that is going away.
    target.jiangliMoney = null;
    target.shareMoney = null;
    target.fragment = null;
    target.jianglitxt1 = null;
    target.jianglitxt2 = null;
    target.jianglitxt3 = null;
    target.jianglitxt4 = null;
    target.jianglitxt5 = null;
    target.but5 = null;
    target.but4 = null;

    // The anonymous listeners capture target, so removing them stops each view from keeping the
    // activity alive.
    but5View.setOnClickListener(null);
    but5View = null;
    but4View.setOnClickListener(null);
    but4View = null;
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    but1View.setOnClickListener(null);
    but1View = null;
    but2View.setOnClickListener(null);
    but2View = null;
    but3View.setOnClickListener(null);
    but3View = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
    tixianView.setOnClickListener(null);
    tixianView = null;
  }
}
