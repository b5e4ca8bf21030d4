/*
 * Declares the three roles of the product-list screen: the model turns a parameter map and url
 * into an Observable of ProductListsBean, the presenter exposes getShopList, and the view receives
 * results through refresh, whose isEmpty flag tells it to ignore the list and clear what it shows.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiafragment;

import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseModel;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BasePresenter;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseView;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ShangjiaFragmentContract {

    interface Model extends BaseModel {

        Observable<ProductListsBean> getProductLists(Map<String,String> map, String url);

    }

    interface View extends BaseView {

        void refresh(List<ProductListsBean.ContentBean> list,boolean isEmpty);
    }

    abstract class Presenter extends BasePresenter<ShangjiaFragmentContract.View> {

        /**
         * Package-private, so only code in this package, such as ShangjiaFragment, can start a
         * load.
         */
        abstract void getShopList(Map<String,String> map);

    }
}
