/*
 * Walks the oil-card account flow with the helpers of RechargeTest. A short phone number is
 * rejected first, then an account is registered with an SMS code read from the test server. A
 * login then demands a bound card, a card is bound with a second code, and a final login opens the
 * recharge screen with that card selected. The login activity stays open and is reused for each
 * login, while the register and bind screens are opened on their own.
 */
package com.example.shengnuoxun.shenghuo5g.ui.oilcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.RechargeTest;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class OilCardAccountTest extends RechargeTest {
    /**
     * One phone is used both for the account and for looking up the codes the server sent.
     */
    private static final String ZSY_TEL = "13655550001";

    @Test
    public void registersLogsInBindsACardAndReachesItsRecharge() {
        OilCardLoginActivity login = open(OilCardLoginActivity.class);
        // Seven digits are refused before any request is made, so the toast can be asserted at
        // once without waiting.
        type(login, R.id.et_login_account, "1365555");
        click(login, R.id.btn_login);
        assertEquals("手机号码不正确!", latestToast());
        click(login, R.id.reg_but);
        assertEquals(OilCaedRegActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        OilCaedRegActivity reg = open(OilCaedRegActivity.class);
        type(reg, R.id.reg_account, ZSY_TEL);
        type(reg, R.id.reg_password, "oil12345");
        type(reg, R.id.reg_mail, "oil@example.com");
        click(reg, R.id.reg_click_get);
        // event_id on the activity is set once the code request has been answered, so the server
        // has issued a code before lastCode reads it.
        waitFor(() -> ReflectionHelpers.getField(reg, "event_id") != null);
        type(reg, R.id.reg_code, server.lastCode(ZSY_TEL));
        click(reg, R.id.btn_register);
        waitFor(() -> "注册成功！".equals(latestToast()));

        type(login, R.id.et_login_account, ZSY_TEL);
        type(login, R.id.et_login_password, "oil12345");
        click(login, R.id.btn_login);
        waitFor(() -> "请先绑定油卡！".equals(latestToast()));
        assertEquals(OilCardBindActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        OilCardBindActivity bind = open(OilCardBindActivity.class);
        type(bind, R.id.oilcard_name, "张三");
        type(bind, R.id.oil_card_idcard, "450103199001011234");
        type(bind, R.id.oil_card, "9000555566667777");
        click(bind, R.id.oilcard_click_get);
        // Same wait as at registration; lastCode now returns the newer code sent for binding.
        waitFor(() -> ReflectionHelpers.getField(bind, "event_id") != null);
        type(bind, R.id.oilcard_code, server.lastCode(ZSY_TEL));
        click(bind, R.id.btn_oilcard);
        waitFor(() -> "绑定成功！".equals(latestToast()));

        click(login, R.id.btn_login);
        // The login reply arrives asynchronously, so the recharge screen is started only after it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(OilRechargeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        OilRechargeActivity recharge = open(OilRechargeActivity.class);
        // The spinner's selected item must equal the bound card number, which shows the recharge
        // screen loaded that card.
        waitFor(() -> "9000555566667777".equals(((Spinner) recharge.findViewById(R.id.orderlist)).getSelectedItem()));
    }
}
