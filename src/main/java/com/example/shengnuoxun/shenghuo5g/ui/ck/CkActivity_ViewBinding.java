/*
 * Attaches CkActivity's WebView field and sends taps on the back and ck_but views to onViewClicked
 * through debouncing listeners, keeping both views so unbind can detach them. unbind nulls the
 * WebView field, drops the target and throws if called again.
 */
package com.example.shengnuoxun.shenghuo5g.ui.ck;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class CkActivity_ViewBinding implements Unbinder {
  private CkActivity target;

  private View view2131231178;

  private View view2131230942;

  @UiThread
  public CkActivity_ViewBinding(CkActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CkActivity_ViewBinding(final CkActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming webView when the id is absent or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_but, "method 'onViewClicked'");
    view2131230942 = view;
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
    CkActivity target = this.target;
    // The null target left by an earlier unbind is what triggers this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
  }
}
