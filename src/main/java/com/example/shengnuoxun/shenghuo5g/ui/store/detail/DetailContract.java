/*
 * Declares the three roles of the product-detail screen: a Model that returns raw response streams
 * for the detail and add-to-cart requests, a Presenter that turns those responses into calls on
 * the View, and a View that receives the parsed product.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.detail;

import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseModel;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BasePresenter;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface DetailContract {
    interface Model extends BaseModel {
        /**
         * The map carries the shared header values and pid is the product id as text.
         */
        Observable<ResponseBody> _showProductDetail(Map<String, String> map,String pid);
        /**
         * The body is built by the caller; the Model only sends it.
         */
        Observable<ResponseBody> _addcard(Map<String, String> map, RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void productDetail(Map<String, String> map,String pid);
        /**
         * Id and count are passed as strings and placed in the request body unchanged.
         */
        abstract void _addCard(Map<String, String> map,String productId,String productCount);
    }

    interface View extends BaseView {
        /**
         * p_pic is the single main picture; list holds the URLs shown in the banner.
         */
        void showBannerList(int p_id, String p_title, String p_pic, String p_descrip,List<String> list);
    }
}
