/*
 * Sets the withdrawal password of a user who has none. The test requests an SMS code and reads it
 * back from the test server. A mismatched repeat is refused and stores nothing, and a matching
 * repeat stores the password.
 */
package com.example.shengnuoxun.shenghuo5g.ui.tixianpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.MyRoutes;

public class TixianPwdActivityTest extends ServerTest {
    private static final String TEL = "13800000002";

    private static void type(TixianPwdActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(TixianPwdActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setsTheWithdrawalPasswordWithTheSmsCodeAndRefusesMismatches() {
        loginAs(TEL);
        TixianPwdActivity activity = Robolectric.buildActivity(TixianPwdActivity.class).setup().get();
        // The phone field is prefilled with the logged-in number.
        assertEquals(TEL, ((EditText) activity.findViewById(R.id.et_Phonenum)).getText().toString());
        click(activity, R.id.click_get);
        waitFor(() -> "发送成功".equals(latestToast()));

        // lastCode gives the code the server sent to that number.
        type(activity, R.id.et_code, server.lastCode(TEL));
        type(activity, R.id.et_NewPassword, "135790");
        type(activity, R.id.et_NewPasswordagain, "135791");
        click(activity, R.id.btn_findPassword);
        // The mismatch toast comes straight after the click, with no wait.
        assertEquals("两次密码不一致", latestToast());
        assertNull(MyRoutes.of(server).txPassword(server.store().user(TEL)));

        type(activity, R.id.et_NewPasswordagain, "135790");
        click(activity, R.id.btn_findPassword);
        waitFor(() -> "设置成功".equals(latestToast()));
        assertEquals("135790", MyRoutes.of(server).txPassword(server.store().user(TEL)));
    }
}
