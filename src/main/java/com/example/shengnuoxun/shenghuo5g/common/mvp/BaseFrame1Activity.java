/*
 * Attaches the presenter before BaseActivity3's onCreate runs initView and initData, so both can
 * use mPresenter. showLoading and hideLoading map to the shared progress dialog.
 */
package com.example.shengnuoxun.shenghuo5g.common.mvp;

import android.os.Bundle;

import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;

/**
 * 文件名：BaseFrame1Activity
 * A BaseActivity3 with a presenter, attached before initView runs and detached on destroy.
 */
public abstract class BaseFrame1Activity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity3 implements BaseView {
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which calls initView, initData and setListener.
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Detaches first so that pending subscriptions are disposed before the activity's own
        // teardown.
        mPresenter.detachView();
        super.onDestroy();
    }
}
