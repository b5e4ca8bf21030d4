/*
 * Shows the orders fetched with status argument "1" and opens an order's details when its row is
 * tapped. initData registers the fragment as the adapter's row-tap listener, fills the shared
 * parameter map and makes one request. The reply replaces the rows in mlistdemos. ItemOnclick3
 * reads the tapped order from that list by position and starts OrderInfoActivity with its number.
 * onDestroyView cancels the request if it is still pending.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myorderfragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick3;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.mainAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.OrderListBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.myorder.OrderInfoActivity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 待发货
 */
public class ShippedFragment extends BaseFragment2 implements ItemOnclick3 {
    @BindView(R.id.ordership_recy)
    RecyclerView ordershipRecy;
    @BindView(R.id.noData)
    LinearLayout noData;

    private LinearLayoutManager mLayoutManager;
    private mainAdapter orderAdapter;//待发货
    /**
     * Filled in place by getlistShipData; ItemOnclick3 looks up orders in it by row position.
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
        return R.layout.fragment_shipped;
    }

    @Override
    protected void initData() {
        mLayoutManager = new LinearLayoutManager(mContext);
        ordershipRecy.setLayoutManager(mLayoutManager);
        ordershipRecy.setHasFixedSize(true);
        orderAdapter = new mainAdapter(mContext, mlistdemos);
        ordershipRecy.setAdapter(orderAdapter);
        // Only the row-tap callback is registered here, so pay taps from the adapter reach no
        // handler in this fragment.
        orderAdapter.setOnItemClickListener1(this);
        // The map is filled before getlistShipData builds its request, which reads it.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        getlistShipData();//待发货
    }

    /**
     * 待发货
     */
    private void getlistShipData() {
        // Same call as the sibling fragments with status argument "1"; "0" and "50" are sent
        // unchanged.
        disposable.add(Networks.getInstance().getApi()
                .getOrderList(map, "1", "0", "50")
                .compose(RxSchedulerHelper.<OrderListBean>io_main())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
                        //请求成功
                        if (bean.getCode() == 200) {
                            Log.e("待发货","000000000000000000000");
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


    //点击跳转
    @Override
    public void ItemOnclick3(int positions, boolean b) {
        orderAdapter.notifyDataSetChanged();
        Log.e("数值1", String.valueOf(positions));
        // positions indexes mlistdemos. The order number goes to OrderInfoActivity as the
        // "orderId" extra.
        String order_num = mlistdemos.get(positions).getOrder_num();
        Log.e("订单号", order_num);
        Intent intent = new Intent(mContext, OrderInfoActivity.class);
        intent.putExtra("orderId",order_num);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Disposing before super means no pending reply runs its callback against views that are
        // being released.
        disposable.clear();
        super.onDestroyView();
    }
}
