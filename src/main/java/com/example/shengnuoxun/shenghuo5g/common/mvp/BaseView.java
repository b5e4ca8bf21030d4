/*
 * These are the loading calls that BaseFrame1Activity maps onto its progress dialog.
 */
package com.example.shengnuoxun.shenghuo5g.common.mvp;

public interface BaseView {
    void showLoading();

    void hideLoading();
}
