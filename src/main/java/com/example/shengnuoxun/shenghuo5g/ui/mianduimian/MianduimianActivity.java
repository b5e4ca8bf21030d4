/*
 * Handles a face-to-face payment to one shop. It shows the shop's avatar and name from the intent
 * and turns the stored province, city and district names into region ids. It then takes an amount,
 * creates an order on the server, and lets the user pay through Alipay or WeChat from a
 * full-screen popup. The header map is filled by gopay and reused by both payment calls, so a
 * payment always follows order creation. Every request goes into one CompositeDisposable, which is
 * cleared when the screen is destroyed. The Alipay result returns to the main thread through
 * mHandler.
 */
package com.example.shengnuoxun.shenghuo5g.ui.mianduimian;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.pay.PayResult;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.example.shengnuoxun.shenghuo5g.widget.passdialog.PayPassDialog;
import com.example.shengnuoxun.shenghuo5g.widget.passdialog.PayPassView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MianduimianActivity extends BaseActivity3 {
    /**
     * Holds every request of this screen; clearing it in onDestroy disposes them so late replies
     * no longer touch the activity.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * These three views are assigned by MianduimianActivity_ViewBinding when ButterKnife.bind
     * runs.
     */
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.img_head_portrait)
    HeadImageView imgHeadPortrait;
    @BindView(R.id.dianname)
    TextView dianname;

    /**
     * Region ids as strings. They stay empty until requestLocationData gets a 200 response.
     */
    private String shengStr = "";
    private String shiStr = "";
    private String quStr = "";
    private String img;
    private String name;
    /**
     * Shop id from the "pids" extra, sent as business_id when the order is created.
     */
    private String pid;
    /**
     * Header values for the order request and both payment requests; gopay refills it on each pay
     * tap.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Set to 1 for Alipay and 2 for WeChat by the popup buttons.
     */
    private int pay_type;
    /**
     * The payment-choice popup while shown, otherwise null.
     */
    private PopupWindow mPopWindow;

    /**
     * Reads the shop data from the intent. "img" and "name" are null when the detail screen had
     * no avatar or had not loaded yet.
     */
    @Override
    protected void initView() {
        pid = getIntent().getStringExtra("pids");
        img = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        // The lookup is asynchronous, so a pay tap that comes before its reply sends the
        // still-empty region ids.
        requestLocationData();
        // Covers both a missing extra (null) and an empty one; either case shows the no_data
        // drawable instead of loading through Glide.
        if (TextUtils.isEmpty(img)) {
            Log.e("头像", "无");
            imgHeadPortrait.setImageResource(R.drawable.no_data);

        } else {
            Log.e("头像", img);
            String good_img = img;
            Glide.with(mContext)//上下文
                    .load(good_img)//地址
                    .into(imgHeadPortrait);//要放到的imageview
        }
        // A null name leaves the shop name blank.
        dianname.setText(name);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Reads the place names stored under "province", "city" and "district", using "" when a key is
     * absent, and asks getLocId for their numeric ids. The "lat" and "lng" values are only logged.
     */
    private void requestLocationData() {
        Log.e("省m", String.valueOf(SPUtils.get(mContext, "province", "")));
        Log.e("市m", String.valueOf(SPUtils.get(mContext, "city", "")));
        Log.e("县区m", String.valueOf(SPUtils.get(mContext, "district", "")));
        Log.e("维度m", String.valueOf(SPUtils.get(mContext, "lat", "")));
        Log.e("经度m", String.valueOf(SPUtils.get(mContext, "lng", "")));
        String province = String.valueOf(SPUtils.get(mContext, "province", ""));
        String city = String.valueOf(SPUtils.get(mContext, "city", ""));
        String district = String.valueOf(SPUtils.get(mContext, "district", ""));

        disposable.add(Networks.getInstance().getApi().getLocId(
                province,
                city,
                district
        )
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        // A non-200 reply, or a parse failure in the catch, leaves the region ids
                        // unchanged.
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            // The three fields must be numeric. For example, content
                            // {"province":1,"city":2,"area":3} sets shengStr, shiStr and quStr to
                            // "1", "2" and "3".
                            int provinceId = jsonObject1.getInt("province");
                            int cityId = jsonObject1.getInt("city");
                            int areaId = jsonObject1.getInt("area");
                            Log.e("地址id", String.valueOf(provinceId) + "  " + String.valueOf(cityId) + "  " + String.valueOf(areaId));
                            shengStr = String.valueOf(provinceId);
                            shiStr = String.valueOf(cityId);
                            quStr = String.valueOf(areaId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        super.accept(t);
                    }
                }));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mianduimian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills money, imgHeadPortrait and dianname and wires the clicks on tv_back and
        // fukuan.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request but keeps the container usable.
        disposable.clear();
        super.onDestroy();
    }

    @OnClick({R.id.tv_back, R.id.fukuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.fukuan:
                // The keyboard is hidden before the amount is checked, so an error toast is not
                // covered.
                hintKeyBoard();
                gopaymoney();
                break;
        }
    }

    private void gopaymoney() {
        String moneyText = money.getText().toString();
        // Only emptiness is checked here; gopay rejects text that is not a number.
        if (TextUtils.isEmpty(moneyText)) {
            ToastUtils.showShortToast("请输入金额");
        } else {
            gopay(moneyText);
        }

    }

    private void gopay(String moneyText) {
        // The token and region values are read again on each tap, so a retry picks up region ids
        // that arrived since the last try.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        map.put("province", shengStr);
        map.put("city", shiStr);
        map.put("area", quStr);
        // The amount is sent in hundredths, e.g. "12.5" gives 1250. intValue drops any
        // remaining fraction instead of rounding. Text that is not a number stops here with a
        // prompt before any request is made.
        String amStr;
        try {
            // A negative amount such as "-5" is accepted and gives -500. Amounts beyond the int
            // range keep only the low 32 bits of the value.
            amStr = String.valueOf(new BigDecimal(moneyText).movePointRight(2).intValue());
        } catch (NumberFormatException e) {
            ToastUtils.showShortToast("请输入金额");
            return;
        }
        Log.e("money", amStr);
        HashMap<String, String> params = new HashMap<>();
        params.put("business_id", pid);
        params.put("money", amStr);

        String json = new Gson().toJson(params);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        disposable.add(Networks.getInstance().getApi()._mianduimianpay1(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body1 -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body1.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        // getString needs an "error" key in every reply, including a 200. Without
                        // it, the exception is caught and printed and no popup appears.
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            Log.e("面对面", "123456");
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            String order_num = jsonObject1.getString("order_num");
                            Log.e("ordernum", order_num);
                            // The order number returned by the server is what both payment paths
                            // send as order_num.
                            showPopupWindow(order_num);
                        }else {
                            ToastUtils.showShortToast(error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        super.accept(t);
                    }
                }));
    }

    /**
     * Hides the soft keyboard, but only when a focused view with a window token exists.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void payDialog2() {
        final PayPassDialog dialog = new PayPassDialog(this, R.style.dialog_pay_theme);
        // The dialog cannot be dismissed by an outside touch and sits at the bottom at full width.
        dialog.setAlertDialog(false)
                .setWindowSize(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, 0.4f)
                .setOutColse(false)
                .setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);

        PayPassView payViewPass = dialog.getPayViewPass();
        payViewPass.setForgetText("忘记支付密码?");
        payViewPass.setForgetColor(getResources().getColor(R.color.appzhse));
        payViewPass.setForgetSize(14);

        // onPayClose, onPayForget and onChange only dismiss the dialog; onPassFinish does nothing
        // with the entered password.
        payViewPass.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
            }

            @Override
            public void onChange() {
                dialog.dismiss();
                Log.e("改变", "11111111");
            }
        });
    }

    /**
     * Builds the full-screen payment-choice popup for one order. Each option starts its payment
     * and closes the popup in the same tap.
     */
    private void showPopupWindow(String ordernum) {
        //加载布局
        final View customView = LayoutInflater.from(mContext).inflate(R.layout.popuped_pay_way, null);
        //对popupWindow进行实例化
        mPopWindow = new PopupWindow(customView);
        //将popupWindow的宽高设置成填满父布局
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置加载的动画
        mPopWindow.setAnimationStyle(R.style.mystyle);
        //拿到按钮的id，加载popuped的点击监听
        TextView tv_bank = customView.findViewById(R.id.tv_bank);
        TextView tv_alipay = customView.findViewById(R.id.tv_alipay);
        TextView tv_weChat = customView.findViewById(R.id.tv_weChat);
        TextView tv_cancel = customView.findViewById(R.id.tv_Cancel);
        tv_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 1;
                gopays(ordernum);
                setPopWindowDismiss();
            }
        });
        tv_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 2;
                gopays1(ordernum);
                setPopWindowDismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowDismiss();
            }
        });
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_mianduimian, null);
        // The popup is shown centred, with no offset.
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void setPopWindowDismiss() {
        // Clearing the field after dismissing makes a second call do nothing.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    /**
     * Tag that matches a message from the Alipay thread to its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Asks the server for an Alipay order string for the order, sending the same headers as the
     * order request, then hands that string to the Alipay SDK.
     */
    private void gopays(String ordernum) {

        HashMap<String, String> params = new HashMap<>();
        params.put("order_num", ordernum);
        String json = new Gson().toJson(params);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The map is the one filled by gopay for this order, so it carries the same token and
        // region values.
        disposable.add(Networks.getInstance().getApi().aliPay_sjh1(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body1 -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body1.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            String data = jsonObject1.getString("data");
                            Log.e("信息", data);
                            final String orderInfo = data;   // 订单信息

                            // payV2 blocks until the user finishes in Alipay, so it runs on a new
                            // thread rather than the main thread.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(MianduimianActivity.this);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Log.i("msp", result.toString());

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    // The raw result map goes to mHandler, because the toasts and
                                    // finish must run on the main thread.
                                    mHandler.sendMessage(msg);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                        }else {
                            ToastUtils.showShortToast(error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        super.accept(t);
                    }
                }));

    }
    /**
     * Asks the server for WeChat payment parameters for the order and passes them to the WeChat
     * SDK as a PayReq.
     */
    private void gopays1(String ordernum) {

        HashMap<String, String> params = new HashMap<>();
        params.put("order_num", ordernum);
        String json = new Gson().toJson(params);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        disposable.add(Networks.getInstance().getApi().wxPay_sjh1(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body1 -> {

                    try {
                        JSONObject jsonObject = new JSONObject(body1.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            final String data = jsonObject1.getString("data");

                            Log.e("信息", data);
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                            PayReq request = new PayReq();

                            try {
                                // "data" is itself a JSON string whose appid, partnerid, prepayid,
                                // noncestr, timestamp, package and sign fields are copied one to
                                // one into the request.
                                JSONObject payJson = new JSONObject(data);
                                request.appId = payJson.getString("appid");
                                request.partnerId = payJson.getString("partnerid");
                                request.prepayId = payJson.getString("prepayid");
                                request.nonceStr = payJson.getString("noncestr");
                                request.timeStamp = payJson.getString("timestamp");
                                request.packageValue = payJson.getString("package");
                                request.sign = payJson.getString("sign");
                                api.sendReq(request);

                            } catch (JSONException e) {
                                // If any field is missing, the error is only printed and no
                                // request is sent to WeChat.
                                e.printStackTrace();
                            }


                        }else {
                            ToastUtils.showShortToast(error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        super.accept(t);
                    }
                }));

    }
    //支付宝支付
    Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that builds the activity, here
        // the main thread, so this code can touch views and toasts.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Log.e("支付", "success");
                        ToastUtils.showShortToast("支付成功！");
                        // Only status 9000 closes the screen; any other status keeps it open so
                        // the user can try again.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Log.e("支付", "fail");
                        ToastUtils.showShortToast("支付失败,请重新支付");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

}
