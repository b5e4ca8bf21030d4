/*
 * Ties a WebviewActivity's title text, progress bar and web view fields to the views with matching
 * ids. It sends clicks on the back view to onViewClicked. unbind nulls those fields and detaches
 * the listener, and it may run only once per binding.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class WebviewActivity_ViewBinding implements Unbinder {
    private WebviewActivity target;

    private View view7f0801ca;

    /**
     * Uses the decor view as the root for the lookups, so this needs the activity's layout to be
     * inflated already.
     */
    public WebviewActivity_ViewBinding(WebviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Each lookup throws at once if its view is absent or has the wrong class, rather than
        // leaving a null field.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        view7f0801ca = view;
        // The debouncing listener ignores extra clicks that arrive in a quick burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WebviewActivity target = this.target;
        // Both this guard and the clearing of target make unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.progressBar = null;
        target.webView = null;

        // Detaches the click listener so the view no longer holds a path to the activity.
        view7f0801ca.setOnClickListener(null);
        view7f0801ca = null;
    }
}
