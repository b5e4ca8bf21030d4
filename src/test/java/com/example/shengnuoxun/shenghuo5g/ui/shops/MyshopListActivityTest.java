/*
 * Checks the shop list screen, which shows shops and applications in two lists. row finds a list
 * row by the text of its name view, scanning only the rows currently laid out. An agent sees a
 * seeded shop and a rejected application, and each row and the add button start the expected
 * screens. A user who is not an agent has the add button hidden again when the screen resumes.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import static com.example.shengnuoxun.shenghuo5g.ui.shops.ShouyiActivityTest.click;
import static com.example.shengnuoxun.shenghuo5g.ui.shops.ShouyiActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.ui.shangjiahui.ShangjiaHui1Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** G1: my shops and my shop applications. */
public class MyshopListActivityTest extends ServerTest {
    /** The row of a list whose title is the given one. */
    static View row(RecyclerView list, String title) {
        // Scans only the rows that are attached, returns the first whose name text matches, and
        // returns null when none does.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.name))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void listsAnAgentsShopsAndApplicationsAndOpensThem() {
        loginAs("13800000002");
        MyshopListActivity activity = Robolectric.buildActivity(MyshopListActivity.class).setup().get();
        RecyclerView shops = activity.findViewById(R.id.danpu_list);
        RecyclerView applications = activity.findViewById(R.id.sq_danpu_list);
        // The two lists and the add button's visibility settle separately, so the test waits for
        // all three.
        waitFor(() -> row(shops, "老友粉店") != null && row(applications, "青秀便利店") != null
                && activity.findViewById(R.id.add).getVisibility() == View.VISIBLE);
        assertEquals("已拒绝", text(row(applications, "青秀便利店"), R.id.status));

        click(row(shops, "老友粉店").findViewById(R.id.lin_y));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShangjiaHui1Activity.class.getName(), view.getComponent().getClassName());
        assertEquals("1", view.getStringExtra("pid"));
        // Opening a shop passes both pid and type as "1" to the merchant screen.
        assertEquals("1", view.getStringExtra("type"));

        click(row(applications, "青秀便利店").findViewById(R.id.lin_y));
        // Tapping an application reopens the application form, the same screen the add button
        // starts.
        assertEquals(MyShopsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.add));
        assertEquals(MyShopsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hidesTheApplyButtonFromAUserWhoIsNoAgent() {
        loginAs("13800000001");
        ActivityController<MyshopListActivity> controller = Robolectric.buildActivity(MyshopListActivity.class).setup();
        View add = controller.get().findViewById(R.id.add);
        // Forcing the button visible makes the wait prove that resuming hides it again.
        add.setVisibility(View.VISIBLE);
        // Pause and resume run the resume handling that decides whether the button is shown.
        controller.pause().resume();
        waitFor(() -> add.getVisibility() == View.GONE);
    }
}
