/*
 * Robolectric tests that start screens directly and drive them against the server provided by
 * ServerTest. The tests cover car-service pages, the multi-instance check, product search with its
 * history, gas-station route maps and the province/city/district picker. click, next and text are
 * shared helpers: a click is always followed by idling the main looper, and next both checks and
 * opens the screen that was just started. openPicker, pick and position drive the picker's single
 * ListView, which is refilled after each choice.
 */
package com.example.shengnuoxun.shenghuo5g.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.ui.gasstation.GasStationActivity;
import com.example.shengnuoxun.shenghuo5g.ui.gasstation.Guihua1Activity;
import com.example.shengnuoxun.shenghuo5g.ui.gasstation.GuihuaActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.chaxunweizhang.ChaxunweizhangActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.hezuoshangjia.HezuoshangjiaActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.qichebaoyang.QichebaoyangActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.qicheshangcheng.QicheshangchengActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.tuangoushangcheng.TuangoushangchengActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.youhuichexian.YouhuichexianActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.youhuixiche.YouhuixicheActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.youzhandaohang.YouzhandaohangActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homesearch.RearchResultActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homesearch.SearchActivity;
import com.example.shengnuoxun.shenghuo5g.ui.store.detail.DetailActivity;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Screens that nothing in the running tabs opens, started directly. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest extends ServerTest {
    @Test
    public void theCarServicePagesShowTheirLayouts() {
        // Each of these eight pages is checked only for having inflated one root view into the
        // content frame. A page that set no layout would leave zero children there.
        for (Class<? extends Activity> page : List.of(ChaxunweizhangActivity.class, HezuoshangjiaActivity.class,
                QichebaoyangActivity.class, QicheshangchengActivity.class, TuangoushangchengActivity.class,
                YouhuichexianActivity.class, YouhuixicheActivity.class, YouzhandaohangActivity.class)) {
            ViewGroup content = Robolectric.buildActivity(page).setup().get().findViewById(android.R.id.content);
            assertEquals(1, content.getChildCount());
        }
    }

    @Test
    public void theMultiInstanceCheckFindsTheAppInItsOwnFolder() {
        CheckDoubleActivity activity = Robolectric.buildActivity(CheckDoubleActivity.class).setup().get();
        // The check is expected to write the "privatePath-OK" verdict into jc, and to write into
        // jc1 a path ending in the app's own files directory.
        assertEquals("privatePath-OK", ((TextView) activity.findViewById(R.id.jc)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.jc1)).getText().toString().endsWith(activity.getFilesDir().getPath()));
    }

    /**
     * performClick runs the listener synchronously. Idling the main looper then runs whatever the
     * listener posted, so the assertions that follow see its effects.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each started screen
     * can be taken only once. The target is then built from that same intent, so its extras reach
     * it. If nothing was started, the intent is null and the component lookup throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void searchesTheServersGoodsAndKeepsTheHistoryUntilCleared() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText query = search.findViewById(R.id.edit_query);
        ViewGroup history = search.findViewById(R.id.fl_search_records);
        click(search.findViewById(R.id.iv_search));
        // A search with an empty query starts no result screen and leaves the history section
        // hidden.
        assertNull(shadowOf(search).getNextStartedActivity());
        waitFor(() -> search.findViewById(R.id.ll_history_content).getVisibility() == View.GONE);

        query.setText("车");
        click(search.findViewById(R.id.iv_search));
        // The query "车" yields three goods from the server. The row at index 1 must carry the
        // expected title.
        RearchResultActivity result = next(search, RearchResultActivity.class);
        RecyclerView grid = result.findViewById(R.id.shangcheng_recy);
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals("汽车脚垫（全包围）", text(grid.getChildAt(1), R.id.store_title));
        click(grid.getChildAt(0));
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // Both extras are joined with "/" so one assertion checks them together: pid must be "1"
        // and pid1 "39.00" for the first row.
        assertEquals("1/39.00", detail.getStringExtra("pid") + "/" + detail.getStringExtra("pid1"));

        query.setText("茶");
        click(search.findViewById(R.id.iv_search));
        RearchResultActivity none = next(search, RearchResultActivity.class);
        // The query "茶" matches nothing, so the result screen shows its nodata view instead of the
        // grid.
        waitFor(() -> none.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        query.setText("车");
        click(search.findViewById(R.id.iv_search));
        // There have been three searches here ("车", "茶", "车") but only two entries, so a repeated
        // term is not stored twice. The most recent term sits at index 0.
        waitFor(() -> history.getChildCount() == 2);
        assertEquals("车", ((TextView) history.getChildAt(0)).getText().toString());
        // Tapping the older entry copies its term back into the query field.
        click(history.getChildAt(1));
        assertEquals("茶", query.getText().toString());

        click(search.findViewById(R.id.clear_all_records));
        // Clearing asks for confirmation in an AlertDialog. Only the positive button empties the
        // history and hides the section again.
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> history.getChildCount() == 0 && search.findViewById(R.id.ll_history_content).getVisibility() == View.GONE);
    }

    @Test
    public void aGasStationOpensItsRouteAndTheRouteScreenDrawsTheDrivePlanned() {
        // The stored lat/lng become the route's start marker, 22.81,108.32, so they must be set
        // before the station screen is built.
        SPUtils.put(MyApplication.getInstance(), "lat", "22.81");
        SPUtils.put(MyApplication.getInstance(), "lng", "108.32");
        GasStationActivity stations = Robolectric.buildActivity(GasStationActivity.class).setup().get();
        RecyclerView rows = stations.findViewById(R.id.jiayou_recy);
        waitFor(() -> rows.getChildCount() == 5);
        assertEquals("加油站4", text(rows.getChildAt(4), R.id.jiayou_name));
        // The route screen receives the station tapped at index 2; its end marker is expected at
        // 30.321842,120.141216.
        click(rows.getChildAt(2));
        AMap route = ((MapView) next(stations, GuihuaActivity.class).findViewById(R.id.route_map)).getMap();
        waitFor(() -> route.getMapScreenMarkers().size() == 2);
        LatLng start = route.getMapScreenMarkers().get(0).getPosition();
        LatLng end = route.getMapScreenMarkers().get(1).getPosition();
        assertEquals("22.81,108.32 30.321842,120.141216", start.latitude + "," + start.longitude + " " + end.latitude + "," + end.longitude);
        assertEquals(1, route.getPolylines().size());

        // Built without an intent, this route screen draws one polyline between two fixed points.
        // It centres the camera on their mid-latitude: (30.291779 + 30.406169) / 2 = 30.348974,
        // checked to within 1e-6.
        AMap route1 = ((MapView) Robolectric.buildActivity(Guihua1Activity.class).setup().get().findViewById(R.id.map_view)).getMap();
        waitFor(() -> route1.getPolylines().size() == 1);
        List<LatLng> line = route1.getPolylines().get(0).getOptions().getPoints();
        assertEquals("30.291779,120.040998 30.406169,120.305117", line.get(0).latitude + "," + line.get(0).longitude
                + " " + line.get(1).latitude + "," + line.get(1).longitude);
        assertEquals((30.291779 + 30.406169) / 2, route1.getCameraTarget().latitude, 1e-6);
    }

    /** Opens the address picker again until the provinces have come, as a user would. */
    private static ListView openPicker(Activity activity) {
        // A one-element array lets the lambda store the list it found, because lambdas may capture
        // only effectively final locals.
        ListView[] list = new ListView[1];
        waitFor(() -> {
            // Each attempt clicks the button again and reads the latest popup window. The list is
            // the third child of the address container, and the attempt succeeds once its adapter
            // holds any item.
            click(activity.findViewById(R.id.but));
            ViewGroup selector = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.address);
            list[0] = (ListView) selector.getChildAt(2);
            return list[0].getAdapter().getCount() > 0;
        });
        return list[0];
    }

    private static void pick(ListView list, String name) {
        // After a choice, the next level's names arrive asynchronously in the same list, so the
        // name is awaited before its position is used. performItemClick accepts a null view and an
        // id of 0 here.
        waitFor(() -> position(list, name) >= 0);
        list.performItemClick(null, position(list, name), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The adapter item is compared with equals against the name, so a match needs items
            // equal to plain Strings. The method returns -1 when no item matches.
            if (list.getAdapter().getItem(i).equals(name)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theAddressPickerFillsProvinceCityAndDistrictFromTheServersRegions() {
        Test1Activity activity = Robolectric.buildActivity(Test1Activity.class).setup().get();
        ListView list = openPicker(activity);
        // Province, city and district are picked one after another from the same list. The three
        // button labels, read in order, must spell the full chosen path.
        pick(list, "广西壮族自治区");
        pick(list, "南宁市");
        pick(list, "青秀区");
        View page = activity.getWindow().getDecorView();
        assertEquals("广西壮族自治区南宁市青秀区", text(page, R.id.sheng_but_txt) + text(page, R.id.shi_but_txt) + text(page, R.id.qu_but_txt));
    }
}
