/*
 * Starts an Alipay payment from a view click and reports failure back on the main thread. payV2
 * checks that an app id and at least one private key are set, then builds the order parameters and
 * signature through OrderInfoUtil2_0. It then runs PayTask on a new thread. The SDK's result map
 * travels as a Message to mHandler, which wraps it in PayResult and shows a toast unless the
 * status is "9000". The layout is activity_ali_pay, and the base-class init hooks are left empty.
 */
package com.example.shengnuoxun.shenghuo5g.ui.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.utils.OrderInfoUtil2_0;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import java.util.Map;

public class AliPayActivity extends BaseActivity3 {

    //支付宝支付业务：入参app_id
    public static final String APPID = "";

    public static final String RSA2_PRIVATE = "";
public static final String RSA_PRIVATE ="";

    /**
     * Message code that marks a payment result; mHandler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 发起支付宝支付
     */
    public void payV2(View v) {
        // The payment needs the app id and a key, so when they are missing the method shows a
        // toast and returns before any order is built.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            ToastUtils.showShortToast("支付宝支付");
            return;
        }

        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, false);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String sign = OrderInfoUtil2_0.getSign(params, RSA2_PRIVATE, false);
        // The final order string is the parameter string joined to the signature by '&'. It is
        // declared final so the worker thread's Runnable can read it.
        final String orderInfo = orderParam + "&" + sign;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AliPayActivity.this);
                // The result map is handed to mHandler rather than used on this thread, because
                // toasts must be shown from the main thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A Handler built with no Looper argument binds to the thread that constructs the activity, so
     * handleMessage runs on the main thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Any status other than "9000", including a null one, leads to the failure toast
                // and log; a success shows nothing.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (!TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShortToast("支付失败，请重新支付");
                        Log.e("支付宝回调","123456");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ali_pay;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
