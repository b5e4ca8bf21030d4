/*
 * Each call fetches the shared API through Networks.getInstance() and composes it with
 * RxSchedulerHelper.io_main(). Nothing here reads the response; the presenter parses the body as
 * JSON.
 */
package com.example.shengnuoxun.shenghuo5g.ui.ForgetPassword;

import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 文件名：ForgetPasswordModelImpl
 */
public class ForgetPasswordModelImpl implements ForgetPasswordContract.Model {
    @Override
    public Observable<ResponseBody> sendSMS(String phonenum) {
        return Networks.getInstance().getApi().sendSMS(phonenum).compose(RxSchedulerHelper.io_main());
    }

    @Override
    public Observable<ResponseBody> findPwd(String phonenum, String code, String numcode) {
        return  Networks.getInstance().getApi()
                .findPwd(phonenum,code,numcode).compose(RxSchedulerHelper.io_main());
    }
}
