/*
 * Receives WeChat SDK callbacks and, when authorization succeeds, runs the OAuth chain over HTTP.
 * onCreate and onNewIntent both pass the incoming intent to the shared static api, which calls
 * back onReq or onResp on this activity. onResp turns the code from a successful SendAuth response
 * into an access-token request. When that request succeeds, it stores the openid and then starts
 * the user-info and refresh-token requests one after the other, without waiting for either. Every
 * onResp path that carries no auth code finishes the activity at once; otherwise finishing happens
 * later, in the access-token failure paths or after the user-info reply.
 */
package com.example.shengnuoxun.shenghuo5g.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.ui.myBonus.cashadvance.CashAdvanceActivity;
import com.example.shengnuoxun.shenghuo5g.utils.LogUtils;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//微信分配的登陆id
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";//微信分配的密钥
    /**
     * Static so that onNewIntent reuses the handler built in onCreate; each run of onCreate
     * replaces it with a new instance.
     */
    public static IWXAPI api;
    protected Context mContext;
    /**
     * Written from the user-info network callback; in this class they are only logged.
     */
    private String nickname;
    private String headimgurl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_x_entry);
        // The third argument turns on the SDK's signature check. handleIntent needs this object
        // and dispatches the launching intent to onReq or onResp of this activity.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.handleIntent(getIntent(), this);
        //将该app注册到微信
        api.registerApp(APP_ID);
    }

    //	 微信发送请求到第三方应用时，会回调到该方法
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, so a running instance handles a
        // second WeChat callback the same way onCreate handled the first.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("WXTest","onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("WXTest","onResp");
        // Each branch closes the screen except ERR_OK with an auth response, which hands control
        // to the asynchronous token chain.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.e("WXTest", "ERR_OK");
                // Only SendAuth responses carry a code; any other successful response type simply
                // closes the screen.
                SendAuth.Resp resp1 = resp instanceof SendAuth.Resp ? (SendAuth.Resp) resp : null;
                if (resp1 != null) {
                    getAccess_token(resp1.code);
                } else {
                    finish();
                }

                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("WXTest","ERR_USER_CANCEL");
                // Cancelling authorization reopens CashAdvanceActivity before this screen closes.
                startActivity(new Intent(this, CashAdvanceActivity.class));
                finish();
            break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e("WXTest","ERR_AUTH_DENIED");
                finish();
            break;
            // An error code equal to 2 closes quietly, without the log line the default branch
            // writes.
            case 2:
                this.finish();
            break;
            default:
                Log.e("WXTest","ERR_BACK");
                finish();
        }
    }


    /**
     * Exchanges the one-time authorization code for openid, access_token and refresh_token. For
     * code "abc" the URL is Constants.BASE_URL followed by
     * "sns/oauth2/access_token?appid=…&secret=…&code=abc&grant_type=authorization_code". The
     * values are concatenated as given, with no URL encoding.
     */
    private void getAccess_token(String code) {
        String path = Constants.BASE_URL + "sns/oauth2/access_token?" +
                "appid=" + APP_ID +
                "&secret=" + APP_SECRET +
                "&code=" + code +
                "&grant_type=authorization_code";

        // 日志中不输出密钥
        LogUtils.e("path", "getAccess_token：" + path.replace(APP_SECRET, "***"));

        // The reply arrives in the callback. A failure shows the library's error detail and closes
        // the screen.
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder().setUrl(path)
                        .setRequestType(2)
                        .build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ToastUtils.showShortToast(info.getRetDetail());
                        WXEntryActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        String result = info.getRetDetail();//此处获取access_token返回结果
                        Log.e("result","getAccess_token_result received");
                        try {
                            JSONObject jsonObject1 = new JSONObject(result);
                            // getString throws JSONException when a key is absent, so an error
                            // payload without openid falls into the catch, shows the login-failed
                            // toast and finishes.
                            String openid = jsonObject1.getString("openid").toString().trim();
                            String access_token = jsonObject1.getString("access_token").toString().trim();
                            //进行保存opid
                            SPUtils.put(MyApplication.getInstance(), "wxopid", openid);
                            // The user-info request starts before refresh_token is read, and that
                            // request closes the activity itself once its reply is handled.
                            getUserMesg(access_token, openid);
                            String refresh_token = jsonObject1.getString("refresh_token").toString().trim();
                            getRefresh_tokenTime(refresh_token);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast("微信登录失败");
                            WXEntryActivity.this.finish();
                        }
                    }
                });
    }


    /**
     * Sends the refresh token to the refresh endpoint and only logs expires_in from the reply. The
     * access_token in that reply is not kept, and a failure only shows a toast.
     */
    private void getRefresh_tokenTime( String refresh_token) {//刷新 access_token 以延长其有效期
        String path = Constants.BASE_URL + "sns/oauth2/refresh_token?"
                + "appid=" + APP_ID
                + "&grant_type=refresh_token"
                + "&refresh_token=" + refresh_token;
        // The logged URL is rebuilt with *** in place of the token instead of being derived from
        // path.
        Log.e("path","getRefresh："+Constants.BASE_URL + "sns/oauth2/refresh_token?"
                + "appid=" + APP_ID
                + "&grant_type=refresh_token"
                + "&refresh_token=***");

        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder().setUrl(path)
                        .setRequestType(2)
                        .build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ToastUtils.showShortToast(info.getRetDetail());
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        String result = info.getRetDetail();//此处获取refresh_token返回结果
                        Log.e("result","getRefresh_tokenTime:" + result);
                        try {
                            JSONObject jsonObject1 = new JSONObject(result);
                            String expires_in = jsonObject1.getString("expires_in").toString().trim();
                            Log.e("1","access_token接口调用凭证超时时间，单位（秒）:");
                            Log.e("1","expires_in:" + expires_in);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



    /**
     * Fetches the profile for the given access_token and openid, and copies nickname and
     * headimgurl into the fields.
     */
    private void getUserMesg(String access_token, String openid) {
        String path = Constants.BASE_URL + "sns/userinfo?"
                + "access_token=" + access_token
                + "&openid=" + openid;

        Log.e("path","getUserMesg："+Constants.BASE_URL + "sns/userinfo?"
                + "access_token=***"
                + "&openid=" + openid);
        OkHttpUtil.getDefault(this).doAsync(HttpInfo.Builder().setUrl(path)
                        .setRequestType(2)
                        .build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ToastUtils.showShortToast(info.getRetDetail());
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        String result = info.getRetDetail();//此处获取返回结果
                        Log.e("result","getUserMesg_result:" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            //用户昵称
                            nickname = jsonObject.getString("nickname");
                            //普通用户性别，1为男性，2为女性
                            String sex1 = jsonObject.get("sex").toString();
                            // Reading sex through get().toString() accepts a numeric or a string
                            // JSON value alike; the parsed integer is logged without any range
                            // check.
                            int sex = Integer.parseInt(sex1);
                            //用户头像链接
                            headimgurl = jsonObject.getString("headimgurl");
                            Log.e("1","用户基本信息:");
                            Log.e("1","nickname:" + nickname);
                            Log.e("sex","sex:" + sex);
                            Log.e("head","headimgurl:" + headimgurl);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Sits outside the try, so the activity closes whether or not the profile
                        // parsed.
                        WXEntryActivity.this.finish();
                    }
                });

    }


}
