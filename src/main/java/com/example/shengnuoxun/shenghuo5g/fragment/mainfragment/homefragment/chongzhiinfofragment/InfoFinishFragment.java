/*
 * Tab fragment that only supplies fragment_info_finish as its layout; initData is empty, so it
 * loads and binds no data.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment.chongzhiinfofragment;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;

public class InfoFinishFragment extends BaseFragment2 {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_info_finish;
    }

    @Override
    protected void initData() {

    }


}
