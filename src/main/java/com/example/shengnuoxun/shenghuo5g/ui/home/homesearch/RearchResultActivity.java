/*
 * Shows product search results in a two-column grid and opens a product's detail screen when one
 * is tapped. initView reads the search text from the launching Intent's "type" extra and wires the
 * grid to an adapter that shares the `data` list. initData fills the request parameter map and
 * then calls getdata, which fetches the shop list and replaces the contents of `data`. The adapter
 * calls click(View) back for taps, which reads the row from `data`. The request's subscription is
 * kept in `disposable` and cleared in onDestroy.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homesearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.StoreAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.store.detail.DetailActivity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.example.shengnuoxun.shenghuo5g.widget.GridBottomSpacingItemDecoration;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RearchResultActivity extends BaseActivity3 implements Caclick {
    @BindView(R.id.shangcheng_recy)
    RecyclerView shangchengRecy;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    /**
     * Holds the in-flight list request so onDestroy can dispose it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The same list object is handed to the adapter, so it must be changed in place with clear and
     * addAll, not reassigned, or the grid would keep showing the old list.
     */
    private List<ProductListsBean.ContentBean> data = new ArrayList<>();
    private Map<String, String> map = new HashMap<>();
    private StoreAdapter adapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Search text sent with the list request, taken from the "type" extra.
     */
    private String types;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_rearch_result;
    }

    @Override
    protected void initView() {
        types = getIntent().getStringExtra("type");
        mLayoutManager = new GridLayoutManager(mContext, 2);
        shangchengRecy.setLayoutManager(mLayoutManager);
        shangchengRecy.setHasFixedSize(true);
        // The span count of 2 here has to match the GridLayoutManager's 2 columns for the spacing
        // to line up.
        shangchengRecy.addItemDecoration(new GridBottomSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.city_recycler_item_padding), getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height), true));
        adapter = new StoreAdapter(mContext, data);
        adapter.setOnItemClickListener(this);
        shangchengRecy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The map must be filled before getdata runs, because getdata sends it as it stands.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        getdata();
    }

    private void getdata() {
        disposable.add(Networks.getInstance().getApi().getShopList(map, types)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    // Only code 200 counts as success. The new content replaces the old list, and
                    // the empty-result panel is shown when nothing comes back.
                    if (bean.getCode() == 200) {
                        Log.e("搜索结果", "123456");
                        data.clear();
                        data.addAll(bean.getContent());
                        if (data.size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast(bean.getError());
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    protected void setListener() {
    }


    @Override
    public void click(View v) {
        // The tapped view's tag carries its row position in `data`, and the cast requires it to be
        // an Integer.
        int i = (int) v.getTag();
        String pid = String.valueOf(data.get(i).getP_id());
        // The price is stored in hundredths, so it is divided by 100. For example, 1999 becomes
        // 19.99 before MoneyUtils.Keeptwo formats it.
        double money = Double.parseDouble(String.valueOf(data.get(i).getP_price())) / 100;
        String p_price;
        // When the product id is the string "0", a "0" is put in front of the formatted price.
        if ("0".equals(pid)) {
            p_price = "0" + MoneyUtils.Keeptwo(money);
        } else {
            p_price = MoneyUtils.Keeptwo(money);
        }
        android.util.Log.e("数值", String.valueOf(data.get(i).getP_id()));
        Intent intent = new Intent(mContext, DetailActivity.class);
        // Passes the id under "pid" and the formatted price string under "pid1".
        intent.putExtra("pid", pid);
        intent.putExtra("pid1", p_price);
        startActivity(intent);
    }

    @OnClick(R.id.iv_forget_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the bound fields and the back-button handler through
        // RearchResultActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing the request first stops a late response from touching views after the screen
        // is gone.
        disposable.clear();
        super.onDestroy();
    }
}
