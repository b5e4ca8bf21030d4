/*
 * Shows a single fetched page of the user's order list in a vertical RecyclerView. initData builds
 * the adapter over the shared mlistdemos list, fills the common request map with token, version,
 * appid and platform, and then fetches once. The reply replaces the list contents in place and
 * notifies the adapter, so the adapter and the fragment must keep sharing the same list instance.
 * The request is held in a CompositeDisposable that is cleared when the view is destroyed.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinishedFragment extends BaseFragment2 {
    @BindView(R.id.orderfinish_recy)
    RecyclerView orderfinishRecy;
    @BindView(R.id.noData)
    LinearLayout noData;
    private mainAdapter orderAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled, never
     * reassigned, so notifyDataSetChanged sees the new rows.
     */
    private List<OrderListBean.ContentBean.ListData.ItemsBean> mlistdemos = new ArrayList<>();
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Query parameters sent with the list request; filled once in initData before the fetch
     * starts.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_finished;
    }

    @Override
    protected void initData() {
        mLayoutManager = new LinearLayoutManager(mContext);
        orderfinishRecy.setLayoutManager(mLayoutManager);
        orderfinishRecy.setHasFixedSize(true);
        orderAdapter = new mainAdapter(mContext, mlistdemos);
        orderfinishRecy.setAdapter(orderAdapter);

        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");

        getlistFinishData();
    }

    ///////////////////////////////////////--- 已完成 ----///////////////////////////////////////

    private void getlistFinishData() {
        // io_main runs the request off the main thread and delivers the reply on it, so the
        // subscriber below may touch views directly.
        disposable.add(Networks.getInstance().getApi()
                .getOrderList(map, "5", "0", "50")
                .compose(RxSchedulerHelper.io_main()).subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        Log.e("已完成", "000000000000000000000");
                        mlistdemos.clear();
                        mlistdemos.addAll(bean.getContent().getList().getItems());
                        // A 200 reply with zero items shows the empty placeholder while the
                        // RecyclerView stays attached with no rows.
                        if (mlistdemos.size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                        }
                        orderAdapter.notifyDataSetChanged();
                    } else {
                        mlistdemos.clear();
                        orderAdapter.notifyDataSetChanged();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests so a late reply cannot reach views that are gone; clear,
        // unlike dispose, keeps the container usable if the view is created again.
        disposable.clear();
        super.onDestroyView();
    }

}
