/*
 * Tests the maker page: its WebView is filled with agreement HTML through loadDataWithBaseURL, and
 * the apply button succeeds once. A second application is refused with an "already applied" toast.
 */
package com.example.shengnuoxun.shenghuo5g.ui.ck;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CkActivityTest extends ServerTest {
    @Test
    public void showsTheMakerAgreementAndAppliesOnce() {
        loginAs("13800000001");
        CkActivity activity = Robolectric.buildActivity(CkActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.webView);
        // The shadow records the last loadDataWithBaseURL call, so a non-null value means the
        // agreement content has arrived.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals(true, shadowOf(page).getLastLoadDataWithBaseURL().data.contains("创客协议"));

        activity.findViewById(R.id.ck_but).performClick();
        waitFor(() -> "申请已提交！".equals(latestToast()));
        // Pending main-thread work from the first application is flushed before the second click,
        // so the second request sees the stored application.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ck_but).performClick();
        waitFor(() -> "您已提交过申请，请等待审核".equals(latestToast()));
    }
}
