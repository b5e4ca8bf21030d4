/*
 * Home screen fragment. initData builds a shared request map, wires the product grid and
 * pull-to-refresh, then starts four independent RxJava requests: scrolling notice texts, the
 * product list, a popup notice, and location-based banners. Every subscription is added to one
 * CompositeDisposable that onDestroyView clears, so responses arriving after the view is gone are
 * dropped. Successful responses replace the data and contents fields, which the grid adapter and
 * the banner click listener later index by position. The category buttons open search or other
 * screens, and a product tap opens the detail screen with its id and a formatted price.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.Store1Adapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.BannerList;
import com.example.shengnuoxun.shenghuo5g.entity.MessageListBean;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.ChongzhiListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.shops.MyshopListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.sousuo.SousuoActivity;
import com.example.shengnuoxun.shenghuo5g.ui.store.detail.DetailActivity;
import com.example.shengnuoxun.shenghuo5g.widget.ScreenUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.GlideImageLoader;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;
import com.example.shengnuoxun.shenghuo5g.utils.Prompt1Dialog;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.TextSwitcherAnimation;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.example.shengnuoxun.shenghuo5g.utils.Webview3Activity;
import com.example.shengnuoxun.shenghuo5g.utils.WebviewActivity;
import com.example.shengnuoxun.shenghuo5g.widget.GridBottomSpacingItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment2 implements SwipeRefreshLayout.OnRefreshListener, ItemOnclick2 {

    private Store1Adapter adapter1;
    private GridLayoutManager mLayoutManager1;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.switcher_text)
    TextSwitcher switcherText;
    @BindView(R.id.shangcheng_recy)
    RecyclerView shangchengRecy;
    @BindView(R.id.shop_refresh)
    SwipeRefreshLayout shopRefresh;

    /**
     * The adapter is given this same list instance, so clearing and refilling it and then calling
     * notifyDataSetChanged updates the grid in place; it must never be reassigned.
     */
    private List<ProductListsBean.ContentBean> data = new ArrayList<>();
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Common request parameters filled in initData and passed to getNotice and getshoplist; values
     * are read when initData runs, and later puts overwrite the same keys.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Banner entries from the last code-200 banner response; starBanner and its click listener
     * both index into this list by position.
     */
    private List<BannerList.ContentBean> contents = new ArrayList<>();
    @Override
    protected void initData() {
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");

        shopRefresh.setColorSchemeColors(getResources().getColor(R.color.iosBottomDialogBlueText));
        shopRefresh.setOnRefreshListener(this);
        mLayoutManager1 = new GridLayoutManager(mContext, 3);
        shangchengRecy.setLayoutManager(mLayoutManager1);
        shangchengRecy.setHasFixedSize(true);
        // Three columns matching the span count above; the 4 and 16 dp values are converted to
        // pixels for the current screen density before being passed in.
        shangchengRecy.addItemDecoration(new GridBottomSpacingItemDecoration(3, ScreenUtils.dip2px(getActivity(), 4f), ScreenUtils.dip2px(getActivity(), 16f), true));
        adapter1 = new Store1Adapter(mContext, data);
        shangchengRecy.setAdapter(adapter1);
        adapter1.setOnItemClickListener1(this);

        // Turned on by hand for the first load; the getshoplist callbacks, any getBanner response
        // and a getlist error turn it off, whichever arrives first.
        shopRefresh.setRefreshing(true);
        Log.e("定位city",String.valueOf(SPUtils.get(MyApplication.getInstance(),"city","")));
        Log.e("定位lng",String.valueOf(SPUtils.get(MyApplication.getInstance(),"lng","")));
        Log.e("定位lat",String.valueOf(SPUtils.get(MyApplication.getInstance(),"lat","")));

        // Location values stored under these keys through SPUtils, defaulting to empty strings,
        // and passed unchanged to the banner request.
        String province=String.valueOf(SPUtils.get(MyApplication.getInstance(),"province",""));
        String city=String.valueOf(SPUtils.get(MyApplication.getInstance(),"city",""));
        String district=String.valueOf(SPUtils.get(MyApplication.getInstance(),"district",""));
        // The four requests run concurrently, and their callbacks may arrive in any order on the
        // main thread.
        getlist();
        getshoplist();
        getNotice(map);
        Log.e("banner_adress",province+" "+city+" "+district);
        getBanner(province,city,district,"1");

    }

    /**
     * Parses the raw response body by hand. On code 200 a non-empty content string is shown in a
     * Prompt1Dialog; any other code shows the error text as a toast. The error member is read
     * before the code is checked, so if it is missing a JSONException is only printed and nothing
     * is shown.
     */
    private void getNotice(Map<String, String> map) {
        disposable.add(Networks.getInstance().getApi().homeNotice(map).compose(
                RxSchedulerHelper.io_main()).subscribe(responseBody -> {
            try {
                JSONObject object = new JSONObject(responseBody.string());
                String status = object.getString("status");
                String error = object.getString("error");
                if (object.getInt("code") == 200) {
                    String content = object.getString("content");
                    if (!TextUtils.isEmpty(content)){
                        new Prompt1Dialog(mContext).setDialog("",content);
                    }


                } else {
                    ToastUtils.showShortToast(error);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);

            }
        }));
    }

    /**
     * Stops the spinner on any response, but only code 200 replaces contents and restarts the
     * banner; other codes keep the previous banner.
     */
    private void getBanner(String province, String city, String district, String type) {
        disposable.add(Networks.getInstance().getApi().user_banner2(province,city,district,type).compose(RxSchedulerHelper.io_main()).subscribe(bannerList -> {
            shopRefresh.setRefreshing(false);
            if (bannerList.getCode()==200){
                Log.e("banner","111111");
                contents = bannerList.getContent();
                starBanner();


            }


        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);

            }
        }));
    }

    //初始化banner图
    public void starBanner() {
        // Builds one image URL per entry in contents, keeping the same order so banner positions
        // match contents indexes. An empty contents list starts the banner with no images. Each
        // image stays 5000 ms.
        List<String> list = new ArrayList<>();
        list.clear();
        if (contents.size() == 0) {
            Log.e("bannner", "Banner为空");
        } else {
            for (int i = 0; i < contents.size(); i++) {
                list.add(contents.get(i).getImg());

            }
        }
        banner.setImageLoader(new GlideImageLoader());
        //设置图片加载时间
        banner.setDelayTime(5000);
        banner.setImages(list);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An entry with an empty link does nothing when tapped; otherwise its link opens
                // in Webview3Activity.
                if (!TextUtils.isEmpty(contents.get(position).getLink())) {
                    Intent intent = new Intent(mContext, Webview3Activity.class);
                    intent.putExtra("title", "详情");
                    intent.putExtra("url",contents.get(position).getLink());
                    startActivity(intent);
                }
            }
        });
        banner.start();

    }

    /**
     * Both coded branches clear data. Success refills it from the response, while any other code
     * leaves the grid empty and shows the error as a toast. On a network error only the spinner is
     * stopped and the previous items stay.
     */
    private void getshoplist() {
        disposable.add(Networks.getInstance().getApi().getShopList(map,"").compose(RxSchedulerHelper.io_main()).subscribe(productListsBean -> {
            shopRefresh.setRefreshing(false);
            if (productListsBean.getCode() == 200) {
                shopRefresh.setRefreshing(false);
                Log.e("商品列表",productListsBean.getStatus());

                data.clear();

                data.addAll(productListsBean.getContent());
                adapter1.notifyDataSetChanged();



            } else {
                shopRefresh.setRefreshing(false);
                ToastUtils.showShortToast(productListsBean.getError());
                data.clear();
                adapter1.notifyDataSetChanged();

            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                shopRefresh.setRefreshing(false);
            }
        }));
    }

    /**
     * Fills the scrolling text only on code 200; other codes are ignored silently, and only the
     * error path touches the spinner.
     */
    private void getlist() {
        disposable.add(Networks.getInstance().getApi().messageList().compose(RxSchedulerHelper.io_main()).subscribe(messageListBean -> {
            if (messageListBean.getCode() == 200) {
                SwitcherInit(messageListBean.getContent());
            }


        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                shopRefresh.setRefreshing(false);
            }
        }));
    }

    /**
     * Extracts each message's text and hands the list to TextSwitcherAnimation. setFactory must
     * run first because the switcher has no child TextViews until the factory creates them. Each
     * child shows 12 sp text, vertically centered.
     */
    private void SwitcherInit(List<MessageListBean.ContentBean> content) {
        List<String> test = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            test.add(content.get(i).getContent());

        }


        switcherText.setFactory(() -> {
            TextView textView = new TextView(getActivity());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(params);
            textView.setTextSize(12);
            textView.setTextColor(getResources().getColor(R.color.mBlack_100));
            return textView;
        });
        //创建动画及要轮播的文本信息


        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(switcherText, test);
        textSwitcherAnimation.create();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home5;
    }

    /**
     * clear disposes every pending request but keeps the CompositeDisposable usable, so a
     * recreated view can add new subscriptions to the same field.
     */
    @Override
    public void onDestroyView() {
        disposable.clear();
        super.onDestroyView();
    }


    /**
     * Maps each category button to a screen. SousuoActivity receives a string type: h_xicheguan
     * "1", h_jiudian "2", h_canyin "3", h_qita "4", h_yule "5". h_shangcheng opens WebviewActivity
     * at Constants.BASE_URL with an empty title.
     */
    @OnClick({R.id.h_dianpu, R.id.h_xicheguan, R.id.h_jiudian, R.id.h_canyin, R.id.h_yule, R.id.h_shangcheng, R.id.h_chongzhifuwu, R.id.h_qita})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.h_dianpu:
                Intent intent7= new Intent(mContext,MyshopListActivity.class);
                startActivity(intent7);
                break;
            case R.id.h_xicheguan:

                Intent intent1= new Intent(mContext,SousuoActivity.class);
                intent1.putExtra("type","1");
                startActivity(intent1);
                break;
            case R.id.h_jiudian:

                Intent intent2= new Intent(mContext,SousuoActivity.class);
                intent2.putExtra("type","2");
                startActivity(intent2);
                break;
            case R.id.h_canyin:

                Intent intent3= new Intent(mContext,SousuoActivity.class);
                intent3.putExtra("type","3");
                startActivity(intent3);
                break;
            case R.id.h_yule:

                Intent intent6= new Intent(mContext,SousuoActivity.class);
                intent6.putExtra("type","5");
                startActivity(intent6);
                break;
            case R.id.h_shangcheng:

                Log.e("content", Constants.BASE_URL);

                Intent intent9= new Intent(mContext,WebviewActivity.class);
                intent9.putExtra("title", "");
                intent9.putExtra("url", Constants.BASE_URL);
                startActivity(intent9);
                break;
            case R.id.h_chongzhifuwu:

                Intent intent10= new Intent(mContext,ChongzhiListActivity.class);
                startActivity(intent10);
                break;
            case R.id.h_qita:

                Intent intent20= new Intent(mContext,SousuoActivity.class);
                intent20.putExtra("type","4");
                startActivity(intent20);
                break;
        }
    }

    /**
     * Pull-to-refresh reloads only the product list; banners, notices and scrolling text are not
     * requested again.
     */
    @Override
    public void onRefresh() {
        getshoplist();
    }

    /**
     * position indexes data, the list the adapter shows, and type is ignored. The price is parsed
     * from its string form and divided by 100.0, so 1250 becomes 12.5 before MoneyUtils.Keeptwo
     * formats it; a non-numeric price throws NumberFormatException. When the id is "0" the
     * formatted text gets an extra leading "0". The id goes to the intent as pid and the price
     * text as pid1.
     */
    @Override
    public void ItemOnclick(int position, int type) {
        Log.e("点击","1111111");
        String pid = String.valueOf(data.get(position).getP_id());
        double d = Double.parseDouble(String.valueOf(data.get(position).getP_price()))/100.0;
        String dou1;
        if ("0".equals(pid)) {
            dou1 = "0" + MoneyUtils.Keeptwo(d);

        } else {
            dou1 = MoneyUtils.Keeptwo(d);

        }
        Log.e("数值", String.valueOf(data.get(position).getP_id()));
        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("pid1",dou1);

        startActivity(intent);
    }
}
