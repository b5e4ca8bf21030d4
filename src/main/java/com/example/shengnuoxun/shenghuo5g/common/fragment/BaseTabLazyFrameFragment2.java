/*
 * Creates and attaches the presenter in onCreate, which runs before onCreateView. The presenter
 * therefore exists when BaseFragment2 calls initData. detachView in onDestroy ends the presenter's
 * subscriptions.
 */
package com.example.shengnuoxun.shenghuo5g.common.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.shengnuoxun.shenghuo5g.common.mvp.BasePresenter;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseView;

/**
 * 文件名：BaseTabLazyFrameFragment2
 * A BaseFragment2 with a presenter, attached before initData runs and detached on destroy.
 */
public abstract class BaseTabLazyFrameFragment2<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment2 implements BaseView {
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // The cast is unchecked, so the subclass must itself implement V.
        mPresenter.attachView((V) this);
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
