/*
 * Checks logging out from settings. After the click and a looper idle, the next started activity
 * must be the login screen with exactly the new-task and clear-task flags, and the stored token
 * must be the empty string.
 */
package com.example.shengnuoxun.shenghuo5g.ui.mysetting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsActivityTest extends ServerTest {
    @Test
    public void logOutForgetsTheTokenAndOpensTheLoginScreenInANewTask() {
        loginAs("13800000001");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.logout).performClick();
        // Runs the logout handler's posted work so the login intent is queued before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity", login.getComponent().getClassName());
        // The whole flag word is compared, so any flag added besides these two makes the test
        // fail.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", Constants.getToken());
    }
}
