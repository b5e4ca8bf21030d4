/*
 * Serves as a menu screen: a back view finishes the activity, and four other views each start a
 * different fee activity. Clicks reach one annotated handler that picks the action by view id.
 * This class keeps no state and does no setup of its own.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeelectric.ElectricFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeoil.OilFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feephone.PhoneFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feewater.WaterFeeActivity;

public class ChongzhiListActivity extends BaseActivity3 {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_chongzhi_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated click handler to the views of this activity.
        ButterKnife.bind(this);
    }

    /**
     * Each listed id maps to one action: hf opens PhoneFeeActivity, df opens ElectricFeeActivity,
     * sf opens WaterFeeActivity and yf opens OilFeeActivity. iv_forget_back closes the screen.
     */
    @OnClick({R.id.iv_forget_back, R.id.hf, R.id.df, R.id.sf, R.id.yf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_forget_back:
                finish();
                break;
            case R.id.hf:
                // Each start builds a plain Intent with no extras, so the target screen gets
                // nothing from this menu.
                startActivity(new Intent(mContext, PhoneFeeActivity.class));
                break;
            case R.id.df:
                startActivity(new Intent(mContext,ElectricFeeActivity.class));
                break;
            case R.id.sf:
                startActivity(new Intent(mContext,WaterFeeActivity.class));
                break;
            case R.id.yf:
                startActivity(new Intent(mContext,OilFeeActivity.class));
                break;
        }
    }
}
