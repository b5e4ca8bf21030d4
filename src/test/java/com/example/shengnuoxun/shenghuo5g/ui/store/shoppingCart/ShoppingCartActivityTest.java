/*
 * Fills a new user's cart through the product detail screen, then edits the cart and checks it
 * out, comparing each step with the cart and orders the server holds. A second test opens the
 * payment screen straight from a cart list passed in the intent. That user has no address, and the
 * test expects no order.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.shoppingCart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.ui.order.PayOrderActivity;
import com.example.shengnuoxun.shenghuo5g.ui.store.detail.DetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ShopRoutes;
import server.User;

public class ShoppingCartActivityTest extends ServerTest {
    /**
     * Adds a user known only by phone number and logs in as it. Callers then read its uid from the
     * returned object.
     */
    private static User newUser(String tel) {
        User user = new User();
        user.tel = tel;
        server.store().addUser(user);
        loginAs(tel);
        return user;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown row of the cart list whose product has this name. */
    private static View row(ListView list, String name) {
        // Searches only the rows the list has laid out, and fails with an AssertionError when none
        // of them has the name.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_goods_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void changesDeletesAndChecksOutTheCart() {
        User user = newUser("13900000201");
        ShopRoutes shop = ShopRoutes.of(server);
        // A default address, which the payment screen shows later.
        shop.addAddress(user.uid, "赵七", "45", "4501", "450103", true);
        for (String pid : new String[]{"1", "3"}) {
            Activity detail = Robolectric.buildActivity(DetailActivity.class,
                    new Intent().putExtra("pid", pid).putExtra("pid1", "")).setup().get();
            waitFor(() -> !text(detail, R.id.title).isEmpty());
            click(detail.findViewById(R.id.go_shopcart));
            // Waiting for each product to reach the server cart before opening the next keeps the
            // two adds apart.
            waitFor(() -> shop.cart(user.uid).containsKey(Integer.valueOf(pid)));
        }

        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ListView list = cart.findViewById(R.id.listView);
        waitFor(() -> list.getChildCount() == 2);
        click(row(list, "玻璃水 2L").findViewById(R.id.tv_add));
        // The "+" on the 玻璃水 2L row raises its stored quantity from 1 to 2.
        waitFor(() -> shop.cart(user.uid).get(3) == 2);
        click(row(list, "车载手机支架").findViewById(R.id.right));
        // Deleting the other row must both shrink the list to one row and remove product 1 from
        // the server cart.
        waitFor(() -> list.getChildCount() == 1 && !shop.cart(user.uid).containsKey(1));
        assertEquals("2", ((TextView) row(list, "玻璃水 2L").findViewById(R.id.tv_num)).getText().toString());

        click(cart.findViewById(R.id.tv_go_to_pay));
        // With nothing checked, paying is refused at once with a toast.
        assertEquals("请选择要付款的商品~", ShadowToast.getTextOfLatestToast());
        click(cart.findViewById(R.id.all_chekbox));
        // With everything checked, the total is 2 × 12.50 = 25.0.
        assertEquals("￥ 25.0", text(cart, R.id.tv_total_price));
        click(cart.findViewById(R.id.tv_go_to_pay));

        Intent intent = shadowOf(cart).getNextStartedActivity();
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        waitFor(() -> "赵七".equals(text(pay, R.id.payorder_address_name)));
        click(pay.findViewById(R.id.tv_go_to_pay));
        waitFor(() -> !shop.orders(user.uid).isEmpty());
        ShopRoutes.Order order = shop.orders(user.uid).get(0);
        // allMoney is in hundredths: 2 × 1250 = 2500. The order also keeps the address set above.
        assertEquals("玻璃水 2L x2, 2500, 赵七", order.lines.get(0).title + " x" + order.lines.get(0).num
                + ", " + order.allMoney() + ", " + order.address.name);
        assertEquals(1, order.lines.size());
        // Checking out empties the server cart.
        assertEquals(Map.of(), shop.cart(user.uid));
    }

    @Test
    public void anOrderNeedsAnAddress() {
        User user = newUser("13900000202");
        // A one-line cart list as JSON, with the price 1250 in hundredths, for a user who has no
        // address.
        Intent intent = new Intent().putExtra("mCartList",
                "[{\"id\":\"1\",\"pid\":\"3\",\"name\":\"玻璃水 2L\",\"price\":\"1250\",\"count\":\"1\",\"pic\":\"\",\"size\":\"\",\"time\":\"\",\"pgn_id\":\"0\"}]");
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        waitFor(() -> true);
        click(pay.findViewById(R.id.tv_go_to_pay));
        assertEquals("请选择收货地址", latestToast());
        // The toast comes without a wait, and the server holds no order for this user.
        assertEquals(0, ShopRoutes.of(server).orders(user.uid).size());
    }
}
