/*
 * Calls the Alipay SDK's payV2 with the order string from WaterFeeActivity, logs the returned map
 * and posts it to the activity's mHandler. There, handleMessage reads it as a PayResult.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feewater;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AliPayRunnable implements Runnable {
    final WaterFeeActivity activity;
    final String session;

    AliPayRunnable(final WaterFeeActivity activity, final String str) {
        this.activity = activity;
        this.session = str;
    }

    @Override
    public void run() {
        Map<String, String> result = new PayTask(activity).payV2(session, true);
        Log.i("msp", result.toString());

        Message msg = new Message();
        // same value as the activity's SDK_PAY_FLAG
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
