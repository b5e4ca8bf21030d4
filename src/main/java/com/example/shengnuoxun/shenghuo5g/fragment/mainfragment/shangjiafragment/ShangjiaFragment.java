/*
 * Shows a two-column grid of products fetched through ShangjiaFragmentPresenter, with
 * pull-to-refresh. initData sets up the title bar, grid and adapter, fills the shared request map
 * once and asks the presenter for the list, and onRefresh resends that same map. The presenter
 * answers through refresh, which rewrites data, the very list the adapter was built on, so that
 * list instance must never be swapped for another. Tapping an item goes through click, which reads
 * the item position from the view tag and opens DetailActivity.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiafragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.StoreAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseTabLazyFrameFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;
import com.example.shengnuoxun.shenghuo5g.ui.store.detail.DetailActivity;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;
import com.example.shengnuoxun.shenghuo5g.widget.GridBottomSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShangjiaFragment extends BaseTabLazyFrameFragment2<ShangjiaFragmentContract.View, ShangjiaFragmentPresenter>
        implements ShangjiaFragmentContract.View, Caclick, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.shangcheng_recy)
    RecyclerView shangchengRecy;
    @BindView(R.id.shop_refresh)
    SwipeRefreshLayout shopRefresh;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    private GridLayoutManager mLayoutManager;

    private StoreAdapter adapter;

    /**
     * Backing list given to StoreAdapter; refresh changes it in place and then notifies the
     * adapter, so the adapter always reads the current contents.
     */
    private List<ProductListsBean.ContentBean> data = new ArrayList<>();
    /**
     * Request parameters built once in initData and reused by every refresh, so later loads send
     * the token and other values read at first load.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shangjia;
    }

    @Override
    protected void initData() {

        // The cast requires the title bar's parent to be a LinearLayout; the new height is the
        // status bar height plus title_bar_height4, so the bar covers the status bar area as well.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
        layoutParams.height = (int) (MyApplication.getStatusBarHeight() + getResources().getDimension(R.dimen.title_bar_height4));
        titleBar.setLayoutParams(layoutParams);

        shopRefresh.setColorSchemeColors(getResources().getColor(R.color.iosBottomDialogBlueText));
        shopRefresh.setOnRefreshListener(this);
        mLayoutManager = new GridLayoutManager(mContext, 2);
        shangchengRecy.setLayoutManager(mLayoutManager);
        shangchengRecy.setHasFixedSize(true);

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.city_recycler_item_padding);
        int spacingBottom = getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height);
        // Two columns with item spacing, and the bottom navigation height passed as the bottom
        // spacing value.
        shangchengRecy.addItemDecoration(new GridBottomSpacingItemDecoration(2, spacingInPixels, spacingBottom, true));

        adapter = new StoreAdapter(mContext, data);
        adapter.setOnItemClickListener(this);
        shangchengRecy.setAdapter(adapter);

        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid",Constants.getmatchcode());
        map.put("platform","android");

        // The spinner is shown before the first request; refresh turns it off on success and on
        // failure alike.
        shopRefresh.setRefreshing(true);
        mPresenter.getShopList(map);
    }

    @Override
    protected ShangjiaFragmentPresenter createPresenter() {
        return new ShangjiaFragmentPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void refresh(List<ProductListsBean.ContentBean> list, boolean isEmpty) {

        shopRefresh.setRefreshing(false);

        // When isEmpty is true the list argument is ignored, since the presenter passes null in
        // that case, and the grid is emptied.
        if (isEmpty) {
            data.clear();
            adapter.notifyDataSetChanged();
        } else {
            data.clear();
            data.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void click(View view) {
        // The adapter stores the item position as an Integer tag; a missing or non-integer tag
        // would fail this cast.
        int pos = (int) view.getTag();
        String pid = String.valueOf(data.get(pos).getP_id());
        String vals = String.valueOf(data.get(pos).getP_price());
        // p_price is treated as hundredths: a p_price of 1250 becomes 12.5 before
        // MoneyUtils.Keeptwo formats it.
        double price = Double.parseDouble(vals) / 100;
        // When the product id is "0", a leading "0" is put before the formatted price; any other
        // id passes the formatted price unchanged.
        String pid1=(String.valueOf(pid)).equals("0")?"0"+MoneyUtils.Keeptwo(price):MoneyUtils.Keeptwo(price);
        Log.e("数值",String.valueOf(data.get(pos).getP_id()));
        Intent intent=new Intent(mContext,DetailActivity.class);
        intent.putExtra("pid",pid);
        intent.putExtra("pid1", pid1);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Sends the same parameters as the first load; refresh stops the spinner when the answer
        // arrives.
        mPresenter.getShopList(map);
    }
}
