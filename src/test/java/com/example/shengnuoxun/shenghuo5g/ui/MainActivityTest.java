package com.example.shengnuoxun.shenghuo5g.ui;

import androidx.fragment.app.Fragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.HomeFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.announcement.AnnouncementFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.MyFragment2;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiahui.ShangjiahuiFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends ServerTest {
    static MainActivity start(String tel) {
        loginAs(tel);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void theFourTabsSwitchTheirFragments() {
        MainActivity main = start("13800000001");
        waitFor(() -> shown(main) instanceof HomeFragment);
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        Class<?>[] tabs = {ShangjiahuiFragment.class, AnnouncementFragment.class, MyFragment2.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            bar.selectTab((i + 1) % 4);
            Class<?> tab = tabs[i];
            waitFor(() -> tab.isInstance(shown(main)));
        }
    }
}
