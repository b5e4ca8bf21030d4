/*
 * Shows one shop's balance and a list of its entries, and sends a payout of that balance to an
 * Alipay account or a WeChat openid once the user enters a withdrawal password. Each onResume
 * refills the shared parameter map and starts two requests: getlist fills onelist and the balance
 * label, and getlogin stores the account details the server already has. The payout button opens a
 * full-screen chooser that sets paytype. Its confirm button opens the password dialog, and the
 * finished password goes to gotixianpwd, which posts to the matching endpoint and reloads the list
 * on success. Every subscription goes into one CompositeDisposable that onDestroy clears.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.ShouyiinfolistAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.OneShopShouyiBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.tixianpwd.TixianPwdActivity;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.example.shengnuoxun.shenghuo5g.widget.passdialog.PayPassDialog;
import com.example.shengnuoxun.shenghuo5g.widget.passdialog.PayPassView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Implements Caclick so the adapter can report item clicks to click(), which does nothing here.
 */
public class ShouyiInfoActivity extends BaseActivity3 implements Caclick {


    @BindView(R.id.shouyi_recy)
    RecyclerView shouyiRecy;
    private LinearLayoutManager mLayoutManager;
    private ShouyiinfolistAdapter shouyiinfolistAdapter;
    /**
     * Backing list handed to the adapter in initView; it is cleared and refilled in place, so the
     * adapter keeps seeing the same list object.
     */
    private List<OneShopShouyiBean.ContentBean.ContentS> onelist = new ArrayList<>();
    /**
     * Common request parameters (token, version, appid, platform) passed as the first argument of
     * every API call here. They are only filled in onResume, so no request may run before that.
     */
    private Map<String, String> map = new HashMap<>();
    private CompositeDisposable disposable = new CompositeDisposable();
    @BindView(R.id.money)
    TextView money;
    private PopupWindow mPopWindow;
    /**
     * 1 means Alipay and 2 means WeChat. It starts at 1 and is not reset when the chooser closes,
     * so the last choice carries over to the next payout.
     */
    private int paytype = 1;
    private String u_zfb;//支付宝账号
    private String u_zfb_name;//真实姓名
    private String u_openid;//微信的
    private EditText alipayname;
    private EditText account;
    private PopupWindow mPopWindow1;
    private int pid;
    private String result2;
    private String pidStr;
    /**
     * Raw money string from the server, sent unchanged as the "money" field of a payout. It stays
     * null until getlist succeeds once.
     */
    private String txMoney;
    /**
     * Starts as "" but initView overwrites it with the intent extra, which is null when the caller
     * sends none.
     */
    private String shopname = "";

    @BindView(R.id.noData)
    LinearLayout noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so their callbacks cannot touch views after the activity is
        // gone.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shouyi_info;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, and that 0 is then sent both as the list request id and as
        // business_id.
        pid = getIntent().getIntExtra("pid", 0);
        shopname = getIntent().getStringExtra("shopname");
        Log.e("pid", String.valueOf(pid));
        // String form of pid, sent as business_id in both payout bodies.
        pidStr = String.valueOf(pid);
        mLayoutManager = new LinearLayoutManager(mContext);
        shouyiRecy.setLayoutManager(mLayoutManager);
        shouyiRecy.setHasFixedSize(true);
        shouyiinfolistAdapter = new ShouyiinfolistAdapter(mContext, onelist, shopname);
        shouyiRecy.setAdapter(shouyiinfolistAdapter);
        // Registers this activity as the adapter's Caclick listener; click() ignores the events.
        shouyiinfolistAdapter.setOnItemClickListener1(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refilled on every resume, so a token changed elsewhere is used on return; put overwrites
        // the same four keys, so the map never grows.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // Both requests run at once and may finish in either order; they write separate fields.
        getlist();
        getlogin();
    }

