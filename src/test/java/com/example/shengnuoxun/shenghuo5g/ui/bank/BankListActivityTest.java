/*
 * Tests binding a bank card: the list screen opens the add form, the form validates its fields and
 * submits, and a fresh list shows the card. The server's store is then checked for the new card
 * record.
 */
package com.example.shengnuoxun.shenghuo5g.ui.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.MyRoutes;

public class BankListActivityTest extends ServerTest {

    /**
     * The looper is idled after the click so that work posted by the listener has run before the
     * test checks anything.
     */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsACardThatTheListThenShowsAndKeepsForCashOut() {
        loginAs("13800000002");
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class).setup().get();
        click(list, R.id.add_bank);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BankAddActivity.class.getName(), next.getComponent().getClassName());

        BankAddActivity add = Robolectric.buildActivity(BankAddActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.bank_name)).setText("李四");
        click(add, R.id.add_bank);
        // With only the name filled in, submission stops at the missing ID number and shows that
        // prompt. The form stays open.
        assertEquals("请输入身份证号！", latestToast());
        ((EditText) add.findViewById(R.id.bank_idcard)).setText("450103199206150011");
        ((EditText) add.findViewById(R.id.bank_type)).setText("中国银行");
        ((EditText) add.findViewById(R.id.bank_number)).setText("6217000011112222");
        click(add, R.id.add_bank);
        // The form finishes only after the server accepts the card; "绑定成功" is shown at the same
        // time.
        waitFor(add::isFinishing);
        assertEquals("绑定成功", latestToast());

        BankListActivity again = Robolectric.buildActivity(BankListActivity.class).setup().get();
        RecyclerView cards = again.findViewById(R.id.banklist_rec);
        // A new list instance loads the one card from the server.
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        // Once the card is loaded, its number is also held in Constants.
        assertEquals("6217000011112222", Constants.getCard());
        // The bound bank type must be a value of the user's first card record on the server side.
        assertTrue(MyRoutes.of(server).cards(server.store().user("13800000002")).get(0).containsValue("中国银行"));
    }
}
