/*
 * Feeds WeChat SDK responses to the app's callback activities in the form WeChat returns them.
 * answer packs a response into the SDK's message, sends it to the entry class and builds that
 * activity from the intent the send started. The tests cover an authorisation that stores an
 * openid, a share result, a cancelled authorisation that returns to the cash-out screen, and a
 * payment result posted on EventBus to this test's own subscriber.
 */
package com.example.shengnuoxun.shenghuo5g.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.entity.PayEvent;
import com.example.shengnuoxun.shenghuo5g.ui.myBonus.cashadvance.CashAdvanceActivity;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

public class WeChatCallbackTest extends ServerTest {
    /** Opens the entry activity with the intent WeChat sends back with this answer. */
    static <T extends Activity> T answer(Class<T> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response writes its fields into the bundle that the entry activity reads back.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MyApplication.getInstance().getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(MyApplication.getInstance(), args);
        // The intent that send started from the application is taken back here and used to build
        // the entry activity through Robolectric's lifecycle.
        Intent intent = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    @Test
    public void anAuthorisationStoresTheOpenidWeChatGivesForItsCode() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "c42";
        WXEntryActivity entry = answer(WXEntryActivity.class, resp);
        // For code c42 the test server gives openid-c42, and the screen finishes after storing it.
        waitFor(() -> "openid-c42".equals(SPUtils.get(entry, "wxopid", "")) && entry.isFinishing());
    }

    @Test
    public void aShareResultClosesTheEntryScreen() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(answer(WXEntryActivity.class, resp).isFinishing());
    }

    @Test
    public void aCancelledAuthorisationGoesBackToCashOut() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = answer(WXEntryActivity.class, resp);
        assertTrue(entry.isFinishing());
        assertEquals(CashAdvanceActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Set by onPay when EventBus delivers a PayEvent, and null until then.
     */
    PayEvent paid;

    @Subscribe
    public void onPay(PayEvent event) {
        paid = event;
    }

    @Test
    public void aPaymentResultIsPostedAsAPayEvent() {
        // Registered only for this test and unregistered in finally, so the subscriber does not
        // outlive it. EventBus's default thread mode delivers on the posting thread, so an event
        // posted during setup on the main thread sets paid before answer returns.
        EventBus.getDefault().register(this);
        try {
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            assertTrue(answer(WXPayEntryActivity.class, resp).isFinishing());
            assertEquals(false, paid.result);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
