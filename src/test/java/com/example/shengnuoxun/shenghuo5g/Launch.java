package com.example.shengnuoxun.shenghuo5g;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's way to run the app. It starts the replacement server, launches the
 * activity that the manifest names as the launcher, lets the app route as it does for a user and
 * saves a screenshot of each screen it reaches in target/screens. -Dlaunch.guideSeen=true starts as
 * a user who has seen the guide; -Dlaunch.user=PHONE as that user, logged in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends ServerTest {
    private final File screens = new File("target/screens");

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("launch.guideSeen") || System.getProperty("launch.user") != null) {
            SPUtils.put(MyApplication.getInstance(), "oneLogin", "1");
        }
        if (System.getProperty("launch.user") != null) {
            loginAs(System.getProperty("launch.user"));
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        screens.mkdirs();
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName() : launcher.activityInfo.name;
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            save(activity, String.format("%02d-%s.png", screen, type.getSimpleName()));
            intent = next();
        }
    }

    /** Lets the screen's requests come back and their results show. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The next screen the app starts, waiting as a user would (the splash screen waits 2 s). */
    private static Intent next() {
        for (int second = 0; second < 5; second++) {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // System screens, such as the permission request, are not the app's.
                if (intent.getComponent() != null) {
                    return intent;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return null;
    }

    private void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
