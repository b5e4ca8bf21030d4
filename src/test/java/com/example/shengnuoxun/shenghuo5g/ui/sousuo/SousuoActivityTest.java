/*
 * Stores a map point for the logged-in user and opens the search screen for one category. Near the
 * first point a single restaurant is listed, and tapping it starts the next screen with its id.
 * Near the second point the category has nothing, so the empty view shows.
 */
package com.example.shengnuoxun.shenghuo5g.ui.sousuo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SousuoActivityTest extends ServerTest {
    @Test
    public void listsTheNearbyMerchantsOfOneCategory() {
        loginAs("13800000001");
        // The test sets the position in these stored values before building the screen that
        // searches around it.
        SPUtils.put(MyApplication.getInstance(), "lng", "108.3850");
        SPUtils.put(MyApplication.getInstance(), "lat", "22.8100");
        // Food ("3"): the Nanning restaurant; the one in Guilin is too far.
        SousuoActivity activity = Robolectric.buildActivity(SousuoActivity.class, new Intent().putExtra("type", "3")).setup().get();
        RecyclerView list = activity.findViewById(R.id.shangjiahui_recy);
        waitFor(() -> list.getChildCount() > 0);
        // Counting the adapter rather than the shown rows proves that no other merchant was
        // listed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("老友粉餐厅", ((TextView) list.getChildAt(0).findViewById(R.id.shgnjia_name)).getText().toString());
        list.getChildAt(0).performClick();
        // The row's click passes the merchant's id as the pid extra.
        assertEquals("3", shadowOf(activity).getNextStartedActivity().getStringExtra("pid"));

        // No merchant of the category near this point: the empty view shows.
        SPUtils.put(MyApplication.getInstance(), "lng", "110.2900");
        SPUtils.put(MyApplication.getInstance(), "lat", "25.2700");
        SousuoActivity guilin = Robolectric.buildActivity(SousuoActivity.class, new Intent().putExtra("type", "1")).setup().get();
        waitFor(() -> guilin.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
    }
}
