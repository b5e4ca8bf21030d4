/*
 * Shows the orders fetched with status argument "2" in a list, with an empty-state view when none
 * come back. initData sets up the list, fills the shared parameter map and makes a single request.
 * The reply replaces the rows, and onDestroyView cancels the request if it is still pending. Rows
 * get no click handling here.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myorderfragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.mainAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.OrderListBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待收货的
 */
public class ReceivedFragment extends BaseFragment2 {
    @BindView(R.id.orderrece_recy)
    RecyclerView orderreceRecy;
    @BindView(R.id.noData)
    LinearLayout noData;

    private LinearLayoutManager mLayoutManager;

    private mainAdapter orderAdapter;
    /**
     * Filled in place by getlistReceData, and the adapter is built over it.
     */
    private List<OrderListBean.ContentBean.ListData.ItemsBean> mlistdemos = new ArrayList<>();
    /**
     * Holds the order request subscription so onDestroyView can cancel it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Token, version, appid and platform, sent with the order request.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_received;
    }

    @Override
    protected void initData() {
        mLayoutManager = new LinearLayoutManager(mContext);
        orderreceRecy.setLayoutManager(mLayoutManager);
        orderreceRecy.setHasFixedSize(true);
        orderAdapter = new mainAdapter(mContext, mlistdemos);
        orderreceRecy.setAdapter(orderAdapter);
        // These puts come before getlistReceData because the request is built with this map.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        getlistReceData();//待收货
    }

    /**
     * 待收货
     */
    private void getlistReceData() {
        // Same call as the sibling fragments with status argument "2"; "0" and "50" are sent
        // unchanged.
        disposable.add(Networks.getInstance().getApi()
                .getOrderList(map, "2", "0", "50")
                .compose(RxSchedulerHelper.<OrderListBean>io_main())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
                        //请求成功
                        if (bean.getCode() == 200) {
                            Log.e("待收款","000000000000000000000");
                            // Clearing before adding replaces the rows, so a reload does not
                            // duplicate orders. For example, zero items leave an empty list and
                            // make noData visible.
                            mlistdemos.clear();
                            mlistdemos.addAll(bean.getContent().getList().getItems());
                            if (mlistdemos.size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                            }
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            // A non-200 code empties the list without changing noData's
                            // visibility.
                            mlistdemos.clear();
                            orderAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Disposing before super means no pending reply touches views that are being released.
        disposable.clear();
        super.onDestroyView();
    }
}
