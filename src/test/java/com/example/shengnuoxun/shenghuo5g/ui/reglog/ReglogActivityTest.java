/*
 * Checks the two-tab entry screen. opened selects a tab, idles the looper so the pager follows,
 * and asserts the pager's current page. It then clicks the reglog_go button inside that page's
 * fragment and returns the class name of the activity started.
 */
package com.example.shengnuoxun.shenghuo5g.ui.reglog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity;
import com.example.shengnuoxun.shenghuo5g.ui.register.RegisterActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The tabbed login screen (A7): each tab opens its screen. */
public class ReglogActivityTest extends ServerTest {
    private static String opened(ReglogActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tab_title)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.view_page);
        assertEquals(tab, pager.getCurrentItem());
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.reglog_go).performClick();
        // Taking the intent off the queue means the second call sees only the register tab's
        // start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theLoginTabOpensLoginAndTheRegisterTabOpensRegister() {
        ReglogActivity activity = Robolectric.buildActivity(ReglogActivity.class).setup().get();
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_title)).getTabCount());
        assertEquals(LoginActivity.class.getName(), opened(activity, 0));
        assertEquals(RegisterActivity.class.getName(), opened(activity, 1));
    }
}
