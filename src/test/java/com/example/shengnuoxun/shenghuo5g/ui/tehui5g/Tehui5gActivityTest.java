/*
 * Drives the screens reached from the 5G offers hub: applying to be a district agent and sharing
 * an invitation. The first test opens the region selector and uses pick to choose a province, a
 * city and a district. It then submits the form three times, getting a missing-name toast, an
 * unknown-referrer answer and finally success. The second test swaps MyApplication.api for a proxy
 * that records sendReq, so the share request can be checked without WeChat.
 */
package com.example.shengnuoxun.shenghuo5g.ui.tehui5g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.ui.daili.shenqing.ShenqingActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class Tehui5gActivityTest extends ServerTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks the region whose row starts with the name, once the selector lists it. */
    private static void pick(String name) {
        // The region list is child 2 of the selector's address view, and it is fetched again on
        // each pick.
        ListView list = (ListView) ((android.view.ViewGroup) popup().findViewById(R.id.address)).getChildAt(2);
        // Retried until the current level shows an entry starting with the name. The lambda clicks
        // that entry and returns true, so the click happens on the attempt that finds it.
        waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (list.getAdapter().getItem(i).toString().startsWith(name)) {
                    list.performItemClick(null, i, i);
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void appliesToBeTheAgentOfADistrictPickedLevelByLevel() {
        loginAs("13800000001");
        Tehui5gActivity hub = Robolectric.buildActivity(Tehui5gActivity.class).setup().get();
        click(hub.findViewById(R.id.sq_dl));
        Intent next = shadowOf(hub).getNextStartedActivity();
        ShenqingActivity apply = Robolectric.buildActivity(ShenqingActivity.class, next).setup().get();
        // Clicking inside the wait reopens the selector on each attempt, until the top level of
        // regions has loaded.
        waitFor(() -> {
            click(apply.findViewById(R.id.quyu_sel));
            return ((ListView) ((android.view.ViewGroup) popup().findViewById(R.id.address)).getChildAt(2)).getCount() > 0;
        });
        pick("广西壮族自治区");
        pick("南宁市");
        pick("青秀区");
        assertEquals("广西壮族自治区", ((TextView) apply.findViewById(R.id.sheng_but_txt)).getText().toString());
        assertEquals("南宁市", ((TextView) apply.findViewById(R.id.shi_but_txt)).getText().toString());
        assertEquals("青秀区", ((TextView) apply.findViewById(R.id.qu_but_txt)).getText().toString());

        click(apply.findViewById(R.id.tijiao_but));
        // The empty name is reported straight after the click, with no wait.
        assertEquals("请填写真实姓名", latestToast());
        ((EditText) apply.findViewById(R.id.dl_name)).setText("张三");
        ((EditText) apply.findViewById(R.id.dl_tel)).setText("13800000001");
        ((EditText) apply.findViewById(R.id.dl_top)).setText("13900000000");
        click(apply.findViewById(R.id.tijiao_but));
        // A referrer number the server does not know is refused; the number of a seeded user is
        // accepted below.
        waitFor(() -> "推荐人不存在".equals(latestToast()));
        ((EditText) apply.findViewById(R.id.dl_top)).setText("13800000002");
        click(apply.findViewById(R.id.tijiao_but));
        waitFor(() -> "申请成功！".equals(latestToast()));
    }

    @Test
    public void sharesTheInvitationToAWeChatChat() {
        loginAs("13800000001");
        List<Object> sent = new ArrayList<>();
        IWXAPI real = MyApplication.api;
        // Calls to sendReq are recorded and answered true. Every other method is forwarded by
        // reflection to the instance saved in real.
        MyApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add(args[0]);
                        return true;
                    }
                    return method.invoke(real, args);
                });
        // The finally block puts the saved api back even when an assertion fails, so later tests
        // see the one the application set.
        try {
            Tehui5gActivity hub = Robolectric.buildActivity(Tehui5gActivity.class).setup().get();
            click(hub.findViewById(R.id.fx));
            click(popup().findViewById(R.id.tv_weChat));
            SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
            // WXSceneSession sends the message to a single chat, and a non-empty thumbData means a
            // thumbnail is attached.
            assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
            assertEquals("5G生活", req.message.title);
            assertTrue(req.message.thumbData.length > 0);
        } finally {
            MyApplication.api = real;
        }
    }
}
