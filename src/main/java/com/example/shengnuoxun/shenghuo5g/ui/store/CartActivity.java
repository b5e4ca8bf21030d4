/*
 * Requests the user's cart as soon as the view is set up, sending the token, version, appid and
 * platform values, and logs when the reply has code 200. The request is held in disposable so that
 * onDestroy can cancel it.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class CartActivity extends BaseActivity3 {


    @BindView(R.id.cart_recy)
    RecyclerView cartRecy;
    private CompositeDisposable disposable  = new CompositeDisposable();
    private Map<String, String> map = new HashMap<>();;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // The request starts in initView rather than initData, so it begins once the views are
        // bound; a reply with any code other than 200 is ignored.
        disposable.add(Networks.getInstance().getApi().getCartLists(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                   if (bean.getCode() == 200){
                       Log.e("购物车","11111");
                   }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Cancels a cart request that is still pending when the screen closes, before the base
        // class tears down.
        disposable.clear();
        super.onDestroy();
    }
}
