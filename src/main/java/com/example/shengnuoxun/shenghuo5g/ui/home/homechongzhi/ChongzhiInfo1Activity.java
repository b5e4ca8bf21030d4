/*
 * Loads and shows a server-provided list for a type string that the caller passes in the intent
 * extra "info_sta". initView builds the RecyclerView around the shared data list and fills the
 * fixed request map, then calls showlist once. showlist posts a JSON body holding that type to the
 * chongzhiInfo1 endpoint. On a reply it replaces data's contents in place and refreshes the
 * adapter. All subscriptions go into one CompositeDisposable, which onDestroy clears.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.ChongzhiAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.ChongzhiInfoBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChongzhiInfo1Activity extends BaseActivity3 implements Caclick {

    @BindView(R.id.infoall_recy)
    RecyclerView infoallRecy;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.noData)
    LinearLayout noData;
    private ChongzhiAdapter chongzhiAdapter;
    /**
     * Collects request subscriptions so onDestroy can cancel any that are still pending.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private String info_sta;
    private String types = "";
    /**
     * The same list instance is handed to the adapter and is never reassigned, only cleared and
     * refilled. notifyDataSetChanged is therefore enough for the adapter to see new rows.
     */
    private List<ChongzhiInfoBean.ContentBean> data = new ArrayList<>();
    /**
     * Filled once in initView with token, version, appid and platform, then passed as the first
     * argument of every chongzhiInfo1 request.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_chongzhi_info1;
    }

    @Override
    protected void initView() {
        // Is null when the extra is missing. Gson skips null map values by default, so the request
        // body then becomes an empty JSON object.
        info_sta = getIntent().getStringExtra("info_sta");
        mLayoutManager = new LinearLayoutManager(mContext);
        infoallRecy.setLayoutManager(mLayoutManager);
        infoallRecy.setHasFixedSize(true);
        chongzhiAdapter = new ChongzhiAdapter(mContext, data);
        infoallRecy.setAdapter(chongzhiAdapter);
        chongzhiAdapter.setOnItemClickListener(this);
        // These values are read once here; later changes to the token are not seen by requests
        // from this screen.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        showlist(info_sta);
    }

    /**
     * 充值信息列表
     */
    private void showlist(String type) {
        Map<String, String> map1 = new HashMap<>();
        // For example, a type of "1" serializes to the body {"type":"1"}.
        map1.put("type", type);
        String params1 = new Gson().toJson(map1);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params1);
        disposable.add(Networks.getInstance().getApi().chongzhiInfo1(map, body1)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    // Only code 200 counts as success. The empty-state view is shown only when a
                    // successful reply has no items, and a non-200 reply just empties the list.
                    if (bean.getCode() == 200) {
                        data.clear();
                        data.addAll(bean.getContent());
                        if (data.size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                        }
                        chongzhiAdapter.notifyDataSetChanged();
                    } else {
                        data.clear();
                        chongzhiAdapter.notifyDataSetChanged();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button click to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending request so that no reply callback touches the views of a
        // destroyed activity.
        disposable.clear();
        super.onDestroy();
    }

    @OnClick(R.id.iv_login_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void click(View v) {

    }
}
