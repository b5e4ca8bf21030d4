/*
 * Handles four click targets in one switch on the view id. It loads nothing, so initView and
 * initData are empty. Logout clears the stored token and restarts the task at the login screen.
 */
package com.example.shengnuoxun.shenghuo5g.ui.mysetting;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.ui.bank.BankListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.tixianpwd.TixianPwdActivity;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

/**
 * 文件名：SettingsActivity
 * 设置: the withdrawal password, the bank cards, and logging out (as MainActivity does it).
 */
public class SettingsActivity extends BaseActivity3 {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_login_back, R.id.tixian_pwd, R.id.bank_card, R.id.logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.tixian_pwd:
                startActivity(new Intent(mContext, TixianPwdActivity.class));
                break;
            case R.id.bank_card:
                startActivity(new Intent(mContext, BankListActivity.class));
                break;
            case R.id.logout:
                // The token is removed before the login screen starts, so the stored session is
                // gone by then.
                SPUtils.remove(mContext, "token");
                // The login screen is named by its class-name string instead of a class reference.
                Intent intent = new Intent().setClassName(mContext, "com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity");
                intent.addCategory(Intent.CATEGORY_HOME);
                // NEW_TASK with CLEAR_TASK discards every activity in the task, so pressing back
                // on the login screen does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }
}
