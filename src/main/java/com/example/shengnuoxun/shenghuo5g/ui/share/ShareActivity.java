/*
 * Shows a fixed invitation link in a text view; nothing is loaded, so initData is empty.
 */
package com.example.shengnuoxun.shenghuo5g.ui.share;

import android.widget.TextView;

import butterknife.BindView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;

/**
 * 文件名：ShareActivity
 * The invitation link to pass on (the page the WeChat share opens).
 */
public class ShareActivity extends BaseActivity3 {
    @BindView(R.id.tv_share_file_url)
    TextView tvShareFileUrl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        // The link is hard-coded text, so changing it means editing this line.
        tvShareFileUrl.setText("http://www.app.example/Weixin/Down/down");
    }

    @Override
    protected void initData() {
    }
}
