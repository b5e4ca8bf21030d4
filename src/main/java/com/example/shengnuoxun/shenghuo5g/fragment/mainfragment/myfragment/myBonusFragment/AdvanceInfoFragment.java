/*
 * Fragment that only supplies the fragment_bonusadvance layout; initData loads nothing and sets up
 * no views.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;

public class AdvanceInfoFragment extends BaseFragment2 {

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bonusadvance;
    }
}
