/*
 * Tests that the records screen lists only orders of the kind given by its info_sta extra. One
 * phone top-up order is made through the API, so kind "2" shows one row and kind "1" shows the
 * no-data view.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;

import org.junit.Test;

public class ChongzhiInfo1ActivityTest extends RechargeTest {

    @Test
    public void listsTheRecordsOfOneKindOnly() throws Exception {
        api("api/user/bindTel", "{\"tel\":\"13912345678\"}");
        String phone = api("api/user/bindTelLists", "{}");
        // With a greedy leading ".*", the capture takes the last "id": number in the response;
        // with one bound phone, that is its id.
        String id = phone.replaceAll(".*\"id\":(\\d+).*", "$1");
        // The money is in cents: 5000 is shown as ￥50.0.
        api("api/order/phone", "{\"phone_id\":\"" + id + "\",\"money\":\"5000\"}");

        ChongzhiInfo1Activity phoneRecords = open(ChongzhiInfo1Activity.class, "info_sta", "2");
        RecyclerView rows = phoneRecords.findViewById(R.id.infoall_recy);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("13912345678", ((TextView) rows.getChildAt(0).findViewById(R.id.chongzhi_num)).getText().toString());
        assertEquals("￥50.0", ((TextView) rows.getChildAt(0).findViewById(R.id.money)).getText().toString());
        assertEquals("待支付", ((TextView) rows.getChildAt(0).findViewById(R.id.chongzhi_sta)).getText().toString());

        ChongzhiInfo1Activity oilRecords = open(ChongzhiInfo1Activity.class, "info_sta", "1");
        waitFor(() -> oilRecords.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
    }
}
