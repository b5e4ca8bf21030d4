/*
 * Shows one merchant's detail page and lets the user order its offer and pay with Alipay or WeChat
 * Pay. initView reads the intent extras and fills the header map sent with every request, then
 * fetches the details. These fill text views, the logo, an image banner, a WebView of detail
 * images and a list of service name/value rows. Buying chains three steps: GreateOrder creates an
 * order from the loaded shopId, a popup picks the payment method, and gopay or gopay1 fetches the
 * payment data for that order number. Alipay runs on a worker thread and reports back through
 * mHandler.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shangjiahui;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.ServiceShoplistAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.ServiceBean;
import com.example.shengnuoxun.shenghuo5g.entity.ServiceKEyBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.mianduimian.MianduimianActivity;
import com.example.shengnuoxun.shenghuo5g.ui.pay.PayResult;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.GlideImageLoader;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShangjiaHui1Activity extends BaseActivity3 {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.shgnjia_name)
    TextView shgnjiaName;
    @BindView(R.id.fukuan)
    LinearLayout fukuan;
    @BindView(R.id.goumai)
    LinearLayout goumai;
    /**
     * Holds every request subscription so that onDestroy can drop them all at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Common request headers (token, version, appid, platform), filled once in initView and passed
     * to all four API calls, so they must be in place before any request is sent.
     */
    private Map<String, String> map = new HashMap<>();
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.service_recy)
    RecyclerView serviceRecy;
    @BindView(R.id.shangjia_logo)
    HeadImageView shangjiaLogo;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.loc)
    TextView loc;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.huodong_money)
    TextView huodongMoney;
    @BindView(R.id.huodong_neirong)
    TextView huodongNeirong;
    /**
     * Merchant id from the "pid" extra. getdata sends it as business_id, and the pay button passes
     * it to MianduimianActivity.
     */
    private String pid;
    /**
     * When this extra equals "1", initView hides the buy and pay buttons.
     */
    private String types;
    private String lxs;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Detail image URLs appended by getdata and shown in the banner; the list is not cleared
     * before appending.
     */
    private List<String> list = new ArrayList<>();
    private List<ServiceBean.ContentBean.Service> listservice = new ArrayList<>();
    /**
     * This is the same list instance the adapter was built with, so getdata clears and refills it
     * in place, never replacing it, before calling notifyDataSetChanged.
     */
    private List<ServiceKEyBean> setviceList = new ArrayList<>();
    private List<ServiceKEyBean> setviceList1 = new ArrayList<>();
    private ServiceShoplistAdapter serviceShoplistAdapter;
    /**
     * Logo URL, set only when the avatar is non-empty; otherwise it stays null and is passed as
     * null to the next screen.
     */
    private String imgview;
    private String title;
    /**
     * Id from the detail response. It stays 0 until that response arrives, and GreateOrder sends
     * it as business_id.
     */
    private int shopId;
    /**
     * Set by the popup: 1 for Alipay, 2 for WeChat.
     */
    private int pay_type;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initWebView();
        mLayoutManager = new LinearLayoutManager(mContext);
        serviceRecy.setLayoutManager(mLayoutManager);
        serviceRecy.setHasFixedSize(true);
        // The adapter reads setviceList directly, so rows appear only after getdata fills that
        // list and notifies.
        serviceShoplistAdapter = new ServiceShoplistAdapter(mContext, setviceList);
        serviceRecy.setAdapter(serviceShoplistAdapter);

        pid = getIntent().getStringExtra("pid");
        types = getIntent().getStringExtra("type");
        lxs = getIntent().getStringExtra("lx");
        Log.e("pid", pid);

        // Headers must be stored before getdata below sends the first request.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");

        getdata();
        // Comparing from the literal side keeps a missing "type" extra, which is null, from
        // throwing.
        if ("1".equals(types)) {
            goumai.setVisibility(View.GONE);
            fukuan.setVisibility(View.GONE);
        }
    }
    private void initWebView() {

        //声明WebSettings子类
        WebSettings webSettings = webView.getSettings();

        //不使用缓存:
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不显示缩放控件
        webSettings.setDisplayZoomControls(false);
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        //默认编码
        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings.setAllowFileAccess(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true); //开启 database storage API 功能

        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);


        // Cancelling on an SSL error stops loading of that page. Returning false from
        // shouldOverrideUrlLoading lets this WebView load tapped links itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;
            }
        });
    }
    private void getdata() {
        // Body is a single-key JSON object; for example, pid "12" gives {"business_id":"12"}.
        HashMap<String, String> params = new HashMap<>();
        params.put("business_id", pid);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        disposable.add(Networks.getInstance().getApi()
                .shangjiaxiangqing1(map,body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) {
                                   try {
                                       // string() reads the whole body and can be called only once
                                       // per response.
                                       JSONObject jsonObject = new JSONObject(responseBody.string());
                                       int code = jsonObject.getInt("code");
                                       String sms = jsonObject.getString("status");
                                       // Only code 200 fills the page; any other code just empties
                                       // the service list.
                                       if (code == 200) {
                                           Log.e("商家会详情", "123456");

                                           // getString returns a nested object's JSON text as well
                                           // as a plain string, so this reparse works either way
                                           // the server sends content.
                                           JSONObject content = new JSONObject(jsonObject.getString("content"));
                                           // Each getXxx throws if its key is missing, which ends
                                           // the update here and leaves the later views unset.
                                           shopId = content.getInt("id");
                                           String shopTitle = content.getString("title");
                                           title = shopTitle;
                                           shgnjiaName.setText(shopTitle);
                                           String shopAvatar = content.getString("avatar");
                                           String shopTel = content.getString("tel");
                                           String shopAddress = content.getString("address");
                                           String shopCopyTitle = content.getString("copywriting_title");
                                           String shopCopyContent = content.getString("copywriting_content");
                                           String hdTitle = content.getString("hd_title");
                                           String hdPrice = content.getString("hd_price");
                                           huodongNeirong.setText(hdTitle);

                                           // hd_price is in hundredths: "1999" gives 19.99, shown
                                           // with two decimals. A non-numeric price
                                           // throws NumberFormatException, and all later fields
                                           // stay empty.
                                           Float f_hdPrice = Float.valueOf(hdPrice)/100;
                                           String i_hdPrice = String.format(Locale.ROOT, "%.2f", f_hdPrice);
                                           huodongMoney.setText(i_hdPrice);

                                           JSONArray detail = content.getJSONArray("detail");


                                           Log.e("商家会头像", shopAvatar);
                                           // An empty avatar shows the placeholder and leaves
                                           // imgview null.
                                           if (shopAvatar.isEmpty()){
                                               Log.e("商家头像","无");
                                               shangjiaLogo.setImageResource(R.drawable.no_data);
                                           }else {
                                               imgview = shopAvatar;
                                               Log.e("商家头像", imgview);
                                               Glide.with(mContext).load(imgview).into(shangjiaLogo);

                                           }
                                           shopName.setText(shopCopyTitle);
                                           loc.setText(shopAddress);
                                           tel.setText(shopTel);
                                           jianjie.setText(shopCopyContent);

                                            String appendUrl = "";

                                           // For detail ["a.jpg","b.jpg"], appendUrl becomes
                                           // "\n<img src=\"a.jpg\"/>\n<img src=\"b.jpg\"/>", and
                                           // both URLs are also added to the banner list.
                                           for (int i = 0; i < detail.length(); i++) {
                                                //广告bannner
                                                String bannner = detail.getString(i);
                                               Log.e("bannner图片",bannner);
                                                // htmlEncode escapes quotes and ampersands, so a URL
                                                // cannot end the src attribute early.
                                                String smallimg = "<img src=\"" + TextUtils.htmlEncode(bannner) + "\"/>";
                                                appendUrl = appendUrl + "\n" +smallimg;
                                            //广告本地集合
                                                list.add(bannner);

                                            }
                                           showBannerList(list);
                                            Log.e("s1长度", String.valueOf(list.size()));
                                            Log.e("webview",appendUrl);
                                            // This local title shadows the field, which keeps the
                                            // shop title used by the pay button. The style limits
                                            // each image to the WebView's width.
                                            String title = "<style>img{max-width:100%;}</style>";
                                            // A null base URL and history URL load the generated
                                            // HTML as a standalone page.
                                            webView.loadDataWithBaseURL(null, title+appendUrl, "text/html", "utf-8", null);

                                           // Reading it with getString and reparsing accepts
                                           // service either as a JSON array or as a string holding
                                           // one.
                                           String key = content.getString("service");
                                           JSONArray jsonArray = new JSONArray(key);
                                           // Clearing first keeps a repeated load from duplicating
                                           // rows.
                                           setviceList.clear();
                                           for (int k = 0; k < jsonArray.length(); k++) {
                                               JSONObject object = jsonArray.getJSONObject(k);
                                               String name = object.getString("name");
                                               String val = object.getString("val");
                                               ServiceKEyBean serviceKEyBean = new ServiceKEyBean();
                                               serviceKEyBean.setName(name);
                                               serviceKEyBean.setVal(val);
                                               setviceList.add(serviceKEyBean);
                                               Log.e("name",name);
                                               Log.e("vul",val);

                                           }
                                           for (int l = 0; l < setviceList.size(); l++) {
                                               Log.e("listName循环", setviceList.get(l).getName());
                                           }
                                           serviceShoplistAdapter.notifyDataSetChanged();
                                       } else {
                                           setviceList.clear();
                                           serviceShoplistAdapter.notifyDataSetChanged();

                                       }

                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }

                           }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);

                    }
                }
                ));
    }

    private void showBannerList(List<String> listurl) {
        // The banner gets its own copy, so later changes to list do not alter the images it holds.
        List<String> urlList = new ArrayList<>();
        urlList.clear();
        for (int i = 0; i < listurl.size(); i++) {
            urlList.add(listurl.get(i));
            Log.e("sssss8888", listurl.get(i));
        }
//设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置图片集合
        banner.setImages(urlList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes pending requests, so their callbacks cannot touch views
        // of a destroyed activity. Unlike dispose, clear leaves the composite usable.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shangjia_hui1;
    }

    @Override
    protected void setListener() {

    }
    /**
     * The loc case does nothing; only back, pay and buy have actions.
     */
    @OnClick({R.id.iv_login_back, R.id.fukuan, R.id.loc, R.id.goumai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;

            case R.id.fukuan:
                // The logo URL and shop title come from getdata, so both are null if it has not
                // finished.
                Intent intent = new Intent(mContext, MianduimianActivity.class);
                intent.putExtra("pids", pid);
                intent.putExtra("img", imgview);
                intent.putExtra("name", title);
                startActivity(intent);


                break;
            case R.id.loc:
                break;
            case R.id.goumai:
                GreateOrder();
                break;
        }
    }

    /**
     * 创建订单
     */
    private void GreateOrder() {
        HashMap<String, String> params = new HashMap<>();
        // Example: before details load, shopId is 0, so the body is {"business_id":"0"}.
        params.put("business_id", String.valueOf(shopId));

        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        disposable.add(Networks.getInstance().getApi()
                .huodong_order1(map,body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) {
                                   String error;
                                   try {
                                       JSONObject jsonObject = new JSONObject(responseBody.string());
                                       int code = jsonObject.getInt("code");
                                       String sms = jsonObject.getString("status");
                                       // getString throws if "error" is absent, so the response
                                       // must carry it even on success; otherwise no popup is
                                       // shown.
                                       error = jsonObject.getString("error");
                                       if (code == 200) {
                                           Log.e("商家会订单", "123456");
                                           JSONObject content = new JSONObject(jsonObject.getString("content"));
                                           String ordernum = content.getString("order_num");
                                           Log.e("ordernum",ordernum);

                                           // The order number is the only link carried from the
                                           // created order into the payment request.
                                           showPopupWindow(ordernum);

                                       } else {
                                           ToastUtils.showShortToast(error);
                                       }

                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }

                           }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);

                    }
                }
                ));
    }
    /**
     * Builds a full-screen popup whose three buttons start Alipay, start WeChat Pay or just close.
     * Each choice also dismisses the popup.
     */
    private void showPopupWindow(String ordernum) {
        //加载布局参数
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuped_pay_way, null);
        //创建一个popupwindow,宽高铺满
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setAnimationStyle(R.style.mystyle);
        //        控件初始化
        TextView tv_bank = contentView.findViewById(R.id.tv_bank);
        TextView tv_alipay = contentView.findViewById(R.id.tv_alipay);
        TextView tv_weChat = contentView.findViewById(R.id.tv_weChat);
        TextView tv_Cancel = contentView.findViewById(R.id.tv_Cancel);

        tv_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 1;
                // The request keeps running after the popup is dismissed, because its subscription
                // is held by disposable, not by the popup.
                gopay(ordernum);
                setPopWindowDismiss();
            }
        });
        tv_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 2;
               gopay1(ordernum);
                setPopWindowDismiss();
            }
        });
        tv_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowDismiss();
            }
        });

        //获取inflater的实例
        LayoutInflater inflater = LayoutInflater.from(mContext);
        //调用其inflate的函数得到视图
        View parentView = inflater.inflate(R.layout.fragment_orderall, null);
        //第一个参数是父布局视图第二个是呈现的位置
        mPopWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }
    /**
     * 阿里支付
     */
    private void gopay(String ordernum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_num", ordernum);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        disposable.add(Networks.getInstance().getApi()
                .aliPay_sjh1(map,body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) {
                                   String error;
                                   try {
                                       JSONObject jsonObject = new JSONObject(responseBody.string());
                                       int code = jsonObject.getInt("code");
                                       String sms = jsonObject.getString("status");
                                       error = jsonObject.getString("error");
                                       if (code == 200) {
                                           JSONObject content = new JSONObject(jsonObject.getString("content"));
                                           // The "data" string is handed unchanged to the Alipay
                                           // SDK as the order information.
                                           String data = content.getString("data");
                                           Log.e("信息",data);

                                           Runnable payRunnable = new Runnable() {

                                               @Override
                                               public void run() {
                                                   // payV2 blocks until the Alipay flow ends, which is
                                                   // why it runs on the worker thread started below.
                                                   PayTask alipay = new PayTask(ShangjiaHui1Activity.this);
                                                   Map<String, String> result = alipay.payV2(data, true);
                                                   Log.i("msp", result.toString());

                                                   // The result travels through mHandler because the
                                                   // toast and finish must run on the main thread, not
                                                   // on this worker thread.
                                                   Message msg = new Message();
                                                   msg.what = SDK_PAY_FLAG;
                                                   msg.obj = result;
                                                   mHandler.sendMessage(msg);
                                               }
                                           };

                                           // 必须异步调用
                                           Thread payThread = new Thread(payRunnable);
                                           payThread.start();


                                       } else {
                                           ToastUtils.showShortToast(error);

                                       }

                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }
                ));

    }
    private static final int SDK_PAY_FLAG = 1;
    /**
     * A Handler built without a Looper binds to the thread that creates the activity, the main
     * thread, so handleMessage runs there.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("支付", "success");
                        ToastUtils.showShortToast("支付成功！");
                        // Success closes this screen; failure only shows a toast, so the user can
                        // pay again.
                        finish();
                    } else {
                        Log.e("支付", "fail");
                        ToastUtils.showShortToast("支付失败,请重新支付");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     */
    private void gopay1(String ordernum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_num", ordernum);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        disposable.add(Networks.getInstance().getApi()
                .wxPay_sjh1(map,body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) {
                                   String error;
                                   try {
                                       JSONObject jsonObject = new JSONObject(responseBody.string());
                                       int code = jsonObject.getInt("code");
                                       String sms = jsonObject.getString("status");
                                       error = jsonObject.getString("error");
                                       if (code == 200) {
                                           JSONObject content = new JSONObject(jsonObject.getString("content"));
                                           String data = content.getString("data");
                                           Log.e("信息",data);
                                           IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                                           PayReq request = new PayReq();

                                           try {
                                               // "data" is itself JSON text; each of its fields is
                                               // copied into the matching PayReq field.
                                               JSONObject json = new JSONObject(data);
                                               request.appId = json.getString("appid");
                                               request.partnerId = json.getString("partnerid");
                                               request.prepayId= json.getString("prepayid");
                                               request.nonceStr= json.getString("noncestr");
                                               request.timeStamp= json.getString("timestamp");
                                               request.packageValue = json.getString("package");
                                               request.sign= json.getString("sign");

                                               // sendReq hands the filled request to the WeChat
                                               // app. A missing field throws before this call, and
                                               // the inner catch only logs it.
                                               msgApi.sendReq(request);
                                           }catch(JSONException e){
                                               e.printStackTrace();
                                           }



                                       } else {
                                           ToastUtils.showShortToast(error);

                                       }

                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }
                ));

    }
    private void setPopWindowDismiss() {
        //隐藏窗口
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }
    /**
     * The currently shown payment popup, or null when none is open.
     */
    private PopupWindow mPopWindow;
}
