/*
 * Connects WebviewActivity's title, web view and progress bar to views found by id, and routes
 * clicks on title_back to the no-argument onViewClicked. The constructor sets the fields and the
 * listener. unbind clears them and throws if called twice.
 */
package com.example.shengnuoxun.shenghuo5g.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * 文件名：WebviewActivity_ViewBinding
 */
public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  private View view7f0803ab;

  public WebviewActivity_ViewBinding(WebviewActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
    this.target = target;

    View view;
    // The title binds to title_name here, while WebviewActivity2 binds it to tv_title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The view is kept only so unbind can remove its listener.
    view7f0803ab = view;
    // The debouncing listener drops repeated clicks that arrive before it re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.progressBar = null;

    // Removing the listener keeps the back view from calling into an activity whose fields are
    // cleared.
    view7f0803ab.setOnClickListener(null);
    view7f0803ab = null;
  }
}
