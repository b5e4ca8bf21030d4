/*
 * Opens each of the three web page activities with the same title and URL extras. For each, it
 * checks that the title bar shows the title and that the WebView was told to load the URL.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebviewActivityTest extends ServerTest {
    @Test
    public void eachWebPageShowsItsTitleAndLoadsItsUrl() {
        for (Class<? extends Activity> page : java.util.List.of(WebviewActivity.class, WebviewActivity2.class, Webview3Activity.class)) {
            Intent intent = new Intent().putExtra("title", "注册协议").putExtra("url", "http://127.0.0.1/agreement.html");
            Activity activity = Robolectric.buildActivity(page, intent).setup().get();
            assertEquals("注册协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            // Robolectric's WebView shadow records the URL passed to loadUrl without fetching it.
            assertEquals("http://127.0.0.1/agreement.html", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }
}
