/*
 * Tests the fuel-card screen. Two cards of different kinds are bound, and the kind spinner
 * switches both the card shown and the product list. Picking the second product and confirming
 * leaves an unpaid record on the server.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeoil.OilFeeActivity;

import org.junit.Test;

public class OilFeeActivityTest extends RechargeTest {

    @Test
    public void topsUpACardOfTheChosenKindWithTheChosenProduct() throws Exception {
        api("api/user/bindOilCard", "{\"card\":\"1000113200001234567\",\"type\":\"1\"}");
        api("api/user/bindOilCard", "{\"card\":\"9000123412341234\",\"type\":\"2\"}");
        OilFeeActivity activity = open(OilFeeActivity.class);
        TextView card = activity.findViewById(R.id.no);
        RecyclerView products = activity.findViewById(R.id.oil_rec);
        // With the spinner on its first entry, the kind-1 card and its product list are shown; its
        // second product reads "充200元".
        waitFor(() -> "1000113200001234567".equals(card.getText().toString()) && secondProduct(products).equals("充200元"));

        ((Spinner) activity.findViewById(R.id.car_type)).setSelection(1);
        waitFor(() -> "9000123412341234".equals(card.getText().toString()) && secondProduct(products).equals("充300元"));
        products.getChildAt(1).findViewById(R.id.sel_bg).performClick();
        click(activity, R.id.but_sure);

        waitFor(() -> "支付失败,请重新支付".equals(latestToast()));
        String records = api("api/recharge/rechargeLog", "{\"type\":\"1\"}");
        // The record for the kind-2 card carries the pay type, the status 待支付 and the money in
        // cents: 300 yuan becomes "30000".
        assertTrue(records, records.contains("\"account\":\"9000123412341234\",\"pay_type\":\"支付宝\",\"status\":\"待支付\",\"money\":\"30000\""));
    }

    /**
     * This returns "" while fewer than two product rows are bound. A waitFor condition then stays
     * false instead of failing on a missing child.
     */
    private static String secondProduct(RecyclerView products) {
        return products.getChildCount() < 2 ? "" : ((TextView) products.getChildAt(1).findViewById(R.id.text)).getText().toString();
    }
}
