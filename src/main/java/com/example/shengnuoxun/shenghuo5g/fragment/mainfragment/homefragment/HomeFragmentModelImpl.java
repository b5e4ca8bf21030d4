/*
 * Supplies the home screen's data by forwarding each contract call to the matching method of the
 * shared API object from Networks.getInstance(). Each stream is composed with
 * RxSchedulerHelper.io_main() and returned unsubscribed, so the caller decides when it runs.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment;

import com.example.shengnuoxun.shenghuo5g.entity.MessageListBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class HomeFragmentModelImpl implements HomeFragmentContract.Model{

    @Override
    public Observable<ResponseBody> getBanner(RequestBody content) {
        return Networks.getInstance().getApi().user_banner1(content).compose(RxSchedulerHelper.io_main());
    }

    @Override
    public Observable<ResponseBody> gethomeNotice(Map<String, String> map) {
        return Networks.getInstance().getApi().homeNotice(map).compose(RxSchedulerHelper.io_main());
    }

    @Override
    public Observable<MessageListBean> getMessage() {
        // Unlike the other two streams, this one is typed, so the reply reaches the presenter
        // already as a MessageListBean.
        return Networks.getInstance().getApi().messageList().compose(RxSchedulerHelper.io_main());
    }
}
