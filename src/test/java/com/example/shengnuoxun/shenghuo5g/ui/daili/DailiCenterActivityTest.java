/*
 * Tests the agent centre for an agent user: team counts, level, points and earnings from the
 * server, adding a partner with ratio validation, then the agent info and maker-centre screens.
 * The helper click idles the looper and returns the next started intent, or null. That intent
 * feeds Robolectric.buildActivity to open the target screen.
 */
package com.example.shengnuoxun.shenghuo5g.ui.daili;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.ui.mypartner.MypartnerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.User;

public class DailiCenterActivityTest extends ServerTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anAgentSeesTheCentreWithItsNewMembersAndAddsAPartner() {
        // An extra member with the agent as top is added to the store. joined counts every user
        // whose top is the agent, so the expected number does not depend on how many members the
        // store was seeded with.
        User member = new User();
        member.tel = "13800000302";
        member.top = "13800000002";
        server.store().addUser(member);
        String joined = String.valueOf(server.store().users().stream().filter(u -> "13800000002".equals(u.top)).count());
        loginAs("13800000002");
        DailiCenterActivity centre = Robolectric.buildActivity(DailiCenterActivity.class).setup().get();
        // my_ck becomes visible once the centre's data has loaded.
        waitFor(() -> centre.findViewById(R.id.my_ck).getVisibility() == View.VISIBLE);
        waitFor(() -> (joined + "人").equals(text(centre, R.id.team_num)));
        // The test expects the day, week and month counts to show the same "N人" text as the team
        // total.
        for (int count : new int[]{R.id.team_ri, R.id.team_zhou, R.id.team_yue}) {
            assertEquals(joined + "人", text(centre, count));
        }
        assertEquals(View.VISIBLE, centre.findViewById(R.id.dengji).getVisibility());
        // The points and total earnings are shown with one decimal place here; the info screen
        // later shows two decimals ("11.00").
        assertEquals("20.5", text(centre, R.id.geren_jifen));
        assertEquals("11.0", text(centre, R.id.leijishouyi));

        MypartnerActivity partners = Robolectric.buildActivity(MypartnerActivity.class, click(centre, R.id.hhr_but)).setup().get();
        ((EditText) partners.findViewById(R.id.partner_tel)).setText("13800000001");
        ((EditText) partners.findViewById(R.id.partner_bili)).setText("200");
        click(partners, R.id.add_partner);
        // A ratio of 200 is rejected with the 1-100 range message. The same form is then
        // resubmitted with 10.
        waitFor(() -> "分成比例为1-100".equals(latestToast()));
        ((EditText) partners.findViewById(R.id.partner_bili)).setText("10");
        click(partners, R.id.add_partner);
        waitFor(() -> "添加成功".equals(latestToast()));
        ListView list = partners.findViewById(R.id.partner_list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Each partner row is the phone number, four spaces, "分成", the ratio and "%".
        assertEquals("13800000001    分成10%", list.getAdapter().getItem(0));

        DailiInfoActivity info = Robolectric.buildActivity(DailiInfoActivity.class).setup().get();
        waitFor(() -> "11.00".equals(text(info, R.id.all_sy)));
        assertEquals("李四", text(info, R.id.name));
        // The info screen shows the bare count, without the "人" suffix used in the centre.
        assertEquals(joined, text(info, R.id.day_add));
        assertEquals(joined, text(info, R.id.week_day_add));
        CkCenterActivity makers = Robolectric.buildActivity(CkCenterActivity.class, click(info, R.id.ck_center)).setup().get();
        waitFor(() -> "0".equals(text(makers, R.id.ck_count)));
    }
}
