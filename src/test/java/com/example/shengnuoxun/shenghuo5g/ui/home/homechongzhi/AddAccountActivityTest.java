/*
 * Tests that the add-account button on the recharge screen shows a popup and that the popup's
 * cancel button dismisses it. open and click come from RechargeTest.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.example.shengnuoxun.shenghuo5g.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AddAccountActivityTest extends RechargeTest {

    @Test
    public void opensTheAddAccountPopupAndClosesIt() {
        AddAccountActivity activity = open(AddAccountActivity.class);
        click(activity, R.id.add_account);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The cancel button is looked up in the popup's own content view, not in the activity.
        popup.getContentView().findViewById(R.id.popu_cancel).performClick();
        assertFalse(popup.isShowing());
    }
}
