/*
 * Tests the electricity fee screen against the server. A bound account and its supplier appear, an
 * amount is chosen and paid, and the payment fails here while the order is still logged. The
 * records button then opens records of kind "4".
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeelectric.ElectricFeeActivity;

import org.junit.Test;

public class ElectricFeeActivityTest extends RechargeTest {

    @Test
    public void paysTheBillOfABoundAccountAndShowsElectricityRecords() throws Exception {
        api("api/user/bindEleAccount", "{\"account\":\"0771000123\"}");
        ElectricFeeActivity activity = open(ElectricFeeActivity.class);
        Spinner feeType = activity.findViewById(R.id.type);
        // Both the bound account number and the spinner's supplier are awaited, because they
        // arrive separately.
        waitFor(() -> "0771000123".equals(((TextView) activity.findViewById(R.id.no)).getText().toString())
                && "南宁供电局".equals(feeType.getSelectedItem()));

        click(activity, R.id.money_1);
        // money_1 sets the amount to 1000 yuan. The log stores it in cents: 1000 × 100 = "100000".
        assertEquals("1000", ((TextView) activity.findViewById(R.id.chongzhi_money)).getText().toString());
        click(activity, R.id.but_sure);
        // Payment does not complete in the test environment, but the order is already on the
        // server, as the log query below shows.
        waitFor(() -> "支付失败,请重新支付".equals(latestToast()));
        String log = api("api/recharge/rechargeLog", "{\"type\":\"4\"}");
        assertTrue(log, log.contains("\"account\":\"0771000123\"") && log.contains("\"money\":\"100000\""));

        click(activity, R.id.chongzhi_info_but);
        assertEquals("4", shadowOf(activity).getNextStartedActivity().getStringExtra("info_sta"));
    }
}
