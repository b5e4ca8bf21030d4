package com.example.shengnuoxun.shenghuo5g;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Runs the app under Robolectric against one in-process replacement server for the whole JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static final StubServer server = StubServer.start(0);
    private static final List<ActivityController<?>> started = new ArrayList<>();

    static {
        Constants.BASE_URL = server.baseUrl();
    }

    /**
     * Stores what a logged-in user located in Nanning's Qingxiu district has in SharedPreferences,
     * with a token the server knows.
     */
    protected static void loginAs(String tel) {
        String[][] values = {
                {"token", server.issueToken(server.store().user(tel))}, {"u_tel", tel},
                {"uid", server.store().user(tel).uid}, {"baocun", "1"}, {"version", "1.0"}, {"appid", "test-device"},
                {"province", "广西壮族自治区"}, {"city", "南宁市"}, {"district", "青秀区"},
                {"provinceid", "45"}, {"cityid", "4501"}, {"districtid", "450103"}};
        for (String[] value : values) {
            SPUtils.put(MyApplication.getInstance(), value[0], value[1]);
        }
    }

    /** Starts a screen as the app does; it is destroyed after the test, ending its countdowns. */
    protected static <T extends Activity> T start(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Destroys the screens a test started, then lets the app's last requests come back, so that no
     * answer of this test reaches the next one.
     */
    @After
    public void destroyStartedAndSettle() throws InterruptedException {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
        long end = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < end
                && (System.currentTimeMillis() - server.lastServed() < 300 || !shadowOf(Looper.getMainLooper()).isIdle())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; requests answer on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast (a CustomToast), or null. */
    protected static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }
}
