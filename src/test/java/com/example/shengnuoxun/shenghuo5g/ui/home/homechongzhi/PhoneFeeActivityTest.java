package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feephone.PhoneFeeActivity;

import org.junit.Test;

/**
 * Tests the phone top-up screen against the test server, for a user who has bound a phone number
 * through the API and for one who has not. The first test picks amounts in two ways, confirms, and
 * then reads the recharge log back through the API. The second test shows that confirming without
 * a bound number is stopped on the screen.
 */
public class PhoneFeeActivityTest extends RechargeTest {

    @Test
    public void paysForTheChosenAmountOfABoundPhoneAndHearsItUnpaid() throws Exception {
        // Binding goes through the API before the screen opens, so the screen's first load already
        // sees the number.
        api("api/user/bindTel", "{\"tel\":\"13912345678\",\"status\":\"1\"}");
        PhoneFeeActivity activity = open(PhoneFeeActivity.class);
        TextView no = activity.findViewById(R.id.no);
        RecyclerView amounts = activity.findViewById(R.id.phone_rey);
        // The test waits for two things, the bound number and the four amount rows, because the
        // payment needs both to be in place.
        waitFor(() -> "13912345678".equals(no.getText().toString()) && amounts.getChildCount() == 4);

        // Clicking the third row (index 2) sets the amount field to 100. The money_3 button then
        // replaces it with 300, so the last choice made wins.
        amounts.getChildAt(2).findViewById(R.id.sel_bg).performClick();
        assertEquals("100", ((TextView) activity.findViewById(R.id.chongzhi_money)).getText().toString());
        click(activity, R.id.money_3);
        assertEquals("300", ((TextView) activity.findViewById(R.id.chongzhi_money)).getText().toString());
        click(activity, R.id.but_sure);

        // The payment hand-off answers with this failure toast. The order it created still stays
        // on the server.
        waitFor(() -> "支付失败,请重新支付".equals(latestToast()));
        String records = api("api/recharge/rechargeLog", "{\"type\":\"2\"}");
        // The log stores 300 as "30000", which is the chosen amount times 100, with status unpaid.
        // Type "2" selects phone top-ups.
        assertTrue(records, records.contains("\"account\":\"13912345678\",\"pay_type\":\"支付宝\",\"status\":\"待支付\",\"money\":\"30000\""));
    }

    @Test
    public void asksForABoundPhoneFirst() {
        PhoneFeeActivity activity = open(PhoneFeeActivity.class);
        // The screen has loaded once the amount field no longer shows "0". Only after that is the
        // confirm button pressed.
        waitFor(() -> !"0".equals(((TextView) activity.findViewById(R.id.chongzhi_money)).getText().toString()));
        click(activity, R.id.but_sure);
        assertEquals("请先绑定账号！", latestToast());
    }
}
