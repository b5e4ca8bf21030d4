/*
 * Drives MainActivity against the replacement server: its four bottom tabs, the unread-messages
 * badge, the session check, update offers, push-message dialogs, storing the device's place, and
 * what the home, messages and my tabs show and open. Small helpers find the visible fragment in
 * the container, switch tabs and wait for the change, find views in open dialogs, and click with a
 * looper turn. Tests that change the server seed restore it in finally, because one server serves
 * the whole JVM and later tests read the same store.
 */
package com.example.shengnuoxun.shenghuo5g.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.HomeFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.announcement.AnnouncementFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.fabufragment.FabuFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment1.HomeFragment1;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.MyFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.MyFragment1;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.MyFragment2;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiahui.ShangjiahuiFragment;
import com.example.shengnuoxun.shenghuo5g.ui.daili.DailiCenterActivity;
import com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.Webview3Activity;
import com.example.shengnuoxun.shenghuo5g.utils.WebviewActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.User;

public class MainActivityTest extends ServerTest {
    static MainActivity start(String tel) {
        loginAs(tel);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first fragment in the container that is not hidden, or null while none is
     * attached. The tabs hide fragments rather than remove them, which is why the hidden flag
     * decides.
     */
    static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Selecting a tab switches fragments through the looper, so the helper waits until the
     * expected type is the one shown.
     */
    static void tab(MainActivity main, int position, Class<?> fragment) {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(position);
        waitFor(() -> fragment.isInstance(shown(main)));
    }

    /** The shown dialog holding a view with this id, or null. */
    static View inDialog(int id) {
        // getShownDialogs can still list dialogs that have been dismissed, so only dialogs still
        // showing are searched.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** A click, then a turn of the main looper, which lets ButterKnife take the next click. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void theFourTabsSwitchTheirFragments() {
        // Tab positions 0 to 3 map to HomeFragment, ShangjiahuiFragment, AnnouncementFragment and
        // MyFragment2. Ending on tab 0 checks that an earlier fragment comes back.
        MainActivity main = start("13800000001");
        waitFor(() -> shown(main) instanceof HomeFragment);
        tab(main, 1, ShangjiahuiFragment.class);
        tab(main, 2, AnnouncementFragment.class);
        tab(main, 3, MyFragment2.class);
        tab(main, 0, HomeFragment.class);
    }

    @Test
    public void theMessagesDotShowsWhileMessagesAreUnreadAndGoesOnceTheyAreRead() {
        // A fresh user is added to the shared store. The test expects the server to report unread
        // messages for it until the messages tab has been opened.
        User user = new User();
        user.tel = "13800000091";
        user.account = "unread";
        server.store().addUser(user);
        MainActivity main = start(user.tel);
        // The badge of the third bottom item, index 2, which is the messages tab.
        View dot = ((ViewGroup) main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container))
                .getChildAt(2).findViewById(com.ashokvarma.bottomnavigation.R.id.fixed_bottom_navigation_badge);
        // Moves the clock on one second so that work the screen delays can run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        tab(main, 2, AnnouncementFragment.class);
        waitFor(() -> dot.getVisibility() != View.VISIBLE);
    }

