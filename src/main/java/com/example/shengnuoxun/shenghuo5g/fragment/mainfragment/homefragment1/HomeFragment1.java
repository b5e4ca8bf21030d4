/*
 * Home screen backed by HomeFragmentPresenter1: initData sets up the rounded banner, a horizontal
 * row of two service icons and a two-column product grid, fills the shared request map, then asks
 * the presenter for the banner, a notice, the scrolling messages and the product list. Results
 * come back through the view callbacks: bannerdata stores banner entries that starBanner later
 * renders, Noticedata shows a dialog, Messagedata feeds the TextSwitcher, and refresh fills the
 * grid and stops the pull-to-refresh spinner. Clicks on header buttons, service icons, banner
 * pages and product cards each start another activity, and a share popup builds WeChat SDK
 * requests through setWX.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.FuwuAdapter;
import com.example.shengnuoxun.shenghuo5g.adapter.StoreAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseTabLazyFrameFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.BannerBean;
import com.example.shengnuoxun.shenghuo5g.entity.BannerList;
import com.example.shengnuoxun.shenghuo5g.entity.Image;
import com.example.shengnuoxun.shenghuo5g.entity.MessageEvent;
import com.example.shengnuoxun.shenghuo5g.entity.MessageListBean;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;
import com.example.shengnuoxun.shenghuo5g.ui.MainActivity;
import com.example.shengnuoxun.shenghuo5g.ui.ck.CkActivity;
import com.example.shengnuoxun.shenghuo5g.ui.daili.shenqing.ShenqingActivity;
import com.example.shengnuoxun.shenghuo5g.ui.gasstation.GasStationActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeelectric.ElectricFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeoil.OilFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feephone.PhoneFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feewater.WaterFeeActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homesearch.SearchActivity;
import com.example.shengnuoxun.shenghuo5g.ui.store.detail.DetailActivity;
import com.example.shengnuoxun.shenghuo5g.widget.ScreenUtils;
import com.example.shengnuoxun.shenghuo5g.utils.GlideImageLoader;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;
import com.example.shengnuoxun.shenghuo5g.utils.Prompt1Dialog;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.TextSwitcherAnimation;
import com.example.shengnuoxun.shenghuo5g.utils.Webview3Activity;
import com.example.shengnuoxun.shenghuo5g.utils.WebviewActivity;
import com.example.shengnuoxun.shenghuo5g.widget.GridBottomSpacingItemDecoration;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment1 extends BaseTabLazyFrameFragment2<HomeFragmentContract1.View, HomeFragmentPresenter1>
        implements HomeFragmentContract1.View, SwipeRefreshLayout.OnRefreshListener, ItemOnclick2, Caclick {


    @BindView(R.id.my_shops)
    LinearLayout myShops;
    @BindView(R.id.title_bar)
    LinearLayout titleBar;
    @BindView(R.id.shop_refresh)
    SwipeRefreshLayout shopRefresh;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fuwu_recycle)
    RecyclerView fuwuRecycle;
    @BindView(R.id.switcher_text)
    TextSwitcher switcherText;
    @BindView(R.id.shangcheng_recy)
    RecyclerView shangchengRecy;
    @BindView(R.id.city_xianshi)
    TextView cityXianshi;

    /**
     * Drives the horizontal service row over lists; its item clicks come back to ItemOnclick.
     */
    private FuwuAdapter adapter;
    /**
     * Drives the product grid over data; its card clicks come back to click(View).
     */
    private StoreAdapter adapter1;
    private List<BannerBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Messages from the last Messagedata call; SwitcherInit reads their content text.
     */
    private List<MessageListBean.ContentBean> messagelist = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private int tv_TAG = 0;
    private final int Star = 0;
    private LinearLayoutManager mLayoutManager;
    private GridLayoutManager mLayoutManager1;
    private PopupWindow mPopWindow;
    /**
     * Shared request parameters for getNotice and getShopList, captured once in initData, so
     * onRefresh resends the same token and version values.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Service icons; their order fixes the positions ItemOnclick switches on.
     */
    private List<Image> lists = new ArrayList<>();
    /**
     * Products shown in the grid, indexed by the tag that click(View) reads.
     */
    private List<ProductListsBean.ContentBean> data = new ArrayList<>();
    private int times;
    /**
     * Banner entries stored by bannerdata; starBanner and the banner click listener index them by
     * page position.
     */
    private List<BannerList.ContentBean> contents = new ArrayList<>();

    /**
     * All three search ids open SearchActivity, each fee id opens its own fee activity, and any id
     * without a case does nothing.
     */
    @OnClick({R.id.sousuo_but, R.id.sousuo_img, R.id.fee_oil, R.id.fee_water, R.id.fee_phone, R.id.fee_electric,
            R.id.jingka_lin, R.id.daili_lin, R.id.jieshao, R.id.search_go, R.id.chuangke_but, R.id.my_shops})
    public void onViewClicked(View view) {

        Intent intent;
        switch (view.getId()) {

            case R.id.sousuo_but:
                final Intent intent2 = new Intent(mContext, SearchActivity.class);
                startActivity(intent2);
                break;
            case R.id.sousuo_img:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.search_go:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.fee_oil:
                intent = new Intent(mContext, OilFeeActivity.class);
                startActivity(intent);
                break;
            case R.id.fee_water:
                intent = new Intent(mContext, WaterFeeActivity.class);
                startActivity(intent);
                break;
            case R.id.fee_phone:
                intent = new Intent(mContext, PhoneFeeActivity.class);
                startActivity(intent);
                break;
            case R.id.fee_electric:
                intent = new Intent(mContext, ElectricFeeActivity.class);
                startActivity(intent);
                break;
            // Opens WebviewActivity on BASE_URL itself with an empty title.
            case R.id.jingka_lin:
                String jingkaurl = Constants.BASE_URL;
                Log.e("content", jingkaurl);
                Intent intent1 = new Intent(mContext, WebviewActivity.class);
                intent1.putExtra("title", "");
                intent1.putExtra("url", jingkaurl);
                startActivity(intent1);
                break;
            case R.id.daili_lin:
                startActivity(new Intent(mContext, ShenqingActivity.class));
                break;
            case R.id.chuangke_but:
                startActivity(new Intent(mContext, CkActivity.class));
                break;
            // EventBus keeps the sticky post, so a MessageEvent subscriber that registers after
            // MainActivity starts still receives the "3" message.
            case R.id.jieshao:
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMsg("3");
                EventBus.getDefault().postSticky(messageEvent);
                startActivity(new Intent(mContext, MainActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home4;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Pull-to-refresh reloads only the product list with the same map; the banner, notice and
     * messages stay as first loaded. The spinner is stopped in refresh.
     */
    @Override
    public void onRefresh() {
        mPresenter.getShopList(map);
    }

    @Override
    protected HomeFragmentPresenter1 createPresenter() {
        return new HomeFragmentPresenter1();
    }


    @Override
    protected void initData() {
        // Rounds the banner corners with a 15-pixel radius; setClipToOutline below is what makes
        // the outline clip the images rather than only shape the shadow.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        shopRefresh.setColorSchemeColors(getResources().getColor(R.color.iosBottomDialogBlueText));
        shopRefresh.setOnRefreshListener(this);

        // Horizontal service row with two fixed icons: position 0 is the jingka image and position
        // 1 the daili image, matching the branches in ItemOnclick.
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fuwuRecycle.setLayoutManager(mLayoutManager);
        fuwuRecycle.setHasFixedSize(true);
        lists.add(new Image(R.drawable.jingka));
        lists.add(new Image(R.drawable.daili));
        adapter = new FuwuAdapter(mContext, lists);//显示内容适配器
        adapter.setOnItemClickListener(this);
        fuwuRecycle.setAdapter(adapter);

        // The spinner shows until the first refresh callback turns it off.
        shopRefresh.setRefreshing(true);
        // Two-column product grid; the 8dp and 16dp spacing values are converted to pixels for the
        // current screen before they are passed to the decoration.
        mLayoutManager1 = new GridLayoutManager(mContext, 2);
        shangchengRecy.setLayoutManager(mLayoutManager1);
        shangchengRecy.setHasFixedSize(true);
        shangchengRecy.addItemDecoration(new GridBottomSpacingItemDecoration(2, ScreenUtils.dip2px(getActivity(), 8), ScreenUtils.dip2px(getActivity(), 16), true));
        adapter1 = new StoreAdapter(mContext, data);//显示内容适配器
        adapter1.setOnItemClickListener(this);

        shangchengRecy.setAdapter(adapter1);

        // Location values come from SPUtils with an empty-string default, so when nothing is
        // stored the district label is blank and the banner request gets three empty strings.
        Log.e("定位city", String.valueOf(SPUtils.get(MyApplication.getInstance(), "city", "")));
        Log.e("定位lng", String.valueOf(SPUtils.get(MyApplication.getInstance(), "lng", "")));
        Log.e("定位lat", String.valueOf(SPUtils.get(MyApplication.getInstance(), "lat", "")));
        String sheng = String.valueOf(SPUtils.get(MyApplication.getInstance(), "province", ""));
        String shi = String.valueOf(SPUtils.get(MyApplication.getInstance(), "city", ""));
        String xian = String.valueOf(SPUtils.get(MyApplication.getInstance(), "district", ""));
        cityXianshi.setText(xian);
        Log.e("banner_adress", sheng + " " + shi + " " + xian);
        // starBanner renders whatever contents holds at the moment it runs, so entries given to
        // bannerdata later are not shown until starBanner runs again.
        mPresenter.getBanner(sheng, shi, xian, "1");
        mPresenter.getNotice(map);
        mPresenter.getMessageList();
        mPresenter.getShopList(map);
    }


    /**
     * Builds the string list from each message's content, in order, and hands it to
     * TextSwitcherAnimation to cycle through.
     */
    private void SwitcherInit() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < messagelist.size(); i++) {
            list.add(messagelist.get(i).getContent());
        }
        // setFactory creates the switcher's two TextViews at once, and a ViewSwitcher refuses a
        // third child, so this method may run only once per switcher view.
        switcherText.setFactory(() -> {
            TextView tv = new TextView(getActivity());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            tv.setLayoutParams(layoutParams);
            // setTextSize without a unit is in sp, so 12 scales with the user's font setting.
            tv.setTextSize(12);
            tv.setTextColor(getResources().getColor(R.color.mBlack_100));
            return tv;
        });
        TextSwitcherAnimation switch_text = new TextSwitcherAnimation(switcherText, list);
        switch_text.create();
    }

    @Override
    public void bannerdata(List<BannerList.ContentBean> Bean) {
        this.contents = Bean;
    }

    /**
     * Image URLs are taken from contents in the same order, so banner page i shows contents.get(i)
     * and the click listener can look up that entry's link by position; an empty contents list
     * only logs and starts a banner with no images.
     */
    @Override
    public void starBanner() {
        List<String> imglist = new ArrayList<>();
        imglist.clear();
        if (contents.size() == 0) {
            Log.e("bannner", "Banner为空");
        } else {
            for (int i = 0; i < contents.size(); i++) {
                imglist.add(contents.get(i).getImg());
            }
        }
        banner.setImageLoader(new GlideImageLoader());
        // Pages advance every 2000 ms.
        banner.setDelayTime(2000);
        banner.setImages(imglist);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String link = contents.get(position).getLink();
                // A page with an empty or null link ignores the click; otherwise its link opens in
                // Webview3Activity.
                if (!TextUtils.isEmpty(link)) {
                    Intent intent2 = new Intent(mContext, Webview3Activity.class);
                    intent2.putExtra("title", "详情");
                    intent2.putExtra("url", contents.get(position).getLink());
                    startActivity(intent2);
                }
            }
        });
        banner.start();
    }

    /**
     * A null or empty notice shows nothing; any other text opens a Prompt1Dialog with it.
     */
    @Override
    public void Noticedata(String str) {
        if (TextUtils.isEmpty(str)) {
        } else {
            new Prompt1Dialog(mContext).setDialog("", str);
        }
    }

    /**
     * Replaces the message list and rebuilds the switcher from it.
     */
    @Override
    public void Messagedata(List<MessageListBean.ContentBean> messagelist) {
        this.messagelist = messagelist;
        SwitcherInit();
    }

    /**
     * Stops the spinner first in both branches. With isClearData true the grid is emptied and
     * contentBeans is ignored; otherwise data is cleared and refilled with contentBeans, so three
     * products arriving replace whatever was shown before rather than being appended.
     */
    @Override
    public void refresh(List<ProductListsBean.ContentBean> contentBeans, boolean isClearData) {
        shopRefresh.setRefreshing(false);
        if (isClearData) {
            data.clear();
            adapter1.notifyDataSetChanged();
        } else {
            data.clear();
            data.addAll(contentBeans);
            adapter1.notifyDataSetChanged();
        }
    }


    /**
     * Shows a full-screen share popup with the mystyle animation: the first two buttons call setWX
     * with 0 and 1 and then dismiss, and the third only dismisses.
     */
    private void showPopupWindow() {
        // 利用layoutInflater获得View
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuped_share, null);

        mPopWindow = new PopupWindow(view);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 添加弹出、弹入的动画
        mPopWindow.setAnimationStyle(R.style.mystyle);
        TextView tv_weChat = view.findViewById(R.id.tv_weChat);
        TextView tv_friends = view.findViewById(R.id.tv_friends);
        TextView tv_Cancel = view.findViewById(R.id.tv_Cancel);
        tv_weChat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setWX(0);
                setPopWindowDismiss();
            }
        });
        tv_friends.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setWX(1);
                setPopWindowDismiss();
            }
        });
        tv_Cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPopWindowDismiss();
            }
        });

        // 利用layoutInflater获得View
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.fragment_home, null);
        mPopWindow.showAtLocation(view1, Gravity.CENTER, 0, 0);
    }

    /**
     * The null check makes a second call do nothing, and clearing the field means the next
     * showPopupWindow builds a new window.
     */
    private void setPopWindowDismiss() {
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    /**
     * Builds a webpage share message with a fixed title, a description and a thumbnail from
     * wx_fenxiang, then sends it through MyApplication.api; type 0 targets a chat session, type 1
     * the timeline, and any other value leaves scene at the request's default.
     */
    private void setWX(int type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.download.example/Weixin/Down/down";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "5G生活";
        msg.description = "我的邀请：\n5G生活";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.wx_fenxiang);
        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();

        // PNG is lossless, so the quality argument 100 has no effect; the encoded bytes become the
        // message thumbnail.
        thumb.compress(Bitmap.CompressFormat.PNG, 100, baos2);
        // 设置缩略图
        msg.thumbData = baos2.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "web";
        req.message = msg;

        if (type == 0) {
            // 好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 1) {
            // 朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        MyApplication.api.sendReq(req);
    }

    /**
     * Dispatches service-row clicks by position and ignores tag. Position 0 opens WebviewActivity
     * on BASE_URL plus h5/outsideLogin, with the user's phone from Constants.getUtel, level=0 and
     * the fixed agentNo value as query parameters; position 1 opens GasStationActivity.
     */
    @Override
    public void ItemOnclick(int pos, int tag) {
        lists.get(pos).getId();
        Log.e("imgid", String.valueOf(pos));
        if (pos == 0) {
            String jingkaurl = Constants.BASE_URL + "h5/outsideLogin"
                    + "?phone=" + Constants.getUtel() + "&level=0&" + "agentNo=AGENT_NO";
            Log.e("content", jingkaurl);
            Intent intent = new Intent(mContext, WebviewActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("url", jingkaurl);
            startActivity(intent);
        } else if (pos == 1) {
            Intent intent = new Intent(mContext, GasStationActivity.class);
            startActivity(intent);
        } else if (pos == 2) {
            startActivity(new Intent(mContext, ShenqingActivity.class));
        }
    }

    /**
     * Reads the clicked card's tag as an Integer index into data, so the adapter must set it; the
     * tag is unboxed, and a view without one fails here.
     */
    @Override
    public void click(View view) {
        int tag = (int) view.getTag();
        String pids = String.valueOf(data.get(tag).getP_id());
        // p_price is taken as hundredths and divided by 100, so 1999 becomes 19.99 before
        // MoneyUtils.Keeptwo formats it.
        double prices = (Double.parseDouble(String.valueOf(data.get(tag).getP_price())) / 100);
        String pidPrices;
        // When the product id is "0", a "0" is prepended to the formatted price string; both
        // values go to DetailActivity as the pid and pid1 extras.
        if ("0".equals(pids)) {
            pidPrices = "0" + MoneyUtils.Keeptwo(prices);
        } else {
            pidPrices = MoneyUtils.Keeptwo(prices);
        }
        Log.e("数值", String.valueOf(data.get(tag).getP_id()));

        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("pid", pids);
        intent.putExtra("pid1", pidPrices);
        startActivity(intent);
    }
}
