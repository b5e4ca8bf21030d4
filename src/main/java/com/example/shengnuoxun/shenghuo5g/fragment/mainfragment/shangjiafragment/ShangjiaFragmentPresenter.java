/*
 * Loads the product list through ShangjiaFragmentModelImpl and reports every outcome to the view
 * through refresh. A response with code 200 passes its content along, any other code shows the
 * response's error text as a toast and clears the view, and a stream error goes to ErrorConsumer
 * and then clears the view. The subscription is handed to register so the base presenter keeps
 * hold of it.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiafragment;

import android.util.Log;

import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ShangjiaFragmentPresenter extends ShangjiaFragmentContract.Presenter{

    private ShangjiaFragmentContract.Model mModel;

    public ShangjiaFragmentPresenter() {
        mModel = new ShangjiaFragmentModelImpl();
    }

    @Override
    void getShopList(Map<String, String> map) {
        // The url argument is an empty string here; the map carries all the request parameters.
        register(mModel.getProductLists(map,"")
        .subscribe(new Consumer<ProductListsBean>() {
            @Override
            public void accept(ProductListsBean productListsBean) throws Exception {
                if(productListsBean.getCode()==200){
                    Log.e("商品列表",productListsBean.getStatus());
                    // isEmpty false makes the fragment replace its list with this content.
                    mViewRef.get().refresh(productListsBean.getContent(),false);
                }else{
                    ToastUtils.showShortToast(productListsBean.getError());
                    mViewRef.get().refresh(null,true);
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The base ErrorConsumer handles the throwable first; the following refresh call
                // then clears the view and stops the spinner.
                super.accept(throwable);

                mViewRef.get().refresh(null,true);
            }
        }));

    }
}
