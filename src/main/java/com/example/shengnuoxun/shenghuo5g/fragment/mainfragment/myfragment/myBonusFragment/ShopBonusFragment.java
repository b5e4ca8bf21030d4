/*
 * Shows MyBonusBean.ContentBean rows fetched with the type value "10", and reloads them every time
 * the fragment resumes. initData builds the RecyclerView, a Bonus1Adapter over list, and the map
 * of request values that myShopBonus sends. A 200 code refills list and toggles noData by row
 * count; other codes empty the list. onPause clears the pending request.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.Bonus1Adapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.MyBonusBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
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

public class ShopBonusFragment extends BaseFragment2 {

    @BindView(R.id.jiangli_shop_recy)
    RecyclerView jiangliShopRecy;
    private LinearLayoutManager mLayoutManager;
    /**
     * Rows the adapter was built with; cleared and refilled in place on each response.
     */
    private List<MyBonusBean.ContentBean> list =new ArrayList<>();
    private Bonus1Adapter bonusAdapter;

    /**
     * Holds the pending myShopBonus call; cleared in onPause and reused after.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private Map<String, String> map=new HashMap<>();

    @BindView(R.id.noData)
    LinearLayout noData;

    @Override
    protected void initData() {
        mLayoutManager=new LinearLayoutManager(mContext);
        jiangliShopRecy.setLayoutManager(mLayoutManager);
        // Row changes don't resize the RecyclerView, so it can skip a relayout.
        jiangliShopRecy.setHasFixedSize(true);
        bonusAdapter=new Bonus1Adapter(mContext,list);
        jiangliShopRecy.setAdapter(bonusAdapter);

        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bonusshop;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on initData having already filled map and created bonusAdapter.
        myShopBonus();
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause so no response is applied after the pause.
        disposable.clear();
        super.onPause();
    }

    private void myShopBonus() {
        HashMap hashMap=new HashMap();
        hashMap.put("type","10");

        Gson gson=new Gson();
        // Produces {"type":"10"} as the only body field.
        String content = gson.toJson(hashMap);

        // RequestBody's static create reached through FormBody; the JSON text goes with a JSON
        // content type.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),content);
        disposable.add(Networks.getInstance().getApi().myBonus1(map, requestBody)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(myBonusBean -> {
                    // A code other than 200 clears the list and leaves noData as it was.
                    if (myBonusBean.getCode()==200)
                    {
                        Log.e("购物奖励","6666666666666666666666");
                        list.clear();
                        list.addAll(myBonusBean.getContent());
                        if (list.size()==0)
                        {
                            noData.setVisibility(View.VISIBLE);
                        }else {
                            noData.setVisibility(View.GONE);
                        }
                        bonusAdapter.notifyDataSetChanged();
                    }else {
                        list.clear();
                        bonusAdapter.notifyDataSetChanged();
                    }
                },new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }
}
