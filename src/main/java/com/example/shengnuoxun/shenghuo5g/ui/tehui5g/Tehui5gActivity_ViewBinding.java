/*
 * Connects Tehui5gActivity's views to its fields and its click handler. The constructor looks up
 * each id in the given source view, stores hhr, dailishang and twoCeng on the activity, and gives
 * eight views a debouncing listener that forwards to onViewClicked. It keeps its own references to
 * those eight views so that unbind can remove their listeners. unbind clears the activity's fields
 * and these references, and it may run only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.tehui5g;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class Tehui5gActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; while it is non-null, the bindings are live.
   */
  private Tehui5gActivity target;

  private View hhrView;

  private View dailishangView;

  private View tvBackView;

  private View myJjView;

  private View myTdView;

  private View fxView;

  private View sqCkView;

  private View sqDlView;

  public Tehui5gActivity_ViewBinding(Tehui5gActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  public Tehui5gActivity_ViewBinding(final Tehui5gActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if hhr is absent, and
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.hhr, "field 'hhr' and method 'onViewClicked'");
    target.hhr = Utils.castView(view, R.id.hhr, "field 'hhr'", LinearLayout.class);
    hhrView = view;
    // The debouncing wrapper drops a click that arrives before the main thread re-enables clicks
    // after the previous one, so a quick double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dailishang, "field 'dailishang' and method 'onViewClicked'");
    target.dailishang = Utils.castView(view, R.id.dailishang, "field 'dailishang'", LinearLayout.class);
    dailishangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // twoCeng is bound as a field but gets no listener, so unbind only sets it to null.
    target.twoCeng = Utils.findRequiredViewAsType(source, R.id.two_ceng, "field 'twoCeng'", LinearLayout.class);
    // Views bound only for clicks are not stored on the activity; they are kept in this object so
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_jj, "method 'onViewClicked'");
    myJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_td, "method 'onViewClicked'");
    myTdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx, "method 'onViewClicked'");
    fxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sq_ck, "method 'onViewClicked'");
    sqCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sq_dl, "method 'onViewClicked'");
    sqDlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Tehui5gActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hhr = null;
    target.dailishang = null;
    target.twoCeng = null;

    // Removing each listener drops the anonymous class's hold on the activity through the captured
    // target.
    hhrView.setOnClickListener(null);
    hhrView = null;
    dailishangView.setOnClickListener(null);
    dailishangView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    myJjView.setOnClickListener(null);
    myJjView = null;
    myTdView.setOnClickListener(null);
    myTdView = null;
    fxView.setOnClickListener(null);
    fxView = null;
    sqCkView.setOnClickListener(null);
    sqCkView = null;
    sqDlView.setOnClickListener(null);
    sqDlView = null;
  }
}
