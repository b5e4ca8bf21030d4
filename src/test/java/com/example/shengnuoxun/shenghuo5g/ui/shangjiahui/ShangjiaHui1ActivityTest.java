/*
 * Exercises the merchant screens against seeded merchants 1 and 2. The newer detail screen must
 * show name, service, address, promotion, the service list and the banner, and its pay button must
 * pass the merchant's id and name to the face-to-face payment screen. Buying merchant 2's
 * promotion goes through the payment popup, Alipay fails, and the purchase must still appear first
 * in the consumption records. The older detail screen is checked for its intro and phone.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shangjiahui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiahui.ShangjiahuiInfoActivity;
import com.example.shengnuoxun.shenghuo5g.ui.mianduimian.MianduimianActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ShangjiaHui1ActivityTest extends ServerTest {
    /**
     * Reads a TextView's text by id from the activity's layout.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMerchantWithServicesPromotionAndPhotos() {
        loginAs("13800000001");
        // The pid extra selects which merchant the screen loads.
        ShangjiaHui1Activity activity = Robolectric.buildActivity(ShangjiaHui1Activity.class, new Intent().putExtra("pid", "1")).setup().get();
        waitFor(() -> "青秀洗车馆".equals(text(activity, R.id.shgnjia_name)));
        assertEquals("精洗打蜡", text(activity, R.id.shop_name));
        assertEquals("南宁市青秀区民族大道100号", text(activity, R.id.loc));
        assertEquals("精洗套餐", text(activity, R.id.huodong_neirong));
        assertEquals("39.90", text(activity, R.id.huodong_money));
        RecyclerView services = activity.findViewById(R.id.service_recy);
        // The service list fills after its own request; the second row's price is shown with ￥ and
        // one decimal, as in "￥88.0".
        waitFor(() -> services.getChildCount() == 2);
        assertEquals("￥88.0", ((TextView) services.getChildAt(1).findViewById(R.id.money)).getText().toString());
        // The banner holds one child view for this merchant.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner)).getChildCount());

        activity.findViewById(R.id.fukuan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(MianduimianActivity.class.getName(), pay.getComponent().getClassName());
        // The merchant id goes under the key "pids", not "pid".
        assertEquals("1", pay.getStringExtra("pids"));
        assertEquals("青秀洗车馆", pay.getStringExtra("name"));
    }

    @Test
    public void buysThePromotionPaysUnpaidAndFindsItInTheConsumptionRecords() {
        loginAs("13800000002");
        ShangjiaHui1Activity activity = Robolectric.buildActivity(ShangjiaHui1Activity.class, new Intent().putExtra("pid", "2")).setup().get();
        waitFor(() -> "南湖大酒店".equals(text(activity, R.id.shgnjia_name)));
        activity.findViewById(R.id.goumai).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The payment popup appears only after the purchase request returns, so the test waits for
        // it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_alipay).performClick();
        waitFor(() -> "支付失败,请重新支付".equals(latestToast()));

        ShangjiahuiInfoActivity records = Robolectric.buildActivity(ShangjiahuiInfoActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.xiaofuinfo);
        // The records load asynchronously, and the newest one is expected in the first row.
        waitFor(() -> list.getChildCount() > 0);
        View newest = list.getChildAt(0);
        assertEquals("南湖大酒店", ((TextView) newest.findViewById(R.id.title)).getText().toString());
        assertEquals("活动购买", ((TextView) newest.findViewById(R.id.type)).getText().toString());
        // The record shows the promotion price as "299.0", even though the payment failed.
        assertEquals("299.0", ((TextView) newest.findViewById(R.id.money)).getText().toString());
    }

    @Test
    public void olderDetailScreenShowsTheMerchant() {
        loginAs("13800000001");
        ShangjiahuiActivity activity = Robolectric.buildActivity(ShangjiahuiActivity.class, new Intent().putExtra("pid", "2")).setup().get();
        waitFor(() -> "南湖大酒店".equals(text(activity, R.id.shgnjia_name)));
        assertEquals("南湖边的舒适酒店", text(activity, R.id.jianjie));
        assertEquals("0771-5510002", text(activity, R.id.tel));
    }
}
