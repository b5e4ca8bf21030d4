/*
 * Shows four fragments in a ViewPager under a TabLayout and keeps the two in step both ways.
 * Swiping the pager moves the tab selection through a page-change listener. Tapping a tab jumps
 * the pager to the page at the same index. The back view finishes the activity.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.MsgContentFragmentAdapter;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment.chongzhiinfofragment.InfoAllFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment.chongzhiinfofragment.InfoCancelFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment.chongzhiinfofragment.InfoFinishFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment.chongzhiinfofragment.InfoZhifuFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ChongzhiInfoActivity extends BaseActivity3 {

    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    private ArrayList<String> titles;

    private ArrayList<Fragment> fragments;

    MsgContentFragmentAdapter msgContentFragmentAdapter;

    private String type;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_chongzhi_info;
    }


    @Override
    protected void initView() {

        // The insertion order fixes the page indexes 0 to 3. Tab position i opens page i, so
        // selecting the tab at position 2 shows InfoFinishFragment. The tab order must match this
        // list.
        fragments = new ArrayList<>();
        fragments.add(new InfoAllFragment());
        fragments.add(new InfoZhifuFragment());
        fragments.add(new InfoFinishFragment());
        fragments.add(new InfoCancelFragment());

        msgContentFragmentAdapter = new MsgContentFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewPage.setAdapter(msgContentFragmentAdapter);
        // Passing pager swipes on to the TabLayout keeps the selected tab in line with the visible
        // page.
        viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabTitle));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        tabTitle.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // false jumps straight to the page without the smooth-scroll animation.
                viewPage.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.iv_login_back)
    public void onViewClicked() {
        finish();
    }
}
