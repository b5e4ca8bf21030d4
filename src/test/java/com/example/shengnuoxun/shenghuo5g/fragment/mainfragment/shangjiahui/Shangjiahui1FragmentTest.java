/*
 * Hosts the second merchants page for a logged-in user with a stored position. It checks the
 * nearby-merchant list, the paged grid with its page dots, the sex filter menu, and that tapping a
 * merchant opens its detail screen.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiahui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.ui.shangjiahui.ShangjiahuiActivity;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class Shangjiahui1FragmentTest extends ServerTest {
    @Test
    public void showsPagedGridSexFilterAndNearbyMerchants() {
        loginAs("13800000001");
        // The stored longitude and latitude are the position the nearby lookup starts from, so the
        // list's count depends on them.
        SPUtils.put(MyApplication.getInstance(), "lng", "108.3850");
        SPUtils.put(MyApplication.getInstance(), "lat", "22.8100");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Shangjiahui1Fragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.shangjaihui_recy);
        // Waits for the first merchant row to appear. The count of five then follows from the seed
        // and the stored position.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(5, list.getAdapter().getItemCount());

        // 20 placeholder cells, 8 a page: three pages and three dots.
        assertEquals(3, ((ViewPager) host.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(3, ((LinearLayout) host.findViewById(R.id.points)).getChildCount());

        host.findViewById(R.id.sex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sex filter shows its choices in a PopupWindow, and the latest popup is that menu.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = menu.getContentView().findViewById(R.id.select_list);
        assertEquals(3, choices.getAdapter().getCount());
        // Picks the item at position 2 of the three, and the label is expected to read 女
        // afterwards.
        choices.performItemClick(null, 2, 2);
        assertEquals("女", ((TextView) host.findViewById(R.id.sex_text)).getText().toString());

        // The first row's click starts ShangjiahuiActivity, and its pid extra is expected to be
        // "1".
        list.getChildAt(0).performClick();
        android.content.Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ShangjiahuiActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("pid"));
    }
}
