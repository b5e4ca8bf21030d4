/*
 * Lists one shop's payout records. initView reads the pid and shopname extras, fills the parameter
 * map and makes one request, whose reply replaces the list shown by ShopTixianAdapter. The request
 * runs only from initView, so the records do not refresh when the user returns to this screen. Its
 * subscription is disposed in onDestroy.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.ShopTixianAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.ShopTixianBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TixianInfoActivity extends BaseActivity3 {


    @BindView(R.id.jiangli_tx_recy)
    RecyclerView jiangliTxRecy;
    private LinearLayoutManager mLayoutManager;
    private ShopTixianAdapter shopTixianAdapter;
    /**
     * Shared with the adapter and refilled in place, so notifyDataSetChanged is enough to redraw
     * it.
     */
    private List<ShopTixianBean.ContentBean> list = new ArrayList<>();
    private CompositeDisposable disposable = new CompositeDisposable();
    private Map<String, String> map = new HashMap<>();
    private String pid;
    private String shopname;

    @BindView(R.id.noData)
    LinearLayout noData;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_tixian_info;
    }

    @Override
    protected void initView() {
        // Read as a String; an extra sent as an int or left out gives null here.
        pid = getIntent().getStringExtra("pid");
        shopname = getIntent().getStringExtra("shopname");
        mLayoutManager = new LinearLayoutManager(mContext);
        jiangliTxRecy.setLayoutManager(mLayoutManager);
        jiangliTxRecy.setHasFixedSize(true);
        shopTixianAdapter = new ShopTixianAdapter(mContext, list, shopname);
        jiangliTxRecy.setAdapter(shopTixianAdapter);
        // Filled once, before the only request, unlike ShouyiInfoActivity, which refills its map
        // on every resume.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        tixainrey();
    }

    private void tixainrey() {
        // Sends the common parameters and the shop id to gettixianInfo.
        disposable.add(Networks.getInstance().getApi().gettixianInfo(map, pid).compose(RxSchedulerHelper.io_main()).subscribe(bean -> {
            if (bean.getCode() == 200) {
                Log.e("提现记录", "6666666666666666666666");
                list.clear();
                list.addAll(bean.getContent());
                // The placeholder is only ever made visible, never hidden, which is enough because
                // the list loads once.
                if (list.size() == 0) {
                    noData.setVisibility(View.VISIBLE);
                }
                shopTixianAdapter.notifyDataSetChanged();
            } else {
                // A non-200 reply shows an empty list without showing the placeholder.
                list.clear();
                shopTixianAdapter.notifyDataSetChanged();
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        }));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        // Disposes a request still in flight so its callback cannot reach destroyed views.
        disposable.clear();
        super.onDestroy();
    }

    @OnClick(R.id.iv_login_back)
    public void onViewClicked() {
        finish();
    }
}
