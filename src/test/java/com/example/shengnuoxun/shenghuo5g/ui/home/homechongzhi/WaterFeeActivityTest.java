/*
 * Tests the water bill screen for a user whose water account is bound through the API before the
 * screen opens. The test pays with a preset amount, checks the recharge log entry of type "3", and
 * checks that the records button starts the records screen for that same type.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feewater.WaterFeeActivity;

import org.junit.Test;

public class WaterFeeActivityTest extends RechargeTest {

    @Test
    public void paysTheBillOfABoundAccountAndShowsWaterRecords() throws Exception {
        api("api/user/bindWaterAccount", "{\"account\":\"0771999888\"}");
        WaterFeeActivity activity = open(WaterFeeActivity.class);
        Spinner feeType = activity.findViewById(R.id.type);
        // The screen is ready once the account shows and the fee company spinner has its entry
        // selected.
        waitFor(() -> "0771999888".equals(((TextView) activity.findViewById(R.id.no)).getText().toString())
                && "南宁自来水公司".equals(feeType.getSelectedItem()));

        click(activity, R.id.money4);
        click(activity, R.id.sure_but);
        waitFor(() -> "支付失败,请重新支付".equals(latestToast()));
        String log = api("api/recharge/rechargeLog", "{\"type\":\"3\"}");
        // 10000 is the stored amount, in the same times-100 unit as the phone test's 30000.
        assertTrue(log, log.contains("\"account\":\"0771999888\"") && log.contains("\"money\":\"10000\""));

        click(activity, R.id.chongzhi_info_but);
        // The records screen is started with info_sta "3", which is the same type the log query
        // above uses.
        assertEquals("3", shadowOf(activity).getNextStartedActivity().getStringExtra("info_sta"));
    }
}
