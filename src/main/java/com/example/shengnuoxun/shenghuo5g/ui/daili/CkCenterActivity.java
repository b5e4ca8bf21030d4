/*
 * Shows a count and a list of ck entries fetched from the server for the current user. initView
 * connects the RecyclerView to an adapter that shares the contentBeanList object, and fills the
 * request map with token, version, appid and platform. initData then sends that map through mycK1,
 * and the response callback refills the shared list in place and notifies the adapter. The
 * request's disposable is held in a CompositeDisposable that is cleared in onDestroy, so a
 * response arriving after teardown is dropped instead of reaching released views.
 */
package com.example.shengnuoxun.shenghuo5g.ui.daili;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.CkAdapter;
import com.example.shengnuoxun.shenghuo5g.adapter.CkcenterBean;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CkCenterActivity extends BaseActivity3 {
    @BindView(R.id.ck_count)
    TextView ckCount;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private CkAdapter ckAdapter;
    private LinearLayoutManager mLayoutManager;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The adapter is given this exact list object, so it is only cleared and refilled, never
     * reassigned; replacing it would leave the adapter showing the old list.
     */
    private List<CkcenterBean.ContentBean.ListBean> contentBeanList=new ArrayList<>();
    /**
     * Request parameters; initData sends whatever this holds, so it relies on initView having
     * filled it first.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        recycle.setLayoutManager(mLayoutManager);
        recycle.setHasFixedSize(true);
        ckAdapter = new CkAdapter(mContext, contentBeanList);
        recycle.setAdapter(ckAdapter);
        // The token and other values are read once here, so a token change while this activity
        // stays open is not sent by this screen.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
    }

    @Override
    protected void initData() {
        disposable.add(Networks.getInstance().getApi().mycK1(map)
                .compose(RxSchedulerHelper.io_main()).subscribe(
                        bean -> {
                            // Only code 200 updates the count; any other code empties the list but
                            // leaves ckCount showing its previous text.
                            if (bean.getCode() == 200) {
                                ckCount.setText(bean.getContent().getCount());
                                Log.e("创客","11111");
                                contentBeanList.clear();
                                contentBeanList.addAll(bean.getContent().getCks());
                                ckAdapter.notifyDataSetChanged();
                            }else {
                                contentBeanList.clear();
                                ckAdapter.notifyDataSetChanged();
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Network and parsing failures go only to ErrorConsumer's default
                                // handling; nothing on this screen changes.
                                super.accept(e);
                            }
                        }));

    }

    @OnClick(R.id.iv_login_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, and ckCount and recycle stay null until
        // this line runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending request so its callback never touches views of a destroyed
        // activity.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ck_center;
    }
}
