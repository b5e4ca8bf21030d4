/*
 * Hosts the goods fragment alone for a logged-in user. It checks that the grid fills with one item
 * per good seeded in the replacement server.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiafragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShangjiaFragmentTest extends ServerTest {
    @Test
    public void showsTheServersGoodsWhenHosted() {
        loginAs("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShangjiaFragment()).commitNow();
        RecyclerView grid = host.findViewById(R.id.shangcheng_recy);
        // Waits until the adapter's count equals the seed's goods and at least one row is laid
        // out; waitFor fails after its timeout otherwise.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == server.store().seed.goods.size() && grid.getChildCount() > 0);
    }
}
