/*
 * Checks two bonus screens for the same seeded user. The newer screen has five record tabs, two
 * balances shown with two decimals, and a combined list. On the older screen, its fourth button
 * loads one record of its kind, and the share balance shows with one decimal.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myBonus;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyBonusActivityTest extends ServerTest {

    /**
     * Reads a TextView's text under any root, whether an activity's decor view or a list row.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBalancesAndTheRecordsOfEachKindTheUserMayHave() {
        loginAs("13800000002");
        MyBonus2Activity activity = Robolectric.buildActivity(MyBonus2Activity.class).setup().get();
        // Five tabs mean the server's record kinds have arrived.
        waitFor(() -> ((TabLayout) activity.findViewById(R.id.tab_title)).getTabCount() == 5);
        assertEquals("80.00", text(activity.getWindow().getDecorView(), R.id.share_money));
        assertEquals("20.50", text(activity.getWindow().getDecorView(), R.id.jiangli_money));
        RecyclerView all = activity.findViewById(R.id.jiangli_all_recy);
        // Both the adapter count and the laid-out child count are awaited, so getChildAt(0)
        // exists.
        waitFor(() -> all.getAdapter().getItemCount() == 2 && all.getChildCount() == 2);
        assertEquals("合伙人奖励", text(all.getChildAt(0), R.id.leixing));
        assertEquals("3", text(all.getChildAt(0), R.id.jine));

        MyBonusActivity v1 = Robolectric.buildActivity(MyBonusActivity.class).setup().get();
        // but_5 is the last button to become visible, so waiting on it covers the others. but_4 is
        // still checked explicitly below.
        waitFor(() -> v1.findViewById(R.id.but_5).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, v1.findViewById(R.id.but_4).getVisibility());
        v1.findViewById(R.id.but_4).performClick();
        waitFor(() -> v1.findViewById(R.id.jiangli_act_recy) != null
                && ((RecyclerView) v1.findViewById(R.id.jiangli_act_recy)).getAdapter().getItemCount() == 1);
        // The same 80 balance shows here as "80.0", with one decimal, against "80.00" on the newer
        // screen.
        assertEquals("80.0", text(v1.getWindow().getDecorView(), R.id.share_money));
    }
}