    @Test
    public void theSessionCheckKeepsTheUserAndAnEmptyOrUnknownTokenOpensLogin() {
        // A logged-in user with a valid token, whose tel the session check is expected to store.
        MainActivity main = start("13800000002");
        User user = server.store().user("13800000002");
        waitFor(() -> user.tel.equals(SPUtils.get(main, "tel", "")));

        // The app ends its process after opening login; for this test alone, the exits are counted instead.
        AtomicInteger exits = new AtomicInteger();
        System.setSecurityManager(new SecurityManager() {
            // An empty check allows every other permission, so only exits are intercepted.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits.incrementAndGet();
                // Throwing stops System.exit from ending the JVM after the count is taken.
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            // With no token, login is started during setup, so the started activity is checked at
            // once.
            SPUtils.remove(main, "token");
            Robolectric.buildActivity(MainActivity.class).setup();
            assertEquals(LoginActivity.class.getName(), shadowOf(MyApplication.getInstance()).getNextStartedActivity().getComponent().getClassName());
            SPUtils.put(main, "token", "expired");
            // An unknown token has to be refused by the server first, so the test waits until two
            // exits are counted, one for each path.
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> exits.get() == 2);
        } finally {
            System.setSecurityManager(null);
        }
        // The refused token is cleared, and login is opened again.
        assertEquals("", SPUtils.get(main, "token", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(MyApplication.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdateAndDownloadsItsFile() throws Exception {
        // The seed is shared across tests, so the served version is saved and put back in finally.
        String served = server.store().seed.appVersion.version;
        server.store().seed.appVersion.version = "1.1";
        try {
            start("13800000001");
            waitFor(() -> inDialog(R.id.tv_msg) != null);
            assertEquals("你确定要更新吗?", text(inDialog(R.id.tv_msg)));
            // Deleting first makes the length wait below measure this download, not a file left by
            // an earlier run.
            File apk = new File(MyApplication.getInstance().getCacheDir(), "shenghuo5g.apk");
            apk.delete();
            click(inDialog(R.id.tv_Determine));
            byte[] file = Files.readAllBytes(Paths.get("stubs/server/static/shenghuo5g.apk"));
            // Waits until the whole file has been written, then compares it byte for byte with the
            // file the server hosts.
            waitFor(() -> apk.length() == file.length);
            assertArrayEquals(file, Files.readAllBytes(apk.toPath()));
        } finally {
            server.store().seed.appVersion.version = served;
        }
    }

    @Test
    public void aForcedUpdateIsOfferedInTheUpdateDialog() {
        String served = server.store().seed.appVersion.version;
        server.store().seed.appVersion.version = "2.0";
        // With force set to 1, a different dialog is shown, with its own title and content views.
        // Both fields are reset in finally.
        server.store().seed.appVersion.force = 1;
        try {
            start("13800000001");
            waitFor(() -> inDialog(R.id.submit) != null);
            assertEquals("更新提示", text(inDialog(R.id.title)));
            assertEquals("发现新版本,请立即更新！", text(inDialog(R.id.content)));
        } finally {
            server.store().seed.appVersion.version = served;
            server.store().seed.appVersion.force = 0;
        }
    }

    @Test
    public void aPushMessageShowsInADialog() {
        MainActivity main = start("13800000001");
        // Sends the same local broadcast a push receiver would, carrying a message and a JSON
        // extras string.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION)
                .putExtra(MainActivity.KEY_MESSAGE, "充值已到账").putExtra(MainActivity.KEY_EXTRAS, "{\"id\":7}"));
        waitFor(() -> inDialog(R.id.tv_Prompt) != null);
        // The dialog text lists the message and the extras on separate lines, each line ending in
        // a newline.
        assertEquals("message : 充值已到账\nextras : {\"id\":7}\n", text(inDialog(R.id.tv_Prompt)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_Determine));
        // The confirm button dismisses the push dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theDevicesPlaceIsStoredAndTheAreaIdsOfTheStoredPlaceComeFromTheServer() {
        loginAs("13800000001");
        for (String key : new String[]{"provinceid", "cityid", "districtid"}) {
            // Removing the stored area ids means they have to be fetched again from the server.
            SPUtils.remove(MyApplication.getInstance(), key);
        }
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.86);
        here.setLongitude(108.368);
        // Gives the app permission and a last known GPS fix, so it can read the device's place
        // without a location service.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ids arrive first and match the stored Qingxiu place from loginAs (450103). The
        // district name is then replaced by the one for the device's coordinates, 兴宁区.
        waitFor(() -> "450103".equals(SPUtils.get(main, "districtid", "")));
        assertEquals("45", SPUtils.get(main, "provinceid", ""));
        assertEquals("4501", SPUtils.get(main, "cityid", ""));
        waitFor(() -> "兴宁区".equals(SPUtils.get(main, "district", "")));
        // The device's longitude is stored as it was set.
        assertEquals("108.368", String.valueOf(SPUtils.get(main, "lng", "")));
    }

    @Test
    public void theHomeTabShowsTheServersBannersNoticeTextsAndProducts() {
        MainActivity main = start("13800000001");
        waitFor(() -> shown(main) instanceof HomeFragment);
        View home = shown(main).getView();
        RecyclerView grid = home.findViewById(R.id.shangcheng_recy);
        waitFor(() -> grid.getAdapter().getItemCount() == server.store().seed.goods.size() && grid.getChildCount() > 0);
        // The home tab also opens a dialog holding an image view; waiting for it lets that
        // dialog's requests finish before the banner check.
        waitFor(() -> inDialog(R.id.image) != null);
        // Counts the seeded banners for position "1" whose area is empty or matches the stored
        // district from loginAs.
        long banners = server.store().seed.banners.stream().filter(b -> b.position.equals("1") && (b.area.isEmpty() || b.area.equals("青秀区"))).count();
        waitFor(() -> pager(home).getAdapter() != null && pager(home).getAdapter().getCount() == banners);
        // A TextSwitcher holds two child views, so a count of two means its texts are set. The
        // current view shows the first seeded text.
        waitFor(() -> ((ViewGroup) home.findViewById(R.id.switcher_text)).getChildCount() == 2);
        assertEquals(server.store().seed.scrollingTexts.get(0),
                text(((android.widget.TextSwitcher) home.findViewById(R.id.switcher_text)).getCurrentView()));
    }

    /**
     * The banner view's first child is the ViewPager that holds the pages.
     */
    static ViewPager pager(View home) {
        return (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
    }

    @Test
    public void aBannerWithALinkAndTheMallEntryOpenTheirPagesInAWebView() {
        MainActivity main = start("13800000001");
        waitFor(() -> shown(main) instanceof HomeFragment);
        View home = shown(main).getView();
        waitFor(() -> pager(home).getChildCount() >= 2);
        click(pager(home).getChildAt(0));
        // The first banner opens nothing, while the second opens Webview3Activity with its own
        // link.
        assertNull(shadowOf(main).getNextStartedActivity());
        click(pager(home).getChildAt(1));
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(Webview3Activity.class.getName(), banner.getComponent().getClassName());
        assertEquals(server.store().seed.banners.get(1).link, banner.getStringExtra("url"));
        click(home.findViewById(R.id.h_shangcheng));
        Intent mall = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), mall.getComponent().getClassName());
        // The mall entry opens WebviewActivity at the server's base URL.
        assertEquals(server.baseUrl(), mall.getStringExtra("url"));
    }

    @Test
    public void theOlderHomePagesShowTheirPageWhenHosted() {
        MainActivity main = start("13800000001");
        for (Fragment older : new Fragment[]{new com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment.HomeFragment(), new HomeFragment1()}) {
            // Each older home page replaces the container in turn. Both must show the stored
            // district and a banner pager with at least one page.
            main.getSupportFragmentManager().beginTransaction().replace(R.id.container, older).commitNow();
            View page = older.getView();
            waitFor(() -> "青秀区".equals(text(page.findViewById(R.id.city_xianshi)))
                    && pager(page).getAdapter() != null && pager(page).getAdapter().getCount() > 0);
        }
    }

    @Test
    public void theMessagesTabListsTheServersAnnouncementsAndOpensOne() {
        MainActivity main = start("13800000001");
        tab(main, 2, AnnouncementFragment.class);
        View page = shown(main).getView();
        RecyclerView announcements = page.findViewById(R.id.gonggao_recy);
        RecyclerView news = page.findViewById(R.id.zixun_recy);
        waitFor(() -> announcements.getChildCount() == 1 && news.getChildCount() == 1);
        assertEquals("平台公告", text(announcements.getChildAt(0).findViewById(R.id.gonggao_title)));
        assertEquals("生活资讯", text(news.getChildAt(0).findViewById(R.id.zixun_title)));
        click(announcements.getChildAt(0));
        Intent opened = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        // Skips other screens the click may start until the web view is found.
        while (opened != null && !Webview3Activity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        }
        assertEquals(server.baseUrl() + "static/agreement.html", opened.getStringExtra("url"));
        FabuFragment fabu = new FabuFragment();
        // FabuFragment is only hosted and checked for a visible view.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, fabu).commitNow();
        assertTrue(fabu.getView().isShown());
    }

    @Test
    public void theMyTabShowsTheProfileOffersSharingAndOpensTheAgentCentreOnlyForAnAgent() {
        MainActivity main = start("13800000001");
        tab(main, 3, MyFragment2.class);
        View page = shown(main).getView();
        User user = server.store().user("13800000001");
        // Waiting for the account to match the server shows the profile has loaded; the name field
        // is then compared with the user's name.
        waitFor(() -> user.account.equals(text(page.findViewById(R.id.tel_num))));
        assertEquals(user.name, text(page.findViewById(R.id.tel)));
        click(page.findViewById(R.id.share_gif));
        PopupWindow share = shadowOf(MyApplication.getInstance()).getLatestPopupWindow();
        assertTrue(share.isShowing() && share.getContentView().findViewById(R.id.tv_weChat) != null);
        // Cancel closes the share popup before the agent entry is clicked.
        click(share.getContentView().findViewById(R.id.tv_Cancel));
        click(page.findViewById(R.id.daili_sq));
        // For a user who is not an agent, the agent entry only shows a toast.
        assertEquals("您不是代理商！", latestToast());
        // The older my-pages must load the same account into tel_num when hosted.
        for (Fragment older : new Fragment[]{new MyFragment(), new MyFragment1()}) {
            main.getSupportFragmentManager().beginTransaction().replace(R.id.container, older).commitNow();
            waitFor(() -> user.account.equals(text(older.getView().findViewById(R.id.tel_num))));
        }

        // The second user is an agent, so the same entry opens the agent centre instead.
        MainActivity agent = start("13800000002");
        tab(agent, 3, MyFragment2.class);
        View agentPage = shown(agent).getView();
        waitFor(() -> server.store().user("13800000002").account.equals(text(agentPage.findViewById(R.id.tel_num))));
        click(agentPage.findViewById(R.id.daili_sq));
        assertEquals(DailiCenterActivity.class.getName(), shadowOf(agent).getNextStartedActivity().getComponent().getClassName());
    }
}
