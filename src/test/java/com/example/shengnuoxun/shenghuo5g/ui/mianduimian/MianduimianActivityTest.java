/*
 * Tests the face-to-face payment screen, opened as if for merchant 3 with no avatar. One test
 * types an amount and checks that the server records one more order for the user, with the
 * merchant id and the amount times 100. It also checks that choosing a pay method in the popup
 * ends in the failure toast without closing the screen. The other test checks that an empty or
 * zero amount creates no order.
 */
package com.example.shengnuoxun.shenghuo5g.ui.mianduimian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.MerchantRoutes;

public class MianduimianActivityTest extends ServerTest {
    /**
     * Orders are read under this uid, which the tests expect for the phone number used in open.
     */
    private static final String UID = "1";

    /** Opened as the detail screen opens it for merchant 3, which has no avatar. */
    private static MianduimianActivity open() {
        loginAs("13800000001");
        // img is passed as an explicit null string to match the merchant without an avatar.
        Intent intent = new Intent().putExtra("pids", "3").putExtra("img", (String) null).putExtra("name", "老友粉餐厅");
        return Robolectric.buildActivity(MianduimianActivity.class, intent).setup().get();
    }

    private static void pay(MianduimianActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.money)).setText(amount);
        activity.findViewById(R.id.fukuan).performClick();
        // Idling runs the click's posted work before the caller checks any toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paysTheMerchantTheAmountTypedAndTheHandOffAnswersUnpaid() {
        MianduimianActivity activity = open();
        // The order count is taken before paying, since orders made earlier in the run stay
        // counted.
        int before = MerchantRoutes.of(server).ordersOf(UID).size();
        pay(activity, "18.8");
        // The pay method popup appears only after the server has answered the order request.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        List<String> orders = MerchantRoutes.of(server).ordersOf(UID);
        assertEquals(before + 1, orders.size());
        // The last order holds the merchant id and 18.8 times 100, which is 1880.
        assertEquals("面对面付款 3 1880", orders.get(orders.size() - 1));

        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        chooser.getContentView().findViewById(R.id.tv_alipay).performClick();
        waitFor(() -> "支付失败,请重新支付".equals(latestToast()));
        // A failed payment leaves the screen open, so the user can pay again.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void refusesNoAmountAndAZeroAmount() {
        MianduimianActivity activity = open();
        int before = MerchantRoutes.of(server).ordersOf(UID).size();
        pay(activity, "");
        // An empty amount is refused locally, so the toast is there at once.
        assertEquals("请输入金额", latestToast());
        pay(activity, "0");
        // "0" gets past the local check and is refused later, which is why the test waits.
        waitFor(() -> "请输入正确的金额".equals(latestToast()));
        // Neither refusal adds an order.
        assertEquals(before, MerchantRoutes.of(server).ordersOf(UID).size());
    }
}
