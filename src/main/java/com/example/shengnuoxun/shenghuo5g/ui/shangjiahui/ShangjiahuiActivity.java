/*
 * Shows one merchant's details fetched by id. initView first sets up the embedded WebView, then
 * reads the id from the launching intent, fills the request parameter map and calls getdata.
 * getdata runs the request through RxSchedulerHelper.io_main(). On a 200 code it fills the name,
 * logo, address, phone and remark views, renders the detail HTML and passes the ad image urls to
 * showBannerList. The title, avatar url and id saved along the way go with the intent when fukuan
 * is clicked. The pending request lives in a CompositeDisposable that onDestroy disposes.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shangjiahui;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.mianduimian.MianduimianActivity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.GlideImageLoader;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.youth.banner.Banner;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShangjiahuiActivity extends BaseActivity3 {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.shangjia_logo)
    HeadImageView shangjiaLogo;
    @BindView(R.id.shgnjia_name)
    TextView shgnjiaName;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.loc)
    TextView loc;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Holds the details request so that onDestroy can cancel it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Parameters sent with the details request; filled in initView before getdata runs.
     */
    private Map<String, String> map = new HashMap<>();
    private String pid;
    /**
     * Ad image urls from the response, in response order.
     */
    private List<String> list = new ArrayList<>();
    private String title;
    /**
     * Avatar url. It stays null when the response's avatar is empty or no response has arrived
     * yet, and is passed on as the img extra.
     */
    private String imgview;

    @Override
    protected void initView() {
        initWebView();
        // The merchant id from the launching intent; the request gets it as a separate argument
        // next to map.
        pid = getIntent().getStringExtra("pid");
        Log.e("pid", pid);
        map.put("token",Constants.getToken());
        map.put("version",Constants.getversion());
        map.put("appid",Constants.getmatchcode());
        map.put("platform","android");
        getdata();
    }
    private void initWebView() {

        WebSettings webSettings = webView.getSettings();
        //设置WebView是否使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置WebView是否显示内置缩放控件
        webSettings.setDisplayZoomControls(false);
        //设置WebView是否启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置WebView是否允许文件访问
        webSettings.setAllowFileAccess(true);
        //设置WebView是否启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置WebView是否应该启用缓存
        webSettings.setAppCacheEnabled(true);
        //设置WebView是否启用数据库存储
        webSettings.setDatabaseEnabled(true);
        //设置WebView是否允许file://页面访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        //设置WebView是否允许跨域
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //覆盖webView默认使用的第三方或自带的浏览器
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels the load instead of proceeding, so a page with a
                // bad certificate is not shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets this WebView load clicked links itself rather than passing
                // them to another app.
                return false;
            }
        });
    }
    private void getdata() {
        disposable.add(Networks.getInstance().getApi().shangjiaxiangqing(map,pid)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(s -> {

                    try {
                        // Any parse error or missing key below ends in the catch, leaving the
                        // remaining views unfilled.
                        JSONObject obj = new JSONObject(s.string());
                        int code = obj.getInt("code");
                        // The value is unused, but getString throws when status is absent, which
                        // also aborts parsing.
                        obj.getString("status");
                        // Any other code is ignored and nothing is shown.
                        if (code == 200) {
                            Log.e("商家会详情", "123456");
                            // content is parsed again from its string form.
                            JSONObject content = new JSONObject(obj.getString("content"));
                            title = content.getString("title");
                            String avatar = content.getString("avatar");
                            String telephone = content.getString("tel");
                            String address = content.getString("address");
                            String remark = content.getString("remark");
                            String detail = content.getString("detail");
                            JSONArray ad_pics = content.getJSONArray("ad_pics");
                            shgnjiaName.setText(title);
                            Log.e("商家会头像", avatar);
                            // An empty avatar shows the no_data drawable and leaves imgview unset.
                            // Otherwise Glide loads the url into the logo.
                            if (avatar.isEmpty()) {
                                Log.e("商家头像", "无");
                                shangjiaLogo.setImageResource(R.drawable.no_data);
                            } else {
                                imgview = avatar;
                                Log.e("商家头像", imgview);
                                Glide.with(mContext).load(imgview).into(shangjiaLogo);
                            }
                            loc.setText(address);
                            tel.setText(telephone);
                            jianjie.setText(remark);
                            Log.e("webview", detail);
                            // The style rule caps every img at the WebView's width, so wide
                            // pictures in the detail HTML scale down. With a null base URL,
                            // relative links in detail have no host to resolve against.
                            String formatHtml = "<style>img{max-width:100%;}</style>" + detail;
                            webView.loadDataWithBaseURL(null, formatHtml, "text/html", "utf-8", null);
                            for (int i = 0; i < ad_pics.length(); i++) {
                                String ad_pic = ad_pics.getString(i);
                                list.add(ad_pic);
                            }
                            showBannerList(list);
                        }
                    }  catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }
    private void showBannerList(List<String> list) {
        // The banner gets its own copy of the urls, not the caller's list.
        List<String> shufflingList = new ArrayList<>();
        shufflingList.clear();
        //复制轮播图片地址
        for (int a = 0; a < list.size(); a++) {
            shufflingList.add(list.get(a));
            Log.e("sssss8888",list.get(a));
        }
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播间隔
        banner.setDelayTime(2000);
        //设置图片集合
        banner.setImages(shufflingList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shangjiahui;
    }
        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate because the lookups use the window's decor view, so the
        // layout must already be in place.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels an in-flight request, so its callback cannot write to the views of a
        // destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }
    @OnClick({R.id.iv_login_back, R.id.fx_but, R.id.fukuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.fx_but:
                break;
            case R.id.fukuan:
                // title and imgview are still null if this click comes before the details arrive.
                Intent intent = new Intent(mContext, MianduimianActivity.class);
                intent.putExtra("pids",pid);
                intent.putExtra("img",imgview);
                intent.putExtra("name",title);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
