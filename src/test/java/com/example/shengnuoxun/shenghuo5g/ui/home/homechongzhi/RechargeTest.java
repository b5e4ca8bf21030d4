/*
 * Shared base for the recharge screen tests. Each test gets a new user with a numbered phone and
 * is logged in as that user before it runs. The helpers then open screens through Robolectric,
 * click views and type into them, and call the server's API directly to set up or check state.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.Constants;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.robolectric.Robolectric;

import server.User;

/** The recharge screens' tests: each test logs in a new user, screens start as the app starts them. */
public abstract class RechargeTest extends ServerTest {
    /**
     * Counts users across every subclass's tests. Because it is static, no two tests in one run
     * ever reuse a phone number.
     */
    private static int users;

    @Before
    public void logInNewUser() {
        User user = new User();
        // A four-digit zero-padded suffix, so the third test gets "13700000003". Counts above 9999
        // make the number longer.
        user.tel = "1370000" + String.format("%04d", ++users);
        server.store().addUser(user);
        loginAs(user.tel);
    }

    /**
     * Extras come as key, value pairs. An odd count throws on the missing value.
     */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume, so views and started
        // requests exist on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This helper does not idle the looper. Text watchers run synchronously inside setText.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** What the app would get from a POST of a JSON body, as the logged-in user. */
    protected static String api(String path, String json) throws Exception {
        // The token is read when the call is made, so it belongs to whoever logged in last.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", Constants.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // The call is synchronous, and the body is returned whatever the HTTP status is.
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
