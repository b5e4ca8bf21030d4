/*
 * Tests the phone account list through a full cycle. A short number is refused, an 11-digit number
 * is bound and listed with a mask and a running label, and it is then unbound through a confirm
 * dialog until the empty view shows again.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.RechargeTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PhoneCardListActivityTest extends RechargeTest {

    @Test
    public void bindsAPhoneNumberListsItAndUnbindsIt() {
        PhoneCardListActivity activity = open(PhoneCardListActivity.class);
        RecyclerView phones = activity.findViewById(R.id.addaccount_recy);
        waitFor(() -> activity.findViewById(R.id.noData).getVisibility() == View.VISIBLE);

        click(activity, R.id.add_account);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) popup.findViewById(R.id.popu_input)).setText("1391234");
        popup.findViewById(R.id.popu_sure).performClick();
        // A 7-digit number is refused locally, before any request is made.
        assertEquals("手机号码不正确!", latestToast());
        ((TextView) popup.findViewById(R.id.popu_input)).setText("13912345678");
        popup.findViewById(R.id.popu_sure).performClick();

        waitFor(() -> phones.getChildCount() == 1 && "添加成功！".equals(latestToast()));
        assertEquals("139****5678", ((TextView) phones.getChildAt(0).findViewById(R.id.tel)).getText().toString());
        // Rows are labelled from 1, so the first bound number reads "账号1".
        assertEquals("账号1", ((TextView) phones.getChildAt(0).findViewById(R.id.number_num)).getText().toString());

        phones.getChildAt(0).findViewById(R.id.del_card_list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Determine).performClick();
        waitFor(() -> phones.getChildCount() == 0 && "删除成功！".equals(latestToast()));
        // Once the last row is deleted, the empty view comes back.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
    }
}
