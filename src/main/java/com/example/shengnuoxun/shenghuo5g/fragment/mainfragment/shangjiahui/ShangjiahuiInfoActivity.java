/*
 * Lists records fetched from the network in a pull-to-refresh screen, with a back control that
 * closes it. The @BindView fields are filled in onCreate, initView sets up the list and adapter,
 * and initData wires the refresh layout. Each onResume rewrites the common request fields in map
 * and calls gerdata, so the list reloads whenever the screen comes to the front, and a swipe calls
 * gerdata again. Responses replace the contents of list in place and toggle the nodata view;
 * pending requests are cleared in onDestroy.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiahui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.XiaoxiInfoAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.DingdanListBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShangjiahuiInfoActivity extends BaseActivity3 implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.xiaofuinfo)
    RecyclerView xiaofuinfo;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.shop_refresh)
    SwipeRefreshLayout shopRefresh;
    private LinearLayoutManager mLayoutManager;
    private XiaoxiInfoAdapter xiaoxiInfoAdapter;
    /**
     * Passed to the adapter by reference, so it is changed only in place with clear and addAll.
     */
    private List<DingdanListBean.ContentBean> list = new ArrayList<>();
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Common request fields; onResume overwrites the same four keys, so repeated resumes keep one
     * current copy of each.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        xiaofuinfo.setLayoutManager(mLayoutManager);
        xiaofuinfo.setHasFixedSize(true);
        xiaoxiInfoAdapter = new XiaoxiInfoAdapter(mContext, list);
        xiaofuinfo.setAdapter(xiaoxiInfoAdapter);
    }

    @Override
    protected void initData() {
        shopRefresh.setColorSchemeColors(getResources().getColor(R.color.iosBottomDialogBlueText));
        shopRefresh.setOnRefreshListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        gerdata();

    }

    private void gerdata() {
        disposable.add(Networks.getInstance().getApi()._dingdanlist(map).compose(RxSchedulerHelper.io_main()).subscribe(bean -> {
            shopRefresh.setRefreshing(false);
            if (bean.getCode() == 200) {
                Log.e("消息记录", "6666666666666666666666");
                list.clear();
                list.addAll(bean.getContent());
                xiaoxiInfoAdapter.notifyDataSetChanged();
            } else {
                // A non-200 code empties the list; the nodata view is then shown below.
                list.clear();
                xiaoxiInfoAdapter.notifyDataSetChanged();
            }
            // Runs for both response codes: for example three records hide nodata, while zero
            // records or a non-200 response show it.
            nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                // A failed request only stops the spinner, so list and nodata keep their previous
                // state.
                super.accept(e);
                shopRefresh.setRefreshing(false);

            }
        }));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shangjiahui_info;
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the tv_back click handler from this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on before refetching; gerdata turns it off when the request ends
        // either way.
        shopRefresh.setRefreshing(true);
        gerdata();
    }

    @Override
    protected void onDestroy() {
        // Clearing drops any pending request so its callback does not touch views after the
        // activity is destroyed.
        disposable.clear();
        super.onDestroy();
    }
}
