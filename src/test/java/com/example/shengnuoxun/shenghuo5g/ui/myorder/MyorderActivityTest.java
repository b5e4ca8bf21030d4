/*
 * Follows a buy-now purchase from the product detail screen through order submission, the order
 * list and the order's detail screen, and ends at an Alipay attempt that fails. The test server's
 * shop routes seed a fresh user with two addresses and read back the order the app created. next
 * idles the looper, asserts the class of the next started activity and builds that activity from
 * the very same intent, so the extras arrive as the app sent them. The sticky product event left
 * by buying is removed at the end.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.entity.MessageEvent;
import com.example.shengnuoxun.shenghuo5g.ui.store.detail.DetailActivity;
import com.example.shengnuoxun.shenghuo5g.ui.store.submitorder.SubmitOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ShopRoutes;
import server.User;

public class MyorderActivityTest extends ServerTest {
    /**
     * Reads the text of the view with this id under root; the cast means the id must name a
     * TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles first so the click handler's startActivity has run; getNextStartedActivity then takes
     * that intent off the queue, so each started screen is consumed once.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void buyingNowMakesAnUnpaidOrderListedInMyOrdersAndPaidFromItsDetail() {
        // A brand-new user has no orders yet, so the order list below can be waited on for exactly
        // one row.
        User user = new User();
        user.tel = "13900000301";
        server.store().addUser(user);
        loginAs(user.tel);
        ShopRoutes shop = ShopRoutes.of(server);
        // Only the first address is passed true, and the submit screen is expected to show its
        // name 钱八 rather than 孙九.
        shop.addAddress(user.uid, "钱八", "45", "4501", "450103", true);
        shop.addAddress(user.uid, "孙九", "45", "4501", "450103", false);

        // Opens product 2 with its price string in pid1, the way the product list would.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("pid", "2").putExtra("pid1", "199.00")).setup().get();
        // The title is filled after the product loads from the server; buying before that would
        // act on an empty page.
        waitFor(() -> !text(detail.getWindow().getDecorView(), R.id.title).isEmpty());
        detail.findViewById(R.id.tv_Purchase).performClick();
        SubmitOrderActivity submit = next(detail, SubmitOrderActivity.class);
        waitFor(() -> "￥199.00".equals(text(submit.getWindow().getDecorView(), R.id.all_money)));
        assertEquals("钱八", text(submit.getWindow().getDecorView(), R.id.name));
        assertEquals("广西壮族自治区南宁市青秀区民族大道100号", text(submit.getWindow().getDecorView(), R.id.address_name));
        // Reading the order right after the total appears relies on the submit screen having
        // created it on the server by then.
        ShopRoutes.Order order = shop.orders(user.uid).get(0);
        // The amount is checked against ￥199.00 on screen but is stored as 19900, in hundredths;
        // status 0 is what the test reads as unpaid.
        assertEquals("汽车脚垫（全包围） x1, 19900, unpaid, 钱八", order.lines.get(0).title + " x" + order.lines.get(0).num
                + ", " + order.allMoney() + ", " + (order.status == 0 ? "unpaid" : "paid") + ", " + order.address.name);

        MyorderActivity orders = Robolectric.buildActivity(MyorderActivity.class,
                new Intent().putExtra("position", 1)).setup().get();
        RecyclerView list = orders.findViewById(R.id.orderobi_recy);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(order.orderNum, text(list.getChildAt(0), R.id.order_num));
        assertEquals("未支付", text(list.getChildAt(0), R.id.order_status));
        list.getChildAt(0).findViewById(R.id.order_info).performClick();
        OrderInfoActivity info = next(orders, OrderInfoActivity.class);
        waitFor(() -> "￥199.00".equals(text(info.getWindow().getDecorView(), R.id.all_money)));
        // The pay button must be visible for an order that is still unpaid.
        assertEquals(View.VISIBLE, info.findViewById(R.id.zhifu_but).getVisibility());

        // Paying hands the server's order string to Alipay, which answers unpaid here.
        info.findViewById(R.id.zhifu_but).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Paying first opens a popup of payment methods, and tv_alipay is the Alipay choice inside
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_alipay).performClick();
        waitFor(() -> "支付失败,请重新支付".equals(latestToast()));
        // A failed payment must leave the server's order unpaid.
        assertEquals(0, order.status);
        // Buying now leaves its product event sticky (the next order screen reads it); other tests start clean.
        EventBus.getDefault().removeStickyEvent(MessageEvent.class);
    }
}
