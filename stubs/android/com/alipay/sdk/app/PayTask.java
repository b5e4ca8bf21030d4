// Stand-in for the Alipay SDK's PayTask: no Alipay app or Alipay server here, so every payment ends unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 answers as the SDK does when the user leaves the payment: resultStatus "6001", nothing
 * paid. (The served SDK, under Robolectric, either refuses the call as a repeat or goes to the
 * network and waits for an Alipay page that never opens.)
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
