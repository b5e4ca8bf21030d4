/*
 * Drives the profile screen end to end against the test server. It logs in as a seeded user and
 * waits for the stored nickname to load. It then picks an avatar through the dialog and a faked
 * gallery result, changes the nickname and submits. Finally it checks the toast, the stored user's
 * name, sex and avatar URL, and compares the uploaded bytes with the file that was sent.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myinformation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.MyShopRoutes;
import server.User;

public class InformationActivityTest extends ServerTest {

    /**
     * Performs the click and then drains the main looper, so that work the handler posted (a
     * dialog, a started activity) exists by the time the test looks for it.
     */
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changesTheNicknameAndUploadsANewAvatar() throws Exception {
        loginAs("13800000002");
        User user = server.store().user("13800000002");
        // Camera and storage permissions are granted before the activity starts, so that choosing
        // an avatar source does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.nike_name);
        // The nickname arrives from the server asynchronously, so the form must show the stored
        // name before it is edited.
        waitFor(() -> user.name.equals(name.getText().toString()));

        click(activity.findViewById(R.id.img_head_portrait));
        // Clicks the option tagged 1 inside the dialog's container; that click must start an
        // activity for result, which the next line takes from the queue.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.container).findViewWithTag(1));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("avatar", ".png");
        image.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(image)) {
            // 37 px wide: the PNG header holds the byte '%', which no form decoding may touch
            Bitmap.createBitmap(37, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers that exact request with the temp file's Uri, as a gallery would, so the activity
        // handles it as a picked image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        ImageView avatar = activity.findViewById(R.id.img_head_portrait);
        // Waits for the drawable to be cleared and then set again, so the next steps run after the
        // new image has replaced whatever was shown before.
        waitFor(() -> avatar.getDrawable() == null);
        waitFor(() -> avatar.getDrawable() != null);
        name.setText("王五");
        click(activity.findViewById(R.id.submit_but));
        // A successful submit finishes the activity; the toast and the stored user are checked
        // only after that.
        waitFor(activity::isFinishing);
        assertEquals("修改成功！", latestToast());
        assertEquals("王五", user.name);
        assertEquals("2", user.sex);
        assertTrue(user.headpic, user.headpic.startsWith(server.baseUrl() + "uploads/"));
        // Compares byte for byte the file that was sent with what the server stored under the
        // returned URL, so any rewriting of the '%' byte during form decoding fails here.
        assertArrayEquals(Files.readAllBytes(image.toPath()), MyShopRoutes.of(server).image(user.headpic));
    }
}
