/*
 * Sends the SMS and registration request bodies through the shared Networks API. It applies
 * RxSchedulerHelper.io_main, the same transformer the activity uses for its own request, so
 * callers only have to subscribe and handle the ResponseBody.
 */
package com.example.shengnuoxun.shenghuo5g.ui.register;

import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class RegisterModelImpl implements RegisterContract.Model {

    @Override
    public Observable<ResponseBody> sendSMS(RequestBody requestBody) {
        return Networks.getInstance().getApi().sendSMS1(requestBody)
                .compose(RxSchedulerHelper.io_main());
    }

    @Override
    public Observable<ResponseBody> _register(RequestBody requestBody) {
        return Networks.getInstance().getApi()._register1(requestBody)
                .compose(RxSchedulerHelper.io_main());
    }
}
