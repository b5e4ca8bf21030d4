/*
 * Tests that each of the four recharge tiles starts its own fee screen.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeelectric.ElectricFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeoil.OilFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feephone.PhoneFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feewater.WaterFeeActivity;

import org.junit.Test;

public class ChongzhiListActivityTest extends RechargeTest {

    @Test
    public void eachTileOpensItsFeeScreen() {
        ChongzhiListActivity activity = open(ChongzhiListActivity.class);
        // The two arrays are index-aligned: the tile at position i must open the screen at
        // position i.
        int[] tiles = {R.id.hf, R.id.df, R.id.sf, R.id.yf};
        Class<?>[] screens = {PhoneFeeActivity.class, ElectricFeeActivity.class, WaterFeeActivity.class, OilFeeActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(activity, tiles[i]);
            // Each intent is consumed as it is checked, so every click's result is asserted alone.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
