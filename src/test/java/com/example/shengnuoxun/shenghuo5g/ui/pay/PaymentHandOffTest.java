/*
 * Contains two payment hand-off checks built on RechargeTest. A phone-fee recharge paid by WeChat
 * must leave a pending record in the server's recharge log, and the demo Alipay screen's first
 * control must only show a toast.
 */
package com.example.shengnuoxun.shenghuo5g.ui.pay;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.RechargeTest;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feephone.PhoneFeeActivity;

import org.junit.Test;

public class PaymentHandOffTest extends RechargeTest {

    @Test
    public void handsAnOrderToWeChatPay() throws Exception {
        // Binds the phone through the API first, so the fee screen has a number to show and
        // charge.
        api("api/user/bindTel", "{\"tel\":\"13912345678\"}");
        PhoneFeeActivity activity = open(PhoneFeeActivity.class);
        // Waits for both the bound number and a non-zero amount, since paying before the amount
        // loads would submit nothing useful.
        waitFor(() -> "13912345678".equals(((TextView) activity.findViewById(R.id.no)).getText().toString())
                && !"0".equals(((TextView) activity.findViewById(R.id.chongzhi_money)).getText().toString()));
        click(activity, R.id.wx);
        click(activity, R.id.but_sure);
        waitFor(() -> {
            try {
                // Looks in the type-2 recharge log for an entry whose pay type and pending status
                // appear side by side. The lambda cannot throw checked exceptions, so API failures
                // are wrapped in an AssertionError and fail the test.
                return api("api/recharge/rechargeLog", "{\"type\":\"2\"}").contains("\"pay_type\":\"微信\",\"status\":\"待支付\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theDemoAlipayScreenNeedsItsKeysBeforePaying() {
        AliPayActivity activity = open(AliPayActivity.class);
        // Goes from the content frame to the layout's root and then to its first child, which is
        // the control being clicked.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        page.getChildAt(0).performClick();
        assertEquals("支付宝支付", latestToast());
    }
}
