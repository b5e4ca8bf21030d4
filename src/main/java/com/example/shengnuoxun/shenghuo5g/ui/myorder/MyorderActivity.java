/*
 * Shows an order list split across five fragment pages in a ViewPager, kept in step with a
 * TabLayout in both directions. Swiping moves the tab through TabLayoutOnPageChangeListener, and
 * picking a tab moves the page through the listener set in setListener. initView builds the pages
 * and reads an optional starting page from the launching intent; the back button closes the
 * screen.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myorder;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.MsgContentFragmentAdapter;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myorderfragment.FinishedFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myorderfragment.ObligationFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myorderfragment.OrderAllFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myorderfragment.ReceivedFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myorderfragment.ShippedFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyorderActivity extends BaseActivity3 {


    MsgContentFragmentAdapter msgContentFragmentAdapter;
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void initView() {
        // The order of these adds fixes page indexes 0 to 4, and both the intent's position extra
        // and the tab positions map onto those indexes.
        fragments = new ArrayList<>();
        fragments.add(new OrderAllFragment());
        fragments.add(new ObligationFragment());
        fragments.add(new ShippedFragment());
        fragments.add(new ReceivedFragment());
        fragments.add(new FinishedFragment());

        msgContentFragmentAdapter = new MsgContentFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewPage.setAdapter(msgContentFragmentAdapter);
        // Forwards page changes to the tab strip so the selected tab follows swipes.
        viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabTitle));

        // A missing extra yields 0, the first page. Only 1 through 4 change the page; 0, negatives
        // and values above 4 leave the first page showing, so position 7 shows page 0.
        int position = getIntent().getIntExtra("position", 0);
        Log.e("数值", String.valueOf(position));
        if (position == 1) {
            viewPage.setCurrentItem(1);
        } else if (position == 2) {
            viewPage.setCurrentItem(2);
        }else if (position == 3) {
            viewPage.setCurrentItem(3);
        }else if (position == 4) {
            viewPage.setCurrentItem(4);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        tabTitle.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page without the scroll animation. The tab
                // index is used directly as the page index, so tab count and order must match the
                // fragment list.
                viewPage.setCurrentItem(tab.getPosition(),false);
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
