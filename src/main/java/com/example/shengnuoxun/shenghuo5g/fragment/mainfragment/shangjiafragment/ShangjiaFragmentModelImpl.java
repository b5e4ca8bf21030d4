/*
 * Forwards the parameter map and url to the shared Networks API's getShopList call and applies the
 * RxSchedulerHelper.io_main() transformer before returning, so the presenter subscribes to a
 * stream whose threading that helper has already set.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiafragment;

import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.Observable;

import java.util.Map;

public class ShangjiaFragmentModelImpl implements ShangjiaFragmentContract.Model {
    @Override
    public Observable<ProductListsBean> getProductLists(Map<String, String> map, String url) {
        return Networks.getInstance().getApi().getShopList(map,url).compose(RxSchedulerHelper.io_main());
    }
}