    private void getlist() {
        disposable.add(Networks.getInstance().getApi()._oneshopscountmoney(map, String.valueOf(pid)).compose(RxSchedulerHelper.io_main()).subscribe(bean -> {
            if (bean.getCode() == 200) {
                Log.e("单个店铺金额列表", "11111");
                onelist.clear();
                // Kept unscaled for the payout request, while the label below shows the scaled
                // value.
                txMoney = bean.getContent().getMoney();
                // Divides the raw amount by 100 for display, e.g. "1250" gives 12.5. A null or
                // non-numeric money makes parseDouble throw, RxJava hands that to the
                // ErrorConsumer, and the label is not updated.
                String s = String.valueOf(Double.parseDouble(bean.getContent().getMoney())/100);
                money.setText(s);
                onelist.addAll(bean.getContent().getContent());
                // Toggles the empty placeholder both ways, because the list reloads on every
                // resume and after each successful payout.
                if (onelist.size() == 0) {
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);
                }
                shouyiinfolistAdapter.notifyDataSetChanged();
            } else {
                // A non-200 reply empties the list but leaves the balance label and the
                // placeholder as they were.
                onelist.clear();
                shouyiinfolistAdapter.notifyDataSetChanged();
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        }));

    }

    private void getlogin() {
        // Reads the raw body with org.json instead of a typed bean. responseBody.string() can be
        // read only once, so it is parsed straight away.
        disposable.add(Networks.getInstance().getApi().txrz(map).compose(RxSchedulerHelper.io_main()).subscribe(responseBody -> {
            try {
                JSONObject jsonObject = new JSONObject(responseBody.string());
                // getInt and getString throw when a key is missing. The catch below swallows that,
                // so the three account fields keep their earlier values.
                int code = jsonObject.getInt("code");
                String status = jsonObject.getString("status");
                String error = jsonObject.getString("error");
                if (code == 200) {
                    // getString on "content" returns its JSON text whether the server sends a
                    // nested object or a string, so re-parsing handles both shapes.
                    JSONObject object = new JSONObject(jsonObject.getString("content"));
                    u_openid = object.getString("u_openid");
                    u_zfb = object.getString("u_zfb");
                    u_zfb_name = object.getString("u_zfb_name");
                } else {
                    ToastUtils.showShortToast(error);
                    Log.e("error", error);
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
     * Builds a new chooser each time and replaces mPopWindow, so the dismiss helper only ever
     * closes the latest one.
     */
    private void showPopupWindow() {

        // 利用layoutInflater获得View
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_tixiantype, null);
        mPopWindow = new PopupWindow(view);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置动画
        mPopWindow.setAnimationStyle(R.style.mystyle);
        // 找到XML布局文件中的控件
        LinearLayout alipay_lin = view.findViewById(R.id.alipay_lin);
        LinearLayout alipay_img = view.findViewById(R.id.alipay_img);
        LinearLayout wx_lin = view.findViewById(R.id.wx_lin);
        LinearLayout wx_img = view.findViewById(R.id.wx_img);
        TextView loginNum1 = view.findViewById(R.id.login_num1);
        TextView wx_num = view.findViewById(R.id.wx_num);
        ImageView popClose = view.findViewById(R.id.pop_close);
        Button bt_type = view.findViewById(R.id.sure);
        // The Alipay bind link starts visible only when no Alipay account is known.
        if (TextUtils.isEmpty(u_zfb)) {
            loginNum1.setVisibility(View.VISIBLE);
        } else {
            loginNum1.setText(u_zfb);
            loginNum1.setVisibility(View.GONE);
        }
        alipay_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype = 1;
                alipay_img.setBackgroundResource(R.drawable.yx);
                wx_img.setBackgroundResource(R.drawable.yx_nor);
                // Choosing Alipay hides the WeChat link. The bind link shows only when u_zfb is
                // empty; tapping it opens the bind popup.
                if (!"".equals(u_zfb) && !TextUtils.isEmpty(u_zfb)) {
                    Log.e("支付", "1111");
                    loginNum1.setVisibility(View.GONE);
                    wx_num.setVisibility(View.GONE);
                } else {
                    // 没有确认过账号
                    loginNum1.setVisibility(View.VISIBLE);
                    wx_num.setVisibility(View.GONE);
                    Log.e("支付", "0000");
                    Log.e("u_zfb", String.valueOf(u_zfb));
                }
            }
        });
        wx_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype = 2;
                wx_img.setBackgroundResource(R.drawable.yx);
                alipay_img.setBackgroundResource(R.drawable.yx_nor);
                // WeChat counts as linked only when both the server openid and
                // Constants.wxopenid() are non-empty; otherwise the link that starts WeChat
                // authorization is shown.
                if (!"".equals(u_openid) && !TextUtils.isEmpty(u_openid) && !TextUtils.isEmpty(Constants.wxopenid())) {
                    loginNum1.setVisibility(View.GONE);
                    wx_num.setVisibility(View.GONE);
                } else {
                    loginNum1.setVisibility(View.GONE);
                    wx_num.setVisibility(View.VISIBLE);
                }
            }
        });
        loginNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow1();
            }
        });
        wx_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                golingin();
            }
        });
        // Confirm passes the current txMoney to the password step only when
        // CheckUtils.isFastClick() returns true. The chooser stays open underneath.
        bt_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckUtils.isFastClick()) {
                    Log.e("点击", "111111");
                    gopay(txMoney);
                } else {
                    Log.e("点击", "222222");
                }
            }
        });
        //关闭pop
        popClose.setOnClickListener(v -> {
            setPopWindowDismiss();

        });
        // 获取xml根布局
        View ll = LayoutInflater.from(mContext).inflate(R.layout.activity_shouyi_info, null);
        // Shown centered, with a freshly inflated copy of the activity layout as the anchor view.
        mPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

    }

    /**
     * Nulls the field after dismissing, so a second call does nothing.
     */
    private void setPopWindowDismiss() {
        //底部弹起pop dissmiss
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    /**
     * Popup for typing an Alipay name and account. Focusable so its EditText fields can take
     * keyboard input.
     */
    private void showPopupWindow1() {
        // 利用layoutInflater获得View
        View view = LayoutInflater.from(this).inflate(R.layout.popuped_alipay_bind, null);
        mPopWindow1 = new PopupWindow(view);
        mPopWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置动画
        mPopWindow1.setAnimationStyle(R.style.mystyle);
        // 设置背景颜色 设置为透明
        mPopWindow1.setFocusable(true);
        // 0x000000 has a zero alpha byte, so the background is fully transparent.
        mPopWindow1.setBackgroundDrawable(new ColorDrawable(0x000000));

        // 找到XML布局文件中的控件

        Button s = view.findViewById(R.id.sure);
        Button c = view.findViewById(R.id.cancel);
        ImageView p = view.findViewById(R.id.popu_close);
        // alipayname reads the view with id account, and account reads the view with id number;
        // setaddPartner depends on this pairing.
        alipayname = view.findViewById(R.id.account);
        account = view.findViewById(R.id.number);
        //关闭pop
        p.setOnClickListener(v -> {
            setPopWindowDismiss1();

        });
        s.setOnClickListener(v -> {
            // Stores the typed values first, then closes the popup.
            setaddPartner();
            setPopWindowDismiss1();
        });
        c.setOnClickListener(v -> {
            setPopWindowDismiss1();
        });

        // 获取xml根布局
        View ll = LayoutInflater.from(this).inflate(R.layout.activity_shouyi_info, null);
        mPopWindow1.showAtLocation(ll, Gravity.CENTER, 0, 0);

    }

    /**
     * Only copies the text into fields; nothing is sent to the server. Empty input leaves the
     * fields empty, so gotixianpwd reopens this popup, and the next getlogin on resume overwrites
     * these values.
     */
    private void setaddPartner() {
        u_zfb_name = alipayname.getText().toString();
        u_zfb = account.getText().toString();
    }

    private void setPopWindowDismiss1() {
        if (mPopWindow1 != null) {
            mPopWindow1.dismiss();
            mPopWindow1 = null;
        }
    }

    /**
     * Sends a WeChat authorization request. This activity does not receive the reply; at payout
     * time it reads Constants.wxopenid() instead.
     */
    private void golingin() {
        Log.e("微信", "授权");
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, Constants.APPID, true);
        wxapi.registerApp(Constants.APPID);
        // Without the WeChat app, only a toast is shown and no request is sent.
        if (wxapi != null && wxapi.isWXAppInstalled()) {
            //发送授权登录信息
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            wxapi.sendReq(req);

        } else {
            ToastUtils.showShortToast("用户未安装微信");
        }
    }

    @OnClick({R.id.tv_back, R.id.tixian_but, R.id.tixian_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tixian_but:
                // Blocks only an empty label; a balance of 0.0 still opens the chooser.
                if (TextUtils.isEmpty(money.getText().toString())) {
                    ToastUtils.showShortToast("余额不足！");
                } else {
                    showPopupWindow();
                }
                break;
            case R.id.tixian_info:
                Intent intent = new Intent(mContext, TixianInfoActivity.class);
                // Sent as a String because TixianInfoActivity reads it with getStringExtra; an int
                // extra would read back as null there.
                intent.putExtra("pid", String.valueOf(pid));
                intent.putExtra("shopname", shopname);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void click(View view) {

    }

    //提现信息
    private void gopay(String txMoney) {
        // Every payout from this screen uses c_type "3".
        payDialog2("3", txMoney);
    }

    /**
     * -1 and -2 match ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT: full width, height
     * that fits the content.
     */
    private void payDialog2(String cType, String txMoney) {

        PayPassDialog dialog = new PayPassDialog(ShouyiInfoActivity.this, R.style.dialog_pay_theme);
        dialog.setAlertDialog(false)
                .setWindowSize(-1, -2, 0.4f)
                .setOutColse(false)
                .setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        PayPassView payViewPass = dialog.getPayViewPass();
        payViewPass.setForgetText("忘记提现密码?");
        payViewPass.setForgetColor(getResources().getColor(R.color.appzhse));
        payViewPass.setTitlegetText("请输入提现密码");
        payViewPass.setForgetSize(14f);
        payViewPass.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String password) {
                // The dialog is not dismissed after a finished password, only on close, forget or
                // change.
                gotixianpwd(cType, txMoney, password);
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
                // Closes the dialog and opens TixianPwdActivity, which is reached from the
                // "forget" link.
                startActivity(new Intent(mContext, TixianPwdActivity.class));
            }

            @Override
            public void onChange() {
                dialog.dismiss();
                Log.e("改变", "11111111");
            }
        });
    }

    //验证提现密码是否输入正确
    private void gotixianpwd(String cType, String txMoney, String password) {
        Log.e("money", txMoney);

        // Any paytype other than 1 or 2 does nothing; the two setters in the chooser only use
        // those values.
        if (paytype == 1) {
            // Alipay needs both a real name and an account, from getlogin or from the bind popup.
            if (!TextUtils.isEmpty(u_zfb_name) && !TextUtils.isEmpty(u_zfb)) {
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("c_type", cType);
                paramsMap.put("business_id", pidStr);
                paramsMap.put("money", txMoney);
                paramsMap.put("account", u_zfb);
                paramsMap.put("real_name", u_zfb_name);
                paramsMap.put("tx_pwd", password);
                // Serializes the map as a JSON body, e.g.
                // {"c_type":"3","business_id":"12","money":"1250",...}; key order is not fixed
                // because HashMap is used.
                String strEntity = new Gson().toJson(paramsMap);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
                // Shown before subscribing and hidden in both the success and error callbacks, so
                // a failed request does not leave it on screen.
                showProgressDialog();
                disposable.add(Networks.getInstance().getApi().alipayDpTx1(map, body).compose(RxSchedulerHelper.io_main()).subscribe(responseBody -> {
                    hideProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            ToastUtils.showShortToast("提现中");
                            // Reloads the balance and list so the new state shows right away.
                            getlist();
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
                        hideProgressDialog();
                    }
                }));
            } else {
                // Reopens the bind popup so the user can type the missing Alipay details.
                ToastUtils.showShortToast("请先绑定你的支付宝账户！");
                showPopupWindow1();
            }

        } else if (paytype == 2) {
            // Overwrites the openid from getlogin with Constants.wxopenid(), so only the locally
            // stored value decides WeChat payouts.
            u_openid = Constants.wxopenid();
            if (TextUtils.isEmpty(u_openid)) {
                ToastUtils.showShortToast("请先授权你的微信账户！");
            } else {
                showProgressDialog();
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("c_type", cType);
                paramsMap.put("business_id", pidStr);
                paramsMap.put("money", txMoney);
                // The WeChat body carries the openid as account and has no real_name field.
                paramsMap.put("account", u_openid);
                paramsMap.put("tx_pwd", password);
                String strEntity = new Gson().toJson(paramsMap);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
                disposable.add(Networks.getInstance().getApi().wxDpTx1(map, body).compose(RxSchedulerHelper.io_main()).subscribe(responseBody -> {
                    hideProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            ToastUtils.showShortToast("提现中");
                            getlist();
                        } else {
                            ToastUtils.showShortToast(error);
                            Log.e("error", error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        hideProgressDialog();
                    }
                }));
            }
        }
    }

    @Override
    protected void setListener() {

    }
}
