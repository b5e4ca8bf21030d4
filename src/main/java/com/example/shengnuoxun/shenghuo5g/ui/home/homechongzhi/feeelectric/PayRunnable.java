/*
 * Runs the blocking Alipay PayTask.payV2 call off the main thread with the server's order string
 * and posts the result map to the activity's mHandler.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeelectric;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
    final ElectricFeeActivity activity;
    final String session;

    PayRunnable(ElectricFeeActivity activity, String session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void run() {//支付宝支付
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(session, true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        // Must match SDK_PAY_FLAG in the activity, or mHandler ignores the result.
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
