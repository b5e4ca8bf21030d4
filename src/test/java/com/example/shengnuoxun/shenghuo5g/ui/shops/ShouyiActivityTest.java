/*
 * Drives the shop earnings screens against the test server and checks what the server then holds.
 * setUp gives the logged-in user a pay password and sets its first shop to a balance of 12550 with
 * no withdrawals, so each test starts from the same record. The withdrawal tests first call
 * withdrawToAlipay, which opens the withdrawal popup and its bind form. They then call
 * typePassword, which presses keys in the pay-password dialog, and read the result from toasts,
 * the shown balance and the shop's own fields.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.MyShopRoutes;

/** G3 shop earnings and G4 shop withdrawals, for the seeded agent 13800000002 and its shop 老友粉店. */
public class ShouyiActivityTest extends ServerTest {
    private MyShopRoutes.Shop shop;

    @Before
    public void setUp() {
        loginAs("13800000002");
        // The pay password the withdrawal is checked against: typePassword("123456") matches it,
        // and "654321" does not.
        server.store().user("13800000002").txPwd = "123456";
        shop = MyShopRoutes.of(server).shops("2").get(0);
        // 12550 shows as "125.50" in the list and "125.5" on the detail screen, so the amount is
        // kept in hundredths.
        shop.money = 12550;
        shop.withdrawals.clear();
    }

    /**
     * Exponent of the next wait: values 0, 1 and 2 give waits of 1, 2 and 4 days.
     */
    private static int clickGaps;

    /**
     * CheckUtils.isFastClick keeps its last click across tests while each test's clock starts
     * again: each wait is longer than all earlier ones together, so it always passes the gap.
     */
    static void pastFastClickGap() {
        // Worked case: the third wait is 4 days, more than the 1 + 2 days before it. In general
        // the n-th wait of 2^(n-1) days beats the 2^(n-1) - 1 days of all earlier waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1L << clickGaps++));
    }

    static void click(View view) {
        view.performClick();
        // Running the main looper's pending tasks makes the popups, dialogs, toasts and started
        // activities caused by the click visible to the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyShopsEarningsAndOpensOne() {
        ShouyiActivity list = Robolectric.buildActivity(ShouyiActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.shouyi_list);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("老友粉店", text(rows.getChildAt(0), R.id.title));
        assertEquals("125.50", text(rows.getChildAt(0), R.id.money));
        click(rows.getChildAt(0));

        Intent next = shadowOf(list).getNextStartedActivity();
        ShouyiInfoActivity info = Robolectric.buildActivity(ShouyiInfoActivity.class, next).setup().get();
        RecyclerView records = info.findViewById(R.id.shouyi_recy);
        waitFor(() -> records.getChildCount() == 2);
        assertEquals("125.5", text(info.getWindow().getDecorView(), R.id.money));
        assertEquals("B202008030001", text(records.getChildAt(0), R.id.order_num));
        assertEquals("35.50", text(records.getChildAt(0), R.id.money));
    }

    /** Opens the withdrawal popup, binds an Alipay account and confirms: the pay-password dialog shows. */
    private ShouyiInfoActivity withdrawToAlipay(String realName) {
        ShouyiInfoActivity info = Robolectric.buildActivity(ShouyiInfoActivity.class,
                new Intent().putExtra("pid", shop.id).putExtra("shopname", "老友粉店")).setup().get();
        waitFor(() -> text(info.getWindow().getDecorView(), R.id.money).length() > 0);
        click(info.findViewById(R.id.tixian_but));
        // The withdrawal popup. Pressing login_num1 on it opens the account bind form as a newer
        // popup, which is why the latest popup is fetched again below.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.login_num1));
        View bind = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) bind.findViewById(R.id.account)).setText(realName);
        ((EditText) bind.findViewById(R.id.number)).setText("shop@example.com");
        click(bind.findViewById(R.id.sure));
        // The bind form's confirm and the withdrawal popup's confirm come straight after each
        // other, so the clock is moved past the fast-click gap between them.
        pastFastClickGap();
        click(popup.findViewById(R.id.sure));
        return info;
    }

    private static void typePassword(String digits) {
        ViewGroup keypad = ShadowDialog.getLatestDialog().findViewById(R.id.pass_keypad);
        for (char digit : digits.toCharArray()) {
            // For each digit, every key is scanned and the one whose text equals the digit is
            // pressed. A digit with no key is skipped, and a repeated digit presses the same key
            // again; a child that is not a TextView throws.
            for (int i = 0; i < keypad.getChildCount(); i++) {
                if (((TextView) keypad.getChildAt(i)).getText().toString().equals(String.valueOf(digit))) {
                    click(keypad.getChildAt(i));
                }
            }
        }
    }

    /**
     * Withdraws the whole 12550. The server records the string "12550", the shop's balance drops
     * to 0 and the detail shows "0.0". The records screen then lists "125.5" under the shop's
     * name.
     */
    @Test
    public void withdrawsTheBalanceWithThePayPasswordAndListsTheRecord() {
        ShouyiInfoActivity info = withdrawToAlipay("王五");
        typePassword("123456");
        waitFor(() -> "提现中".equals(latestToast()));
        waitFor(() -> "0.0".equals(text(info.getWindow().getDecorView(), R.id.money)));
        assertEquals(0, shop.money);
        assertEquals("12550", shop.withdrawals.get(0).get("money"));

        click(info.findViewById(R.id.tixian_info));
        TixianInfoActivity records = Robolectric.buildActivity(TixianInfoActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        RecyclerView rows = records.findViewById(R.id.jiangli_tx_recy);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("125.5", text(rows.getChildAt(0), R.id.money));
        assertEquals("老友粉店", text(rows.getChildAt(0), R.id.order_num));
    }

    @Test
    public void refusesAWrongPasswordAnEmptyBalanceAndAMissingAccount() {
        withdrawToAlipay("王五");
        typePassword("654321");
        waitFor(() -> "提现密码错误".equals(latestToast()));
        assertEquals(12550, shop.money);

        shop.money = 0;
        withdrawToAlipay("王五");
        typePassword("123456");
        waitFor(() -> "余额不足".equals(latestToast()));

        withdrawToAlipay("");
        typePassword("123456");
        assertEquals("请先绑定你的支付宝账户！", latestToast());
        assertEquals(List.of(), shop.withdrawals);
    }
}
