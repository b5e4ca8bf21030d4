/*
 * Tests the address book screens against the test server. A user is created once and logged in, a
 * default address is seeded, and then an address is added by choosing three region levels in the
 * picker popup. The test checks the region codes saved, edits the address into the default, and
 * deletes it. The second test checks that the add form asks for each empty field in turn. next
 * checks which screen was started and builds it from that intent, while pick and indexOf find a
 * row by its text once the server's list has arrived.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.citypicker.AddressSelector;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ShopRoutes;
import server.User;

public class MyAddressActivityTest extends ServerTest {
    private static final String TEL = "13900000401";

    private static void login() {
        // The user is created only if it does not exist yet, so a second test reuses it.
        if (server.store().user(TEL) == null) {
            User user = new User();
            user.tel = TEL;
            server.store().addUser(user);
        }
        loginAs(TEL);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when a different screen was started, before that screen is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks a row of the open region picker by its name, once the server's list has come. */
    private static void pick(String name) {
        AddressSelector selector = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.address);
        // The ListView is the selector's third child, at index 2, and it lists the current level.
        ListView list = (ListView) selector.getChildAt(2);
        waitFor(() -> indexOf(list, name) >= 0);
        // The row view is null and the id is 0; only the position is used to choose.
        list.performItemClick(null, indexOf(list, name), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int indexOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A linear scan with equals on the adapter's items. It returns -1 when the name is
            // absent, so the wait above keeps going.
            if (list.getAdapter().getItem(i).equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static ShopRoutes.Address saved(String name) {
        // Returns the first server-side address with that contact name, or null once it is gone.
        return ShopRoutes.of(server).addresses(server.store().user(TEL).uid).stream()
                .filter(a -> a.name.equals(name)).findFirst().orElse(null);
    }

    @Test
    public void addsEditsAndDeletesAnAddressPickedInTheRegionPicker() {
        login();
        // The seeded address is the default and uses the same codes, so the new one must come out
        // as not default.
        ShopRoutes.of(server).addAddress(server.store().user(TEL).uid, "李四", "45", "4501", "450103", true);
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        click(list, R.id.add_account);
        AddAddressActivity add = next(list, AddAddressActivity.class);
        type(add, R.id.dz_name, "王五");
        type(add, R.id.dz_number, "13900000009");
        type(add, R.id.dz_xi, "民族大道1号");
        click(add, R.id.dz_dq);
        pick("广西壮族自治区");
        pick("南宁市");
        pick("青秀区");
        // The label joins the three names picked, with no separators.
        assertEquals("广西壮族自治区南宁市青秀区", ((TextView) add.findViewById(R.id.dz_dq)).getText().toString());
        click(add, R.id.tjiao);
        waitFor(() -> "添加成功".equals(latestToast()));
        ShopRoutes.Address address = saved("王五");
        // Picking by name saves the codes 45, 4501 and 450103, the same as the seeded row.
        assertEquals("45/4501/450103", address.province + "/" + address.city + "/" + address.area);
        assertFalse(address.isDefault);

        // The controller is kept so the list can be paused and resumed after the edit.
        ActivityController<MyAddressActivity> shown = Robolectric.buildActivity(MyAddressActivity.class).setup();
        list = shown.get();
        RecyclerView rows = list.findViewById(R.id.address_recy);
        waitFor(() -> rows.getChildCount() > 0 && saved("王五") != null);
        // The row at the last adapter position is taken as the newly added address.
        View row = rows.getChildAt(rows.getAdapter().getItemCount() - 1);
        assertEquals("广西壮族自治区南宁市青秀区民族大道1号", ((TextView) row.findViewById(R.id.content)).getText().toString());

        row.findViewById(R.id.upd_but).performClick();
        UpdateAddressActivity update = next(list, UpdateAddressActivity.class);
        waitFor(() -> "王五".equals(((EditText) update.findViewById(R.id.dz_name)).getText().toString()));
        type(update, R.id.dz_name, "王六");
        // Toggling the switch makes this address the default when it is submitted.
        click(update, R.id.switchBtn);
        click(update, R.id.tjiao);
        waitFor(() -> "修改成功！".equals(latestToast()));
        // Renaming leaves the region code as it was.
        assertEquals("450103", saved("王六").area);
        assertTrue(saved("王六").isDefault);
        // A pause and resume of the held list screen is what the test relies on to show the
        // renamed row.
        shown.pause().resume();
        waitFor(() -> "王六".equals(((TextView) row.findViewById(R.id.name)).getText().toString()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.status).getVisibility());
        // Only the new default row shows the status mark, and the seeded first row no longer does.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.status).getVisibility());

        row.findViewById(R.id.btnDelete).performClick();
        // Deleting is checked on the server: the renamed address must no longer be found.
        waitFor(() -> saved("王六") == null);
    }

    @Test
    public void theAddressFormAsksForEachEmptyField() {
        login();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // With every field empty, the contact is asked for first.
        click(add, R.id.tjiao);
        assertEquals("请填写联系人", latestToast());
        type(add, R.id.dz_name, "王五");
        click(add, R.id.tjiao);
        assertEquals("请输入联系电话", latestToast());
        type(add, R.id.dz_number, "13900000009");
        click(add, R.id.tjiao);
        // With name and phone filled, the region is the last field the form asks for.
        assertEquals("请选择地区", latestToast());
    }
}
