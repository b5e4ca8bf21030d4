/*
 * Implements the cart Model by passing each call's header map and arguments, unchanged, to the
 * shared Networks API and composing the result with RxSchedulerHelper.io_main. It keeps no state,
 * and each call builds a new Observable from the singleton.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.shoppingCart;

import com.example.shengnuoxun.shenghuo5g.entity.CartListBean;
import com.example.shengnuoxun.shenghuo5g.entity.DelCartBody;
import com.example.shengnuoxun.shenghuo5g.entity.Productbean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class ShoppingCartModelImpl implements ShoppingCartContract.Model{
    @Override
    public Observable<CartListBean> _getCartList(Map<String, String> map) {
        // Only this call yields a typed CartListBean; the other three return a raw ResponseBody
        // for the caller to parse.
        return Networks.getInstance().getApi().getCartLists(map)
                .compose(RxSchedulerHelper.io_main());
    }

    @Override
    public Observable<ResponseBody> _updCartList(Map<String, String> map, String product_id,String num) {
        return Networks.getInstance().getApi().updCart(map,product_id,num)
                .compose(RxSchedulerHelper.io_main());
    }

    @Override
    public Observable<ResponseBody> _delCartList(Map<String, String> map, DelCartBody cartBody) {
        return Networks.getInstance().getApi().delCart(map,cartBody)
                .compose(RxSchedulerHelper.io_main());
    }

    @Override
    public Observable<ResponseBody> order(Map<String, String> map, Productbean productbean) {
        // The Productbean is passed straight to orderproduct together with the header map.
        return Networks.getInstance().getApi().orderproduct(map,productbean)
                .compose(RxSchedulerHelper.io_main());
    }
}
