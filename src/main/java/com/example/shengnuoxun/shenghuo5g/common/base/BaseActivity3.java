/*
 * Gives every screen one start-up order: layout, view binding, context, then initView, initData
 * and setListener. Screens share one lazily created loading dialog, which is dismissed on destroy.
 */
package com.example.shengnuoxun.shenghuo5g.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 文件名：BaseActivity3
 * Sets the layout, binds its views, then runs initView, initData and setListener in that order.
 */
public abstract class BaseActivity3 extends AppCompatActivity {
    protected Context mContext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up views in the layout just set, so binding must follow
        // setContentView. initView runs after binding so that bound fields are already filled.
        setContentView(setLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initData();
        setListener();
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected void setListener() {
    }

    /**
     * Builds the dialog on the first call and reuses it on later calls.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the window is torn down.
        hideProgressDialog();
        super.onDestroy();
    }
}
