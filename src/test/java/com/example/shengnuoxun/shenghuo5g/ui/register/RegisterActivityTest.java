/*
 * Registers a new phone on the registration screen. The location is saved in preferences
 * beforehand, and the agreement link must open a web view at the server's agreement URL. An SMS
 * code read from the test server fills the form, and a first submit without a referrer is refused
 * with no user created. With a referrer, the account is created with the stored district, the
 * login screen starts, and LoginActivityTest.logIn signs in so the server maps the new token to
 * this phone.
 */
package com.example.shengnuoxun.shenghuo5g.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity;
import com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivityTest;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.Webview3Activity;

import org.junit.Test;

/** Register a new phone with a referrer and the user's location; the agreement page (A5). */
public class RegisterActivityTest extends ServerTest {
    /**
     * This phone is not seeded, which the assertNull after the refused submit relies on.
     */
    private static final String TEL = "13600000077";

    /**
     * Clicks and then drains the main looper so toasts and started activities are in place when
     * asserted.
     */
    private static void click(RegisterActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registersANewPhoneThatCanThenLogIn() {
        // The location is written to preferences before the activity starts, and the registered
        // user's area is later expected to be this district.
        SPUtils.put(MyApplication.getInstance(), "province", "广西壮族自治区");
        SPUtils.put(MyApplication.getInstance(), "city", "南宁市");
        SPUtils.put(MyApplication.getInstance(), "district", "青秀区");
        RegisterActivity activity = start(RegisterActivity.class);
        click(activity, R.id.xieyi);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(Webview3Activity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(server.baseUrl() + "static/agreement.html", agreement.getStringExtra("url"));

        type(activity, R.id.et_register_account, TEL);
        click(activity, R.id.click_get);
        // Waits for both the server having recorded a code and the success toast, so the code read
        // next is the one just sent.
        waitFor(() -> server.lastCode(TEL) != null && "发送成功".equals(latestToast()));
        type(activity, R.id.verification_code, server.lastCode(TEL));
        ((CheckBox) activity.findViewById(R.id.check_box)).setChecked(true);
        click(activity, R.id.btn_register);
        assertEquals("请输入推荐人", latestToast());
        // The missing referrer is refused without creating any user record on the server.
        assertNull(server.store().user(TEL));

        type(activity, R.id.refree_cell, "13800000001");
        click(activity, R.id.btn_register);
        waitFor(() -> "注册成功".equals(latestToast()));
        assertEquals("青秀区", server.store().user(TEL).area);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        LoginActivityTest.logIn(TEL);
        assertEquals(TEL, server.userByToken(Constants.getToken()).tel);
    }
}
