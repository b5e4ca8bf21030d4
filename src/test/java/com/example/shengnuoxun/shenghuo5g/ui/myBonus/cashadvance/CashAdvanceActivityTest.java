/*
 * Tests cashing out the share balance. The cash-out screen is opened from the bonus screen's
 * button, an amount is confirmed, and the password is typed on the dialog's keypad. One test goes
 * to a bank card: it checks the card list, the lowered balance on server and screen, and the
 * single new record. The other picks the other account type, binds it through a popup, then is
 * refused for a wrong password and for an amount above the balance, and the balance stays the
 * same. Clicks are spaced two seconds apart on the looper clock, and the confirm-time array is
 * reset before each test.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myBonus.cashadvance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.ui.bank.BankListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myBonus.MyBonus2Activity;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.MyRoutes;
import server.User;

public class CashAdvanceActivityTest extends ServerTest {
    private static final String TEL = "13800000001";

    /** CheckUtils keeps the last confirm time across tests, while each test's clock starts anew. */
    @Before
    public void forgetTheLastConfirm() throws Exception {
        // Reflection reaches a private static long array. Every slot is set to zero so that no
        // stamp from an earlier test is newer than the fresh clock.
        Field lastClick = CheckUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        Arrays.fill((long[]) lastClick.get(null), 0);
    }

    private static void click(View view) {
        // Moving the looper clock forward two seconds before each click keeps consecutive clicks
        // that far apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the amount and types the password on the pay password pad. */
    private static void cashOut(CashAdvanceActivity activity, String amount, String password) {
        ((EditText) activity.findViewById(R.id.tx_money)).setText(amount);
        click(activity.findViewById(R.id.sure_but));
        // The keypad is read from the most recent dialog, which is the one the confirm opened.
        View pad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char digit : password.toCharArray()) {
            ArrayList<View> keys = new ArrayList<>();
            // Finding views by text matches any view that contains the digit, so the filter below
            // keeps only exact matches. If no key matches, get() throws.
            pad.findViewsWithText(keys, String.valueOf(digit), View.FIND_VIEWS_WITH_TEXT);
            keys.stream().filter(k -> ((TextView) k).getText().toString().equals(String.valueOf(digit)))
                    .findFirst().get().performClick();
        }
        // The final idle lets the request sent after the last digit go out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CashAdvanceActivity openFromBonusScreen() {
        MyBonus2Activity bonus = Robolectric.buildActivity(MyBonus2Activity.class).setup().get();
        TextView share = bonus.findViewById(R.id.share_money);
        // A balance other than "0.00" shows the server's figure has loaded before the cash-out
        // button is pressed.
        waitFor(() -> !share.getText().toString().equals("0.00"));
        click(bonus.findViewById(R.id.but_tixian));
        Intent next = shadowOf(bonus).getNextStartedActivity();
        // The cash-out screen is built from the intent the bonus screen started, so it gets the
        // same extras.
        return Robolectric.buildActivity(CashAdvanceActivity.class, next).setup().get();
    }

    @Test
    public void cashesOutTheShareBalanceToTheBankCardAndListsTheRecord() {
        loginAs(TEL);
        User user = server.store().user(TEL);
        long before = MyRoutes.of(server).balance(user, "1");
        CashAdvanceActivity activity = openFromBonusScreen();
        // The balance is kept in hundredths and shown with two decimals, so 8000 shows as "80.00".
        assertEquals(String.format("%.2f", before / 100.0), ((TextView) activity.findViewById(R.id.tx_allmoney)).getText().toString());

        click(activity.findViewById(R.id.bankcard));
        // bankcard selects the bank method, and bank_numbut then opens the card list.
        click(activity.findViewById(R.id.bank_numbut));
        Intent cards = shadowOf(activity).getNextStartedActivity();
        assertEquals(BankListActivity.class.getName(), cards.getComponent().getClassName());
        RecyclerView list = Robolectric.buildActivity(BankListActivity.class, cards).setup().get().findViewById(R.id.banklist_rec);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // 18.8 is sent as 1880 hundredths, which is the amount taken off the balance below.
        cashOut(activity, "18.8", "123456");
        waitFor(() -> "提现中".equals(latestToast()));
        assertEquals(before - 1880, MyRoutes.of(server).balance(user, "1"));
        TextView all = activity.findViewById(R.id.tx_allmoney);
        // The screen updates its balance after the cash-out, so the test waits for the new figure.
        waitFor(() -> all.getText().toString().equals(String.format("%.2f", (before - 1880) / 100.0)));

        click(activity.findViewById(R.id.tx_info));
        RecyclerView records = Robolectric.buildActivity(TixianActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get().findViewById(R.id.tixian_recy);
        waitFor(() -> records.getAdapter().getItemCount() == 1);
    }

    @Test
    public void refusesAWrongPasswordAndAnAmountOverTheBalance() {
        loginAs(TEL);
        User user = server.store().user(TEL);
        long before = MyRoutes.of(server).balance(user, "1");
        CashAdvanceActivity activity = openFromBonusScreen();
        // This selects the non-bank account, which this user must bind before cashing out.
        click(activity.findViewById(R.id.alipay));
        cashOut(activity, "1", "123456");
        // The binding check runs before any password check, so the correct password still gets
        // this toast.
        assertEquals("请先绑定你的支付宝账户！", latestToast());
        PopupWindow bind = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) bind.getContentView().findViewById(R.id.account)).setText("张三");
        ((EditText) bind.getContentView().findViewById(R.id.number)).setText("zhangsan@example.com");
        // The bind popup's own confirm is also spaced by the two-second click.
        click(bind.getContentView().findViewById(R.id.sure));

        cashOut(activity, "1", "654321");
        waitFor(() -> "提现密码错误".equals(latestToast()));
        // The amount is far above the balance, and it is refused on the server with the balance
        // unchanged.
        cashOut(activity, "999999", "123456");
        waitFor(() -> "余额不足".equals(latestToast()));
        assertEquals(before, MyRoutes.of(server).balance(user, "1"));
    }
}
