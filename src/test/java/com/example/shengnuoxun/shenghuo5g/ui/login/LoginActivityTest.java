/*
 * Drives the login screen against the test server. open grants the permissions the screen checks
 * and starts it. logIn then types a number, asks for a code, reads that code back from the server,
 * ticks the agreement and logs in. One test checks that the token maps to the user and that the
 * main screen starts. The other walks the refusals in the order the screen checks them.
 */
package com.example.shengnuoxun.shenghuo5g.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Ask for an SMS code and log in with it (A3, A4). */
public class LoginActivityTest extends ServerTest {
    private static final String TEL = "13800000001";

    private static LoginActivity open() {
        // The location and phone-state permissions are granted before start, so the activity finds
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        return start(LoginActivity.class);
    }

    private static void click(LoginActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling lets the click's posted work and any toasts it shows run before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in as a user does: asks for a code, enters it, ticks the agreement, logs in. */
    public static LoginActivity logIn(String tel) {
        LoginActivity activity = open();
        type(activity, R.id.et_login_account, tel);
        click(activity, R.id.click_get);
        // The code is read from the server only once it exists there and the send toast has shown.
        waitFor(() -> server.lastCode(tel) != null && "发送成功".equals(latestToast()));
        // The test types exactly the code the server issued for this number.
        type(activity, R.id.login_code, server.lastCode(tel));
        ((CheckBox) activity.findViewById(R.id.check_box)).setChecked(true);
        click(activity, R.id.btn_login);
        // Login succeeds only after the server accepts the code, so the test waits instead of
        // asserting at once.
        waitFor(() -> "登录成功".equals(latestToast()));
        return activity;
    }

    @Test
    public void logsInWithTheCodeTheServerSent() {
        LoginActivity activity = logIn(TEL);
        // The token the app now holds must resolve on the server to the same phone number.
        assertEquals(TEL, server.userByToken(Constants.getToken()).tel);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesABadNumberAnEmptyCodeAnUncheckedAgreementAndAWrongCode() {
        LoginActivity activity = open();
        // The number is checked before any code request: seven digits get the wrong-number toast.
        type(activity, R.id.et_login_account, "1380000");
        click(activity, R.id.click_get);
        assertEquals("请输入正确的手机号", latestToast());

        type(activity, R.id.et_login_account, TEL);
        // With a valid number but the box unticked, the agreement is checked ahead of the empty
        // code.
        click(activity, R.id.btn_login);
        assertEquals("请勾选下面的用户协议即可登录", latestToast());

        ((CheckBox) activity.findViewById(R.id.check_box)).setChecked(true);
        click(activity, R.id.btn_login);
        assertEquals("请输入验证码", latestToast());

        // "000000" reaches the server, which is why its refusal is waited for rather than asserted
        // at once.
        type(activity, R.id.login_code, "000000");
        click(activity, R.id.btn_login);
        waitFor(() -> "验证码错误".equals(latestToast()));
        // A refused code starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
