/*
 * Shows a pull-to-refresh list of items fetched from the network and opens a detail screen for a
 * tapped item. initData wires the refresh layout, adapter and list, then calls getData, which each
 * swipe refresh also reruns. getData sends a request whose common fields sit in the shared map
 * field and whose lng, lat and type go as a JSON body. The adapter is built around the same list
 * instance, so results are written into that list in place and the adapter is then notified.
 * Requests are held in disposable and cleared when the view is destroyed.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiahui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.ShangjiahuiAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.ShangjianhuiListBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.shangjiahui.ShangjiaHui1Activity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShangjiahuiFragment extends BaseFragment2 implements Caclick, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.shangjaihui_recy)
    RecyclerView shangjaihuiRecy;
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.shop_refresh)
    SwipeRefreshLayout shopRefresh;
    private ShangjiahuiAdapter shangjiahuiAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Shared with the adapter by reference; it must be changed in place, never reassigned, or the
     * adapter would keep showing the old list.
     */
    private List<ShangjianhuiListBean.ContentBean> list = new ArrayList<>();
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Common request fields sent with every fetch; getData rewrites the same keys on each call, so
     * values stay current without the map growing.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Sent as the type field of the request body; nothing in this class changes it from "0".
     */
    private String type = "0";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shangjiahui;
    }

    @Override
    protected void initData() {
        shopRefresh.setColorSchemeColors(getResources().getColor(R.color.iosBottomDialogBlueText));
        shopRefresh.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(mContext);
        shangjaihuiRecy.setLayoutManager(mLayoutManager);
        shangjaihuiRecy.setHasFixedSize(true);
        shangjiahuiAdapter = new ShangjiahuiAdapter(mContext, list);
        shangjiahuiAdapter.setOnItemClickListener1(this);
        shangjaihuiRecy.setAdapter(shangjiahuiAdapter);
        // A load started from code does not show the spinner by itself the way a swipe does, so
        // the first load turns it on here.
        shopRefresh.setRefreshing(true);
        getData();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void click(View view) {
        // Relies on the clicked view carrying an Integer tag that is its index in list; the id at
        // that index is passed on as the pid extra.
        int tag = (int) view.getTag();
        String id = list.get(tag).getId();
        Intent intent = new Intent(mContext, ShangjiaHui1Activity.class);
        intent.putExtra("pid", id);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        disposable.clear();
        super.onDestroyView();
    }

    private void getData() {
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // This local map shadows the field for the rest of the method: it holds only the body
        // fields, while this.map in the call below supplies the common fields.
        HashMap<String, String> map = new HashMap<>();
        map.put("lng", String.valueOf(Constants.getLng()));
        map.put("lat", String.valueOf(Constants.getLat()));
        map.put("type", type);
        Gson gson = new Gson();
        String jsonRegDataNet = gson.toJson(map);
        RequestBody bodyNet = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRegDataNet);
        disposable.add(Networks.getInstance().getApi().fujinshoplist1(this.map, bodyNet).compose(RxSchedulerHelper.io_main()).subscribe(bean -> {
            shopRefresh.setRefreshing(false);
            if (bean.getCode() == 200) {
                Log.e("商家汇", "1111111111");
                list.clear();
                list.addAll(bean.getContent());
                if (list.size() == 0)
                    noData.setVisibility(View.VISIBLE);
                else
                    noData.setVisibility(View.GONE);
                shangjiahuiAdapter.notifyDataSetChanged();
            } else {
                // A non-200 code empties the list and shows the noData view.
                list.clear();
                noData.setVisibility(View.VISIBLE);
                shangjiahuiAdapter.notifyDataSetChanged();
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                // On failure only the spinner stops; the list and the noData view keep whatever
                // the last successful or non-200 response left.
                super.accept(e);
                shopRefresh.setRefreshing(false);

            }
        }));


    }

    @Override
    public void onRefresh() {
        getData();
    }

    @OnClick(R.id.order_info)
    public void onViewClicked() {
        startActivity(new Intent(mContext, ShangjiahuiInfoActivity.class));
    }
}
