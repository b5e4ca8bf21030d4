/*
 * Hosts the nearby-merchants fragment for a logged-in user at a stored position. It checks that
 * the list holds the seeded merchants near that point, nearest first, that a row opens the
 * matching detail screen, and that the order-info entry opens its own screen.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiahui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.ui.shangjiahui.ShangjiaHui1Activity;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShangjiahuiFragmentTest extends ServerTest {
    @Test
    public void listsNearbyMerchantsNearestFirstAndOpensOne() {
        loginAs("13800000001");
        SPUtils.put(MyApplication.getInstance(), "lng", "108.3850");
        // This position sets both which merchants count as nearby and the distance order expected
        // below.
        SPUtils.put(MyApplication.getInstance(), "lat", "22.8100");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShangjiahuiFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.shangjaihui_recy);
        waitFor(() -> list.getChildCount() > 0);

        // Five seeded merchants lie in Nanning, the sixth in Guilin is not nearby.
        assertEquals(5, list.getAdapter().getItemCount());
        // The expected names in display order, used to check that the list is sorted by distance
        // from the stored point.
        String[] nearestFirst = {"青秀洗车馆", "老友粉餐厅", "便民修鞋店", "南湖大酒店", "星光KTV"};
        // Only rows that have been laid out are compared, so the check covers at most these five
        // names.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(nearestFirst[i], ((TextView) list.getChildAt(i).findViewById(R.id.shgnjia_name)).getText().toString());
        }

        // The second row, 老友粉餐厅, opens ShangjiaHui1Activity with pid "3", which shows that the pid
        // comes from the merchant and not from the row position.
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ShangjiaHui1Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("pid"));

        // The idle lets the click's posted work start the info screen before the started-activity
        // queue is read.
        host.findViewById(R.id.order_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShangjiahuiInfoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
