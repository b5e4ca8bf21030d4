/*
 * Logs in as a seeded user and opens the team screen, whose list loads from the server. It expects
 * one group showing the referred member's phone. Clicking that group must then produce the "暂无团队"
 * toast, because that member has no team of their own.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myteam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyTeamActivityTest extends ServerTest {
    @Test
    public void listsTheMembersTheUserReferredAndTheirOwnTeams() {
        loginAs("13800000001");
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.expandablelistview);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        // Builds the group view straight from the adapter with a null convertView, so the check
        // does not depend on what the list has laid out.
        TextView account = list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(R.id.tv_group);
        assertEquals("13800000002", account.getText().toString());

        // Clicks group position 0 with id 0, which is what makes the activity ask for that
        // member's own team.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "暂无团队".equals(latestToast()));
    }
}
