/*
 * Shows one store product: the product id and a price string come from the launching Intent,
 * DetailPresenter is asked for the details, and it answers through showBannerList, which fills the
 * title, the HTML description in the WebView and the image banner. The header map built in
 * initView is shared by the detail request, the add-to-cart request and the order request in
 * zhifu. The quantity in counts starts at "1" and is changed only when the quantity popup is
 * closed, and add-to-cart and the purchase event both send it. Purchase hands pid and counts to
 * SubmitOrderActivity through a sticky EventBus event, and share opens a popup that sends a WeChat
 * webpage message.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.detail;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseFrame1Activity;
import com.example.shengnuoxun.shenghuo5g.entity.MessageEvent;
import com.example.shengnuoxun.shenghuo5g.entity.ProductKEyBean;
import com.example.shengnuoxun.shenghuo5g.entity.Productbean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.store.shoppingCart.ShoppingCartActivity;
import com.example.shengnuoxun.shenghuo5g.ui.store.submitorder.SubmitOrderActivity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.GlideImageLoader;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.Banner;

import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DetailActivity extends BaseFrame1Activity<DetailContract.View,DetailPresenter> implements DetailContract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Kept as a String because the presenter, MessageEvent and ProductKEyBean all take the count
     * as text; it stays "1" until the quantity popup is closed.
     */
    private String counts = "1";
    /**
     * Holds the order subscription made in zhifu, so onDestroy can dispose it and its callback
     * stops running after the screen is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    // 弹窗
    private PopupWindow mPopWindow,mPopWindow1;
    /**
     * pid is the product id used for the detail request and the purchase event; pid1 is only
     * displayed, as the price after the "￥" sign.
     */
    private String pid,pid1;
    /**
     * Order lines for goPay; each goPay call appends one and nothing removes them.
     */
    private List<ProductKEyBean> dingdanList = new ArrayList<>();
    /**
     * Header values sent with every request from this screen; the same instance is passed to the
     * presenter and to the order call, not a copy.
     */
    private Map<String,String> map = new HashMap<>();
    /**
     * Product id as returned in the detail response; it stays null until that response arrives,
     * and add-to-cart taps are ignored while it is null.
     */
    private String pidStr;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
       // The WebView is configured before the detail request goes out, so the settings are in
       // place when showBannerList loads the description.
       initWebView();

        pid = getIntent().getStringExtra("pid");
        pid1 = getIntent().getStringExtra("pid1");
        Log.e("pid",pid);
        Log.e("pid1",pid1);

        // Filled once here and reused unchanged for the detail, cart and order requests on this
        // screen.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid",Constants.getmatchcode());
        map.put("platform", "android");
        // Asynchronous; the parsed product comes back later through showBannerList.
        mPresenter.productDetail(map,pid);
        // The price shown comes straight from the Intent extra, not from the detail response.
        money.setText("￥"+pid1);
    }

    /**
     * Sets the WebView up to render the product's HTML description: scripts and DOM storage on,
     * caching off, and file access off in every form listed below.
     */
    private void initWebView() {
        //声明WebSettings子类
        WebSettings webSettings = webView.getSettings();
        // 设置出现缩放工具 是否隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        // 设置缓存模式：不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(false);                           //设置不可访问文件
        webSettings.setDomStorageEnabled(true);//HTML5的离线存储和本地存储
        webSettings.setAppCacheEnabled(true);// 开启application Cache功能
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled instead of going on, so a page
                // with a bad certificate does not show.
                handler.cancel();
            }

            // 页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // 链接交给WebView自己加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    @Override
    protected DetailPresenter createPresenter() {
        return new DetailPresenter();
    }

    @Override
    public void showBannerList(int p_id, String p_title, String p_pic, String p_descrip, List<String> list) {
        // Stored as text because add-to-cart sends the id as a string; p_pic is not used on this
        // screen.
        pidStr = String.valueOf(p_id);
        title.setText(p_title);
        // The prepended style caps every image at the view's width, so wide pictures in the
        // description shrink to fit instead of spilling past the screen.
        String formatStr = "<style>" + "img{max-width:100%;}" + "</style>" + p_descrip;//p_descrip 就是要加载的html
        // The HTML string is loaded directly with no base URL, so nothing is fetched for the page
        // itself.
        webView.loadDataWithBaseURL(null, formatStr, "text/html", "utf-8", null);
        Log.e("简介",p_descrip);
        starBanner(list);
    }

    /**
     * Copies the URLs into a new list, sets the Glide loader and starts the banner, which moves to
     * the next image every 2000 ms.
     */
    private void starBanner(List<String> list) {
        List imageList = new ArrayList();//轮播图数据集合
        imageList.clear();
        for (int i = 0; i < list.size(); i++) {
            String imgurl = list.get(i);
            imageList.add(imgurl);
            Log.e("IMGURL8888",imgurl );
        }
        banner.setImageLoader(new GlideImageLoader());
        //轮播时间
        banner.setDelayTime(2000);
        banner.setImages(imageList);
        banner.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and attaches the @OnClick handler, searching this
        // Activity's window for the views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes only the subscriptions in this Activity's own CompositeDisposable; the
        // presenter's requests were handed to its register method instead.
        disposable.clear();
        super.onDestroy();
    }

    /**
     * One handler for the six bound views; the id of the tapped view picks the action.
     */
    @OnClick({R.id.iv_login_back, R.id.shopcart, R.id.tv_Purchase, R.id.go_shopcart, R.id.fx_but, R.id.guige})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back://返回
                finish();
                break;
            case R.id.go_shopcart://加入购物车
                // Tapping before the detail response has filled pidStr does nothing.
                if (pidStr == null) {
                    break;
                }
                Log.e("商品id",pidStr);
                Log.e("商品数量",counts);
                // Sends the server's product id and the quantity last confirmed in the popup.
                mPresenter._addCard(map,pidStr,counts);
                break;
            case R.id.shopcart://进入购物车
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
                break;
            case R.id.guige:
                showPopupWindow1();
                break;
            case R.id.tv_Purchase://购买
                // Info carries the Intent product id and session the count; posting it sticky lets
                // SubmitOrderActivity receive it even though it subscribes after the post.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setInfo(pid);
                messageEvent.setSession(counts);
                EventBus.getDefault().postSticky(messageEvent);
                startActivity(new Intent(mContext, SubmitOrderActivity.class));
                break;
            case R.id.fx_but://分享
                showPopupWindow();
                break;
        }
    }

    /**
     * Builds an order: one line with pid, counts and group id "0" is added to dingdanList, then
     * the whole list, an optional address id and the direct-buy flag are sent through zhifu.
     */
    private void goPay() {
        ProductKEyBean productKEyBean = new ProductKEyBean();
        productKEyBean.setPid(String.valueOf(pid));//商品id
        productKEyBean.setNum(counts);//商品数量
        productKEyBean.setPgn_id("0");// 组ID（分组买时用）
        dingdanList.add(productKEyBean);

        final Productbean productbean = new Productbean();
        productbean.setPs(dingdanList);
        // The address id is optional; when it is empty the order is sent without one.
        if (TextUtils.isEmpty(Constants.getUadressId())) {
            Log.e("订单地址id", "空");
        } else {
            Log.e("订单地址id", Constants.getUadressId());
            // parseInt throws NumberFormatException if the stored id is not a plain integer.
            productbean.setAid(Integer.parseInt(Constants.getUadressId()));//收货地址id
        }
        productbean.setIs_cart(0);//买入方式（1购物车买入，0直接买入）
        zhifu(productbean);
    }

    private void zhifu(Productbean productbean) {
        // Uses the same header map as the other requests; the subscription is held in disposable
        // so onDestroy can dispose it.
        disposable.add(Networks.getInstance().getApi().orderproduct(map, productbean)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        // The body is read as a string once and parsed; getString on "status" or
                        // "error" throws if either key is missing, which lands in the catch below.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            Log.e("下单", message);
                            // On code 200 the order number is read from the nested content object
                            // and only logged.
                            String content = jsonObject.getString("content");
                            JSONObject jsonObject1 = new JSONObject(content);
                            String order_num = jsonObject1.getString("order_num");
                            Log.e("order_num", order_num);

                        } else {
                            // Any code other than 200 shows the server's error text.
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
     * 选择规格数量添加到购物车的弹窗
     */
    private void showPopupWindow1() {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuped_add_count, null);
        // A new popup is built on every tap, so the picker always opens at 1 even if counts was
        // changed earlier.
        mPopWindow1 = new PopupWindow(contentView);
        //宽度设置为全屏
        mPopWindow1.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        //高度设置为全屏
        mPopWindow1.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        //弹出，消失动画
        mPopWindow1.setAnimationStyle(R.style.mystyle);
        mPopWindow1.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable so the picker's input field can take keyboard input.
        mPopWindow1.setFocusable(true);
        //菜单背景色
        ColorDrawable dw = new ColorDrawable(0);
        mPopWindow1.setBackgroundDrawable(dw);

        ImageView popu_close = contentView.findViewById(R.id.popu_close);
        //数量选择器
        NumberPickerView purchase_num = contentView.findViewById(R.id.purchase_num1);
        // Upper limit 40, stock 150, empty input falls back to 1, start value 1; each warning
        // callback below only shows a toast.
        purchase_num.setMaxValue(40)  // 最大库存
                .setCurrentInventory(150)  // 当前库存，若为0，则商品缺货；若为-1，则该商品不限库存
                .setMinDefaultNum(1)  // 当用户未输入数字时，EditText中默认显示的数字
                .setCurrentNum(1)  // 当前显示的数字
                .setmOnClickInputListener(new NumberPickerView.OnClickInputListener() {
                    @Override
                    public void onWarningForInventory(int inventory) {
                        Toast.makeText(mContext, "超过最大库存", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onWarningMinInput(int minNum) {
                        Toast.makeText(mContext, "低于最小设定值", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onWarningMaxInput(int maxNum) {
                        Toast.makeText(mContext, "超过最大限制量", Toast.LENGTH_SHORT).show();
                    }
                });

        // The chosen number is committed to counts only when the close button is tapped; nothing
        // else in the popup changes counts.
        popu_close.setOnClickListener(v -> {
            Log.e("数量",String.valueOf(purchase_num.getNumText()));
            counts = String.valueOf(purchase_num.getNumText());
            setPopWindowDismiss1();
        });
        View rootview = getWindow().getDecorView();
        //设置窗口显示位置
        mPopWindow1.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }
    /**
     * 关闭popupWindow
     */
    private void setPopWindowDismiss1() {
        // The null check makes a second call do nothing; clearing the field lets the next tap
        // build a fresh popup.
        if (null != mPopWindow1) {
            mPopWindow1.dismiss();
            mPopWindow1 = null;
        }
    }

    /**
     * 发起分享的弹窗
     */
    private void showPopupWindow() {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.popuped_share, null);
        // Same full-screen setup as the quantity popup, without the focus and keyboard settings.
        mPopWindow = new PopupWindow(contentView);
        //宽度设置为全屏
        mPopWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        //高度设置为全屏
        mPopWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        //弹出，消失动画
        mPopWindow.setAnimationStyle(R.style.mystyle);

        TextView wechat = contentView.findViewById(R.id.tv_weChat);
        TextView friends = contentView.findViewById(R.id.tv_friends);
        TextView can = contentView.findViewById(R.id.tv_Cancel);
        // Flag 0 shares to a chat session; the next listener uses flag 1 for the timeline. Both
        // close the popup afterwards.
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWX(0);
                setPopWindowDismiss();

            }
        });
        friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWX(1);
                setPopWindowDismiss();
            }
        });
        // Cancel only closes the popup.
        can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowDismiss();
            }
        });
        View rootview = getWindow().getDecorView();
        //设置窗口显示位置
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * 关闭popupWindow
     */
    private void setPopWindowDismiss() {
        // Repeated calls do nothing once the field is cleared; the next share tap builds a new
        // popup.
        if (null != mPopWindow) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }
    /**
     * 微信分享
     */
    private void setWX(int flag) {
        // Builds a webpage message with a fixed link, title and description and a thumbnail taken
        // from the app's mipmap resource, then sends it through the shared API object in
        // MyApplication.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.app-download.example/Weixin/Down/down";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "5G生活";
        msg.description = "我的邀请：\n5G生活";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.wx_fenxiang);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; the encoded bytes become the
        // thumbnail data.
        thumb.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "web";
        req.message = msg;
        // Flag 0 picks a chat session and 1 the timeline; any other value leaves scene unset.
        if (flag == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (flag == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        MyApplication.api.sendReq(req);
    }
}
