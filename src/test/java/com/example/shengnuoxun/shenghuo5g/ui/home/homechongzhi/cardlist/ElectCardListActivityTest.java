/*
 * Tests the electricity account list for a new user. The list starts empty, the add popup rejects
 * an empty input, and a typed account is then added, listed and shown masked.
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

public class ElectCardListActivityTest extends RechargeTest {

    @Test
    public void addsAnElectricityAccountAndListsIt() {
        ElectCardListActivity activity = open(ElectCardListActivity.class);
        RecyclerView accounts = activity.findViewById(R.id.addaccount_recy);
        // A new user has no accounts, so the empty-list view must show first.
        waitFor(() -> activity.findViewById(R.id.noData).getVisibility() == View.VISIBLE);

        click(activity, R.id.add_account);
        // The popup is read from the application shadow because it is not part of the activity's
        // view tree.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.popu_sure).performClick();
        // An empty input is refused on the spot, with no server call, so no wait is needed.
        assertEquals("请输入账号！", latestToast());
        ((TextView) popup.findViewById(R.id.popu_input)).setText("0771123456789");
        popup.findViewById(R.id.popu_sure).performClick();

        waitFor(() -> accounts.getChildCount() == 1 && "添加成功！".equals(latestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.noData).getVisibility());
        // The mask keeps the first three and last four characters with four asterisks between
        // them: "0771123456789" becomes "077****6789".
        assertEquals("077****6789", ((TextView) accounts.getChildAt(0).findViewById(R.id.tel)).getText().toString());
    }
}
