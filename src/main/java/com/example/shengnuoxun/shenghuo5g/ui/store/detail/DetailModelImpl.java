/*
 * Wraps the two network calls behind the Model interface. Each method gets the API from the shared
 * Networks instance and applies RxSchedulerHelper.io_main before returning the Observable, so
 * callers only subscribe and handle the raw ResponseBody.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.detail;

import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class DetailModelImpl implements DetailContract.Model {
    @Override
    public Observable<ResponseBody> _showProductDetail(Map<String, String> map, String pid) {
        // The map and pid go to the API as given; the caller parses the response.
        return Networks.getInstance().getApi().shopDetail(map, pid)
                .compose(RxSchedulerHelper.io_main());
    }

    @Override
    public Observable<ResponseBody> _addcard(Map<String, String> map, RequestBody body) {
        // The body is sent as built by the presenter.
        return Networks.getInstance().getApi().addCart1(map, body)
                .compose(RxSchedulerHelper.io_main());
    }
}
