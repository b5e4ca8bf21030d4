/*
 * Defines the contract for the home screen. The Model returns Observables of network results, the
 * Presenter extends BasePresenter over View and fetches the data, and the View takes the results
 * through its callbacks.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment1;

import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseModel;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BasePresenter;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseView;
import com.example.shengnuoxun.shenghuo5g.entity.BannerList;
import com.example.shengnuoxun.shenghuo5g.entity.MessageListBean;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public interface HomeFragmentContract1 {


    interface Model extends BaseModel {

        /**
         * Returns the raw body so the caller can parse the JSON itself.
         */
        Observable<ResponseBody> gethomeNotice(Map<String, String> map);

        Observable<BannerList> getBanner(String appId, String secret, String adsType, String tempid);

        Observable<MessageListBean> getMessage();

        Observable<ProductListsBean> getProductLists(Map<String, String> map, String userId);

    }

    interface View extends BaseView {

        void bannerdata(List<BannerList.ContentBean> bannerLists);

        /**
         * Called by the presenter right after bannerdata, so the banner starts with its images
         * already set.
         */
        void starBanner();
        /**
         * The presenter in this package passes the product list with false on success, and null
         * with true on any failure, so implementations must accept null data.
         */
        void refresh(List<ProductListsBean.ContentBean> data, boolean isFresh);

        /**
         * Receives the notice content as the raw string taken from the response's content key.
         */
        void Noticedata(String data);

        void Messagedata(List<MessageListBean.ContentBean> data);

    }

    abstract class Presenter extends BasePresenter<HomeFragmentContract1.View> {

        /**
         * Package-private, so only classes in this package can start these loads.
         */
        abstract void getBanner(String appId, String secret, String adsType, String tempid);

        abstract void getNotice(Map<String, String> map);

        abstract void getMessageList();

        abstract void getShopList(Map<String, String> data);

    }

}
