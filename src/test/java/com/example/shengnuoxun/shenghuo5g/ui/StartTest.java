/*
 * Tests launch routing: SplashActivity, given two seconds of looper time, starts the guide on
 * first run, then login, then the main screen once a token is stored. launchAndWait builds the
 * splash, advances the main looper and returns the next intent started on the application. The
 * three launches must run in this order, because each relies on state left by the step before.
 */
package com.example.shengnuoxun.shenghuo5g.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Launch routing from the splash screen (A1) and the first-run guide (A2). */
public class StartTest extends ServerTest {
    private static Intent launchAndWait() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // idleFor advances Robolectric's clock, so the splash's delayed routing runs without real
        // waiting. Its delay must fit within these two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuideThenTheSplashRoutesToLoginOrMain() {
        assertEquals(GuideActivity.class.getName(), launchAndWait().getComponent().getClassName());
        // The first launch started exactly one screen: nothing else is queued after the guide.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The start button finishes the guide. The next launch going to login shows that the click
        // also recorded that the guide has been seen.
        guide.findViewById(R.id.guide_start).performClick();
        assertTrue(guide.isFinishing());

        assertEquals(LoginActivity.class.getName(), launchAndWait().getComponent().getClassName());
        SPUtils.put(MyApplication.getInstance(), "token", "a-token");
        assertEquals(MainActivity.class.getName(), launchAndWait().getComponent().getClassName());
    }
}
