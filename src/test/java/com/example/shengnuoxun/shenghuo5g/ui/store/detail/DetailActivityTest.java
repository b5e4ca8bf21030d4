/*
 * Opens a product's detail screen as a new user, raises the quantity in the spec popup and adds
 * the product to the cart, then checks the quantity the server stores.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ShopRoutes;
import server.User;

public class DetailActivityTest extends ServerTest {
    @Test
    public void choosesAQuantityAndAddsTheProductToTheCart() {
        // A new user, so the cart entry checked at the end comes only from this test.
        User user = new User();
        user.tel = "13900000101";
        server.store().addUser(user);
        loginAs(user.tel);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("pid", "3").putExtra("pid1", "12.50")).setup().get();
        waitFor(() -> "玻璃水 2L".equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));
        assertEquals("￥12.50", ((TextView) detail.findViewById(R.id.money)).getText().toString());

        detail.findViewById(R.id.guige).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        NumberPickerView number = popup.findViewById(R.id.purchase_num1);
        // Child 2 of the picker is its "+" button. Two presses take the default of 1 to 3, the
        // quantity the cart then holds for product 3.
        number.getChildAt(2).performClick();
        number.getChildAt(2).performClick();
        popup.findViewById(R.id.popu_close).performClick();
        detail.findViewById(R.id.go_shopcart).performClick();
        // The toast is waited for, so the server's cart is read only after the app has reported
        // the add.
        waitFor(() -> "添加成功，在购物车等你呀亲！".equals(latestToast()));
        assertEquals(Integer.valueOf(3), ShopRoutes.of(server).cart(user.uid).get(3));
    }
}
