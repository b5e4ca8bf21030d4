/*
 * Connects WebviewActivity2's title, web view and progress bar to views found by id, and routes
 * clicks on iv_login_back to the no-argument onViewClicked. The constructor sets the fields and
 * the listener. unbind clears them and throws if called twice.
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
 * 文件名：WebviewActivity2_ViewBinding
 */
public class WebviewActivity2_ViewBinding implements Unbinder {
  private WebviewActivity2 target;

  private View view7f0801ca;

  public WebviewActivity2_ViewBinding(WebviewActivity2 target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebviewActivity2_ViewBinding(final WebviewActivity2 target, View source) {
    this.target = target;

    View view;
    // The title binds to tv_title here, while WebviewActivity binds it to title_name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    // The view is kept only so unbind can remove its listener.
    view7f0801ca = view;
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
    WebviewActivity2 target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.progressBar = null;

    // Removing the listener keeps the back view from calling into an activity whose fields are
    // cleared.
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
  }
}
