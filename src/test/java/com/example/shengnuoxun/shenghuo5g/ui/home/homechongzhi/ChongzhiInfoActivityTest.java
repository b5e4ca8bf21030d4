/*
 * Tests that the records screen with tabs opens on the kind named by a sticky EventBus message. An
 * electricity order is made first, "4" is posted as a sticky event, and the activity then lists
 * that order in its first tab. The sticky event is removed after each test.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.MessageEvent;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;

public class ChongzhiInfoActivityTest extends RechargeTest {

    @Test
    public void theFirstTabListsTheRecordsOfThePostedKind() throws Exception {
        api("api/user/bindEleAccount", "{\"account\":\"0771000123\"}");
        String id = api("api/user/bindEleAccountLists", "{}").replaceAll(".*\"id\":(\\d+).*", "$1");
        // The bound account's id is pulled from the list response by the same greedy regex, then
        // used to create one electricity order.
        api("api/order/ele", "{\"itemid\":\"1001\",\"ele_id\":\"" + id + "\",\"money\":\"10000\"}");
        MessageEvent event = new MessageEvent();
        event.setMsg("4");
        // Sticky events are delivered when a subscriber registers, so posting before the activity
        // opens lets it read "4" on startup.
        EventBus.getDefault().postSticky(event);

        ChongzhiInfoActivity activity = open(ChongzhiInfoActivity.class);
        assertEquals(4, ((TabLayout) activity.findViewById(R.id.tab_title)).getTabCount());
        RecyclerView rows = activity.findViewById(R.id.infoall_recy);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("0771000123", ((TextView) rows.getChildAt(0).findViewById(R.id.chongzhi_num)).getText().toString());
    }

    @After
    public void forgetTheEvent() {
        // Without this, the sticky "4" would remain and reach activities opened by later tests.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
