/*
 * Shows a list of shop money totals and opens a detail screen for a tapped row. Each resume fills
 * the shared request map with token, version, appid and platform, then calls getlist. getlist
 * fetches on a background scheduler, gets the result on the main thread, refills the list in place
 * and toggles the noData view. Row taps reach click(View) through the adapter, which starts
 * ShouyiInfoActivity with that row's id and title. initView must have created the adapter before
 * the first response arrives, because the callback notifies it.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.ShouyilistAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.ShopCountMoney;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShouyiActivity extends BaseActivity3 implements Caclick {

    @BindView(R.id.shouyi_list)
    RecyclerView shouyiList;

    private LinearLayoutManager mLayoutManager;
    /**
     * The adapter is given this same list instance, so the list is cleared and refilled, never
     * reassigned.
     */
    private List<ShopCountMoney.ContentBean> shopcountmoney=new ArrayList<>();
    private ShouyilistAdapter shouyilistAdapter;
    /**
     * Reused across resumes; the same four keys are overwritten each time, so old values never
     * pile up.
     */
    private Map<String,String> map=new HashMap<>();
    /**
     * Holds the in-flight request so onPause can cancel it.
     */
    private CompositeDisposable disposable=new CompositeDisposable();
    @BindView(R.id.noData)
    LinearLayout noData;

    @Override
    protected void onResume() {
        super.onResume();
        // The token is read again on every resume, so the request uses the value current at that
        // moment.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        getlist();
    }

    @Override
    protected void onPause() {
        // Pending requests are dropped here; onResume starts the list request again.
        disposable.clear();
        super.onPause();
    }
    private void getlist(){
        disposable.add(Networks.getInstance().getApi()._shopscountmoney(map)
                .compose(RxSchedulerHelper.<ShopCountMoney>io_main())
                .subscribe(new Consumer<ShopCountMoney>() {
                    @Override
                    public void accept(ShopCountMoney money) throws Exception {
                        // Example: code 200 with three entries gives three rows and hides noData;
                        // with zero entries noData is shown.
                        if(money.getCode()==200){
                            Log.e("店铺总金额列表","11111");
                            shopcountmoney.clear();
                            shopcountmoney.addAll(money.getContent());
                            if(shopcountmoney.size()==0){
                                noData.setVisibility(View.VISIBLE);
                            }else {
                                noData.setVisibility(View.GONE);
                            }
                            shouyilistAdapter.notifyDataSetChanged();
                        }else {
                            shopcountmoney.clear();
                            shouyilistAdapter.notifyDataSetChanged();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        shouyiList.setLayoutManager(mLayoutManager);
        // The RecyclerView's own size does not depend on its items, so data changes need no
        // relayout of the view itself.
        shouyiList.setHasFixedSize(true);
        shouyilistAdapter=new ShouyilistAdapter(mContext,shopcountmoney);
        shouyiList.setAdapter(shouyilistAdapter);
        // Registers this activity as the Caclick that row taps call.
        shouyilistAdapter.setOnItemClickListener1(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shouyi;
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void click(View v) {

        // The view's tag must be an Integer index into shopcountmoney. Example: tag 2 sends the
        // third entry's id as "pid" and its title as "shopname".
        int index= (int) v.getTag();
        int id=shopcountmoney.get(index).getId();
        String title=shopcountmoney.get(index).getTitle();
        Intent intent=new Intent(mContext,ShouyiInfoActivity.class);
        intent.putExtra("pid", id);
        intent.putExtra("shopname", title);
        startActivity(intent);
    }
}
