package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment1;

import com.example.shengnuoxun.shenghuo5g.entity.BannerList;
import com.example.shengnuoxun.shenghuo5g.entity.MessageListBean;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Each method makes one request through the shared Networks API object and applies
 * RxSchedulerHelper.io_main() to the result, so every request in this model gets the same
 * threading. Arguments are passed through unchanged.
 */
public class HomeFragmentModelImpl1 implements HomeFragmentContract1.Model {
    @Override
    public Observable<BannerList> getBanner(String appId, String secret, String adsType, String tempid) {
        return Networks.getInstance().getApi().user_banner2(appId, secret, adsType, tempid)
                .compose(RxSchedulerHelper.io_main());
    }


    @Override
    public Observable<ResponseBody> gethomeNotice(Map<String, String> map) {
        // Unlike the other calls, this one returns the raw ResponseBody and leaves JSON parsing to
        // the presenter.
        return Networks.getInstance().getApi().homeNotice(map)
                .compose(RxSchedulerHelper.io_main());
    }


    @Override
    public Observable<MessageListBean> getMessage() {
        return Networks.getInstance().getApi().messageList()
                .compose(RxSchedulerHelper.io_main());
    }

    @Override
    public Observable<ProductListsBean> getProductLists(Map<String, String> map, String userId) {
        // userId goes straight into the request; the presenter in this package always passes an
        // empty string.
        return Networks.getInstance().getApi().getShopList(map, userId).compose(RxSchedulerHelper.io_main());
    }
}
