package com.example.shengnuoxun.shenghuo5g.ui;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

/**
 * 文件名：GuideActivity
 * The first-run guide. Its button records that the guide was seen ("oneLogin") and closes it, so
 * the splash screen routes on.
 */
public class GuideActivity extends BaseActivity3 {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        findViewById(R.id.guide_start).setOnClickListener(v -> {
            SPUtils.put(mContext, "oneLogin", "1");
            finish();
        });
    }
}
