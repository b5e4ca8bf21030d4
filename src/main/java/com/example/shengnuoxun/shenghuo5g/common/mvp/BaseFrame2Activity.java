package com.example.shengnuoxun.shenghuo5g.common.mvp;

/**
 * 文件名：BaseFrame2Activity
 * The same contract as BaseFrame1Activity.
 */
public abstract class BaseFrame2Activity<V extends BaseView, P extends BasePresenter<V>> extends BaseFrame1Activity<V, P> {
}
