/*
 * A fragment whose only behavior is supplying its layout to BaseFragment2, with initData left
 * empty.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.fapiao;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;

public class BusinessInvoice extends BaseFragment2 {

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_businesslinvice;
    }
}
