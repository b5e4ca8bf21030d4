/*
 * Tests the oil card list, where the add popup checks the card number's length against the card
 * type chosen in it. The test is refused once, adds a card of the other type, deletes it through a
 * confirm dialog, and then adds a card of the default type again.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.RechargeTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class OilCardListActivityTest extends RechargeTest {

    @Test
    public void addsAnOilCardOfTheRightLengthListsItAndDeletesIt() {
        OilCardListActivity activity = open(OilCardListActivity.class);
        RecyclerView cards = activity.findViewById(R.id.addaccount_recy);
        waitFor(() -> activity.findViewById(R.id.noData).getVisibility() == View.VISIBLE);

        click(activity, R.id.add_account);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) popup.findViewById(R.id.popu_input)).setText("100011320000123456");
        popup.findViewById(R.id.popu_sure).performClick();
        // An 18-digit number is refused under the popup's default type.
        assertEquals("中石化账号输入错误", latestToast());
        // pop_sy switches the popup to the other type. The 16-digit number that follows is
        // accepted under it.
        popup.findViewById(R.id.pop_sy).performClick();
        ((TextView) popup.findViewById(R.id.popu_input)).setText("9000123412341234");
        popup.findViewById(R.id.popu_sure).performClick();

        waitFor(() -> cards.getChildCount() == 1 && "添加成功！".equals(latestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.noData).getVisibility());
        assertEquals("中石油", ((TextView) cards.getChildAt(0).findViewById(R.id.card_type)).getText().toString());
        // The 16-digit number is masked the same way as the other lists: "9000123412341234"
        // becomes "900****1234".
        assertEquals("900****1234", ((TextView) cards.getChildAt(0).findViewById(R.id.tel)).getText().toString());

        cards.getChildAt(0).findViewById(R.id.del_card_list).performClick();
        // Deleting asks for confirmation first. tv_Determine is the confirm button of that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Determine).performClick();
        waitFor(() -> cards.getChildCount() == 0 && "删除成功！".equals(latestToast()));

        // The popup opens again on 中石化, and that is the type it sends.
        click(activity, R.id.add_account);
        View again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) again.findViewById(R.id.popu_input)).setText("1000113200001234567");
        again.findViewById(R.id.popu_sure).performClick();
        waitFor(() -> cards.getChildCount() == 1);
        assertEquals("中石化", ((TextView) cards.getChildAt(0).findViewById(R.id.card_type)).getText().toString());
    }
}
