/*
 * Runs a single-page web viewer: setLayoutId supplies the layout, initView configures the WebView
 * and its progress bar, and initData sets the title and loads the page. The back arrow closes the
 * screen, while the system back key first walks back through the page history.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;

/**
 * 文件名：WebviewActivity
 * Shows the page of the intent's "url" under its "title"; links open in the same view.
 */
public class WebviewActivity extends BaseActivity3 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        // JavaScript and DOM storage are turned on for pages that rely on scripts and local
        // storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows only while the page is loading, and at 100 it is removed from the
                // layout with GONE.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        // A missing url leaves the WebView blank while the title is still shown.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.iv_login_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first, and leaves the activity only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
