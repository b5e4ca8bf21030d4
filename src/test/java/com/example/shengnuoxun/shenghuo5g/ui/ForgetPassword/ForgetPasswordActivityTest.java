/*
 * Tests the forgotten-password screen against the replacement server. One test runs the full path:
 * send an SMS code, read that code back from the server, set a new password and check that the
 * server accepts it. The other test goes through the checks the screen makes before and after
 * calling the server.
 */
package com.example.shengnuoxun.shenghuo5g.ui.ForgetPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;

import org.junit.Test;

public class ForgetPasswordActivityTest extends ServerTest {
    /**
     * The account both tests act on, which the server must already know.
     */
    private static final String TEL = "13800000002";

    /**
     * Uses ServerTest.start, so the screen is destroyed after each test and its countdowns stop.
     */
    private ForgetPasswordActivity open() {
        return start(ForgetPasswordActivity.class);
    }

    private static void type(ForgetPasswordActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Turning the main looper after the click lets any toast raised on the main thread show before
     * latestToast reads it.
     */
    private static void click(ForgetPasswordActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resetsThePasswordWithTheSmsCode() {
        ForgetPasswordActivity activity = open();
        type(activity, R.id.et_Phonenum, TEL);
        click(activity, R.id.click_get);
        // The code request is answered on another thread, so the test waits for the server to
        // record a code for TEL and then for the success toast.
        waitFor(() -> server.lastCode(TEL) != null);
        waitFor(() -> "发送成功".equals(latestToast()));

        // Types back the exact code the server issued, as a user would copy it from the SMS.
        type(activity, R.id.et_code, server.lastCode(TEL));
        type(activity, R.id.et_NewPassword, "newpass88");
        type(activity, R.id.et_ManyTimesNewPassword, "newpass88");
        click(activity, R.id.btn_findPassword);

        waitFor(() -> "密码重置成功".equals(latestToast()));
        // Asks the server directly, so the check covers more than the toast.
        assertTrue(server.checkPassword(TEL, "newpass88"));
    }

    @Test
    public void refusesMismatchedEmptyOrWrongEntries() {
        ForgetPasswordActivity activity = open();
        type(activity, R.id.et_Phonenum, TEL);
        type(activity, R.id.et_NewPassword, "abc12345");
        type(activity, R.id.et_ManyTimesNewPassword, "abc12346");
        click(activity, R.id.btn_findPassword);
        // Read at once, without waiting, because this check is made before any request is sent.
        assertEquals("两次密码输入不一致", latestToast());

        type(activity, R.id.et_ManyTimesNewPassword, "abc12345");
        click(activity, R.id.btn_findPassword);
        assertEquals("请输入验证码", latestToast());

        type(activity, R.id.et_code, "000000");
        click(activity, R.id.btn_findPassword);
        // This check needs the server's answer, so the toast is waited for. The password must stay
        // unchanged.
        waitFor(() -> "验证码错误".equals(latestToast()));
        assertFalse(server.checkPassword(TEL, "abc12345"));
    }
}
