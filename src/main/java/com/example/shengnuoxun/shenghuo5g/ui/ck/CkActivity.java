/*
 * Shows an agreement fetched from the cKxieyi API as HTML in a WebView, and submits an application
 * through regCk with the shared request parameters. initView fills the parameter map, configures
 * the WebView and then starts the agreement request. Tapping the ck_but view calls
 * submitApplication. Both requests are held in one CompositeDisposable, which onDestroy disposes
 * so neither callback reaches the WebView or shows a toast after the screen is gone.
 */
package com.example.shengnuoxun.shenghuo5g.ui.ck;

import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 成为创客
 */
public class CkActivity extends BaseActivity3 {

    @BindView(R.id.webView)
    WebView webView;
    private CompositeDisposable disposable=new CompositeDisposable();
    /**
     * Sent only by submitApplication; the agreement request takes no parameters.
     */
    private Map<String, String> map=new HashMap<>();
    @Override
    protected void initView() {
        map.put("token",Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid",Constants.getmatchcode());
        map.put("platform", "android" );
        initWebView();
        // Runs after initWebView so the settings and WebViewClient are in place before any HTML is
        // loaded.
        loadAgreement();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ck;
    }

    @Override
    protected void onDestroy() {
        // Unlike clear(), dispose() leaves the composite permanently disposed, so any request
        // added to it afterward is cancelled at once.
        disposable.dispose();
        super.onDestroy();
    }

    private void initWebView() {
        //设置WebView属性
        WebSettings settings = webView.getSettings();
        // Every load bypasses the HTTP cache, so resources linked from the agreement are fetched
        // fresh each time.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDisplayZoomControls(false);//是否显示缩放按钮
        settings.setJavaScriptEnabled(true);// 启用JavaScript
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        settings.setAppCacheEnabled(true);//开启 application Cache功能
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        // File URLs may not read other file URLs or any other origin, even though general file
        // access is enabled above.
        settings.setAllowUniversalAccessFromFileURLs(false);  //不允许file URL中的脚本访问任意来源
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts any page whose certificate fails validation instead of
                // proceeding.
                handler.cancel();//证书错误时拒绝加载
            }
            @Override
            public void onPageFinished(WebView view, String url) {

            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps tapped links inside this WebView instead of handing them
                // to another app.
                return false;//由WebView自己加载链接
            }
        });


    }

    private void loadAgreement() {
     disposable.add(Networks.getInstance().getApi().cKxieyi()
             .compose(RxSchedulerHelper.io_main())
             .subscribe(responseBody -> {
                 try {
                     // Expects "code", "status" and "error" keys; a missing one throws into the
                     // catch, which only prints, so the WebView stays empty.
                     JSONObject jsonObject=new JSONObject(responseBody.string());
                     int code=jsonObject.getInt("code");
                     String status=jsonObject.getString("status");
                     String message=jsonObject.getString("error");
                     if (code==200){
                         // "content" is HTML. With a null base URL the WebView uses about:blank,
                         // so relative links and images in it do not resolve.
                         String agreement =jsonObject.getString("content");
                         webView.loadDataWithBaseURL(null , agreement , "text/html" , "UTF-8", null);
                         Log.e("简介",agreement);
                     }else {
                         ToastUtils.showShortToast(message);
                     }
                 } catch (Exception e) {
                     e.printStackTrace();
                 }

             },new ErrorConsumer() {
                 @Override
                 public void accept(Throwable throwable) throws Exception {
                     super.accept(throwable);
                 }
             }));

    }

    @OnClick({R.id.iv_login_back, R.id.ck_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.ck_but:
                submitApplication();
                break;
        }
    }

    private void submitApplication() {
        disposable.add(Networks.getInstance().getApi().regCk(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        JSONObject jsonObject=new JSONObject(responseBody.string());
                        int code=jsonObject.getInt("code");
                        String status=jsonObject.getString("status");
                        String message=jsonObject.getString("error");
                        // Success shows a confirmation but leaves the screen open. Any other code
                        // logs the server's "error" text and shows it in a toast.
                        if (code==200){
                            Log.e("创客","11111111");
                            ToastUtils.showShortToast("申请已提交！");
                        }else {
                            Log.e("error",message);
                            ToastUtils.showShortToast(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                },new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));

    }
}
