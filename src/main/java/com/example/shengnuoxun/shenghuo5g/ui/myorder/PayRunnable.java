/*
 * Runs the Alipay payment for an order string issued by the server on a worker thread, then posts
 * the result map to the activity's main-thread handler.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myorder;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
    final OrderInfoActivity activity;
    final String session;

    PayRunnable(OrderInfoActivity activity, String session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the payment flow ends; passing true lets the SDK show its loading UI.
        Map<String, String> result = alipay.payV2(session, true);
        Log.i("msp", result.toString());

        Message msg = new Message();
        // Must equal OrderInfoActivity.SDK_PAY_FLAG, or handleMessage ignores the message.
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
