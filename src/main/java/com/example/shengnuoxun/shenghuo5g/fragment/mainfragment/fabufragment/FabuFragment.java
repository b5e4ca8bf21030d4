/*
 * Gives BaseFragment2 only the fragment_fabu layout; initData adds no data or listeners.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.fabufragment;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;

public class FabuFragment extends BaseFragment2 {


	@Override
	protected int setLayoutId() {
		return R.layout.fragment_fabu;
	}

	@Override
	protected void initData() {

	}
}
