/*
 * Tests the shop application form. setUp logs in as user 1, writes two PNGs into the public
 * Pictures directory for the in-app gallery, grants fine location with a last known GPS fix, and
 * builds the activity. fillInForm completes every field except the photos, including the type
 * dialog, the intro popup, one service row and a tap at the map's centre, and pick adds pictures
 * to a photo grid through its gallery dialog. One test submits a full application and reads it
 * back from the server and the list screen; the other walks the refusal messages in the order the
 * form checks them.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import static com.example.shengnuoxun.shenghuo5g.ui.shops.ShouyiActivityTest.click;
import static com.example.shengnuoxun.shenghuo5g.ui.shops.ShouyiActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.MyShopRoutes;

/** G2: apply to open a shop, with photos from the gallery and a point on the map. */
public class MyShopsActivityTest extends ServerTest {
    /**
     * Rebuilt by setUp before each test, so neither test sees the other's form state.
     */
    private MyShopsActivity activity;

    @Before
    public void setUp() throws IOException {
        loginAs("13800000001");
        for (String name : new String[]{"shop1.png", "shop2.png"}) {
            // mkdirs makes the Pictures directory exist before writing; its result is not checked,
            // and a failure would show up when the file stream opens.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // Uses the same 37 px width as the avatar test, whose comment ties it to a '%'
                // byte in the PNG header.
                Bitmap.createBitmap(37, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.8170);
        here.setLongitude(108.3665);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A known last fix lets the activity resolve its location at once, without waiting for
        // updates.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        activity = Robolectric.buildActivity(MyShopsActivity.class).setup().get();
    }

    /**
     * Sets an EditText's text directly, without simulating key presses.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens a grid's gallery from its add cell and picks the given pictures. */
    private void pick(int grid, int... pictures) {
        RecyclerView cells = activity.findViewById(grid);
        // The last cell of a grid is its add cell, and its fiv view opens the gallery dialog.
        click(cells.getChildAt(cells.getChildCount() - 1).findViewById(R.id.fiv));
        AlertDialog gallery = ShadowAlertDialog.getLatestAlertDialog();
        for (int picture : pictures) {
            // Clicks items in the dialog's list by index; 0 and 1 are the first two pictures it
            // lists.
            shadowOf(gallery).clickOnItem(picture);
        }
        // The positive button confirms the selection and hands the picked pictures to the grid.
        click(gallery.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Fills every field but the photos, and taps the map at its centre. */
    private void fillInForm() {
        // The address of the last known fix must be shown before the form is filled.
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.shop_loc1).equals("广西壮族自治区南宁市青秀区"));
        type(R.id.shop_name, "邕城小厨");
        click(activity.findViewById(R.id.shop_leixing));
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rlv_backCard);
        // The type list fills asynchronously; the first type is chosen, and the server later
        // expects type_id "1".
        waitFor(() -> types.getChildCount() > 0);
        click(types.getChildAt(0));
        type(R.id.shop_tel, "13800000001");
        click(activity.findViewById(R.id.shop_jianjie));
        // The intro is entered in a popup with a title and a body, and confirmed with queding.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.biaoti)).setText("地道老友粉");
        ((EditText) popup.findViewById(R.id.zhengwen)).setText("三十年老店，酸笋够味");
        click(popup.findViewById(R.id.queding));
        type(R.id.shop_account, "shop@example.com");
        type(R.id.name, "张三");
        type(R.id.idcard, "450103199001011234");
        type(R.id.huodong_name, "双人套餐");
        type(R.id.huodong_danjia, "18.8");
        // Adding a service creates a row, and row 0's name and price are then filled in.
        click(activity.findViewById(R.id.add));
        RecyclerView services = activity.findViewById(R.id.shop_fuwu);
        ((EditText) services.getChildAt(0).findViewById(R.id.goods_name)).setText("老友粉");
        ((EditText) services.getChildAt(0).findViewById(R.id.goods_price)).setText("16.8");

        View map = activity.findViewById(R.id.map);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot and time act as a single tap at the map's centre.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        // Waits until the tapped point has been resolved to an address in the second location
        // field.
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.shop_loc2).equals("广西壮族自治区南宁市青秀区"));
    }

    @Test
    public void submitsTheApplicationWithItsUploadedPhotosAndLocation() {
        MyShopRoutes shops = MyShopRoutes.of(server);
        // Counting the shops first keeps the test independent of user 1's seeded or earlier shops.
        int before = shops.shops("1").size();
        fillInForm();
        // The main grid gets both pictures, which must come back as the two entries of "detail".
        pick(R.id.recycler, 0, 1);
        // Each of the five card grids gets one picture.
        for (int grid : new int[]{R.id.recycler_card_yingye, R.id.recycler_card_zheng, R.id.recycler_card_fan,
                R.id.recycler_card_mentou, R.id.recycler_card_tou}) {
            pick(grid, 0);
        }
        click(activity.findViewById(R.id.shenqing));
        waitFor(() -> "提交成功".equals(latestToast()));
        // A successful submit finishes the activity.
        assertTrue(activity.isFinishing());

        List<MyShopRoutes.Shop> mine = shops.shops("1");
        assertEquals(before + 1, mine.size());
        // The new application is expected as the last shop of user 1.
        MyShopRoutes.Shop shop = mine.get(mine.size() - 1);
        assertEquals("邕城小厨", shop.fields.get("title"));
        assertEquals("1", shop.fields.get("type_id"));
        // Prices reach the server in hundredths: 16.8 is sent as "val:1680" and 18.8 as "1880".
        assertEquals("name:老友粉,val:1680", shop.fields.get("service"));
        assertEquals("1880", shop.fields.get("hd_price"));
        // These match the fix set in setUp, written with six decimals: 108.3665 becomes
        // "108.366500".
        assertEquals("108.366500", shop.fields.get("lng"));
        assertEquals("22.817000", shop.fields.get("lat"));
        String[] detail = shop.fields.get("detail").split(",");
        assertEquals(2, detail.length);
        // Each of these URLs must resolve to image bytes stored by the server.
        for (String url : new String[]{detail[0], detail[1], shop.fields.get("avatar"), shop.fields.get("license_pic")}) {
            assertNotNull(url, shops.image(url));
        }

        MyshopListActivity list = Robolectric.buildActivity(MyshopListActivity.class).setup().get();
        RecyclerView applications = list.findViewById(R.id.sq_danpu_list);
        // A new application shows in the list with the status "审核中".
        waitFor(() -> MyshopListActivityTest.row(applications, "邕城小厨") != null);
        assertEquals("审核中", text(MyshopListActivityTest.row(applications, "邕城小厨"), R.id.status));
    }

    @Test
    public void refusesAnEmptyNameOrPhoneAndMissingPhotos() {
        int before = MyShopRoutes.of(server).shops("1").size();
        // Submitting the empty form fails first on the shop name.
        click(activity.findViewById(R.id.shenqing));
        assertEquals("商铺名不能为空", latestToast());
        fillInForm();
        // Clearing only the phone makes the phone the first field that fails.
        type(R.id.shop_tel, "");
        click(activity.findViewById(R.id.shenqing));
        assertEquals("联系电话不能为空", latestToast());

        type(R.id.shop_tel, "13800000001");
        click(activity.findViewById(R.id.shenqing));
        // With no photos yet, the refusal asks for the business licence.
        assertEquals("请上传营业执照", latestToast());
        // One picture in the main grid moves the refusal on to the next message.
        pick(R.id.recycler, 0);
        click(activity.findViewById(R.id.shenqing));
        // This message is awaited, unlike the earlier ones, which are asserted right after the
        // click.
        waitFor(() -> "请上传完整的店铺图片".equals(latestToast()));
        // No refused attempt may have created a shop on the server.
        assertEquals(before, MyShopRoutes.of(server).shops("1").size());
    }
}
