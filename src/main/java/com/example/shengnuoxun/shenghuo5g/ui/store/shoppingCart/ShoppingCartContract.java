/*
 * Declares the three roles of the cart screen: the View callbacks the activity implements, the
 * Model's network calls returning RxJava Observables, and the abstract Presenter between them,
 * which is typed by BasePresenter to this View.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.shoppingCart;

import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseModel;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BasePresenter;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseView;
import com.example.shengnuoxun.shenghuo5g.entity.CartListBean;
import com.example.shengnuoxun.shenghuo5g.entity.DelCartBody;
import com.example.shengnuoxun.shenghuo5g.entity.Productbean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public interface ShoppingCartContract {

    interface View extends BaseView {

        /**
         * Gets the loaded cart rows as string maps; refresh1 gets the order number that opens the
         * payment popup in the activity.
         */
        void refresh(List<HashMap<String, String>> list, boolean editMode);

        void refresh1(String orderNum);

    }



    interface Model extends BaseModel {
        Observable<CartListBean> _getCartList(Map<String, String> map);
        /**
         * The product id and the new quantity travel as strings alongside the shared header map.
         */
        Observable<ResponseBody> _updCartList(Map<String, String> map,String product_id,String num);
        Observable<ResponseBody> _delCartList(Map<String, String> map, DelCartBody cartBody);

        Observable<ResponseBody> order(Map<String, String> map, Productbean productbean);

    }

    /**
     * Its abstract methods have package access, so only classes in this package can call or
     * implement them.
     */
    abstract class Presenter extends BasePresenter<View> {
        abstract void cartlist(Map<String, String> map);

        abstract void updCartlist(Map<String, String> map,String product_id,String num);
        abstract void delCartlist(Map<String, String> map, DelCartBody cartBody);


        abstract void orDer(Map<String, String> map, Productbean productbean);
    }

}
