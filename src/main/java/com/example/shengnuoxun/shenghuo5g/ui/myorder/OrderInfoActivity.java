/*
 * Shows one order's contact, address, total and line items, and lets the user pay for it by Alipay
 * or WeChat. initView first starts getloc, which fetches numeric region ids for the stored
 * province, city and district into s, s1 and s2. It then loads the order detail for the intent's
 * orderId, sending the shared auth map. The pay button opens a popup, and each payment path posts
 * the order number, the map and the region ids to the server, then hands the returned payload to
 * the matching SDK. Every request is held in one CompositeDisposable that is cleared in onDestroy.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myorder;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.SubmitOrdeAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.OrderSubmitBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.pay.PayResult;
import com.example.shengnuoxun.shenghuo5g.utils.DataCheck;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfoActivity extends BaseActivity3 {


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.zhifu_but)
    Button zhifuBut;
    /**
     * The payment popup currently showing; it is null when none is shown and is reset by
     * setPopWindowDismiss.
     */
    private PopupWindow mPopWindow;
    /**
     * Order id from the launching intent, used only to request the detail.
     */
    private String ordernum;
    /**
     * Collects every request so onDestroy can cancel responses that would otherwise reach the
     * views after the screen is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    private SubmitOrdeAdapter submitOrdeAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list held by submitOrdeAdapter; it is cleared and refilled in place so the adapter
     * keeps working on the same reference.
     */
    private List<OrderSubmitBean.ContentData.DetailData.Items> data = new ArrayList<>();
    /**
     * Auth and client fields sent with the detail request and with both pay requests; initView
     * fills it once before any request uses it.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Set to 1 for Alipay and to 2 for WeChat when the user picks an option.
     */
    private int pay_type;
    /**
     * Region ids from getloc, held as strings. They stay null until that response succeeds, and
     * the pay calls send whatever they hold at click time.
     */
    private String s, s1, s2;
    /**
     * Order number taken from the detail response; the pay requests send this value, not ordernum.
     */
    private String ordernums;
    /**
     * Message code that PayRunnable posts with its Alipay result. PayRunnable writes the literal
     * 1, so the two must stay equal.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void initView() {
        // Started first and runs independently of the detail request; neither waits for the other.
        getloc();
        ordernum = getIntent().getStringExtra("orderId");
        mLayoutManager = new LinearLayoutManager(mContext);
        orderRecy.setLayoutManager(mLayoutManager);
        orderRecy.setHasFixedSize(true);
        submitOrdeAdapter = new SubmitOrdeAdapter(mContext, data);
        orderRecy.setAdapter(submitOrdeAdapter);
        // The map must be filled before orderinfo runs, because that call sends it.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        orderinfo(ordernum);
    }


    private void getloc() {
        // Stored names default to empty strings when absent. These locals shadow the fields, which
        // are set only inside the callback.
        String s = String.valueOf(SPUtils.get(mContext, "province", ""));
        String s1 = String.valueOf(SPUtils.get(mContext, "city", ""));
        String s2 = String.valueOf(SPUtils.get(mContext, "district", ""));
        disposable.add(Networks.getInstance()
                .getApi()
                .getLocId(s, s1, s2)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            int code = jsonObject.getInt("code");
                            String status = jsonObject.getString("status");
                            // On any code other than 200 the fields are left unchanged, and a
                            // parse failure is caught and only printed.
                            if (code == 200) {
                                JSONObject jbsm = new JSONObject(jsonObject.getString("content"));
                                int province = jbsm.getInt("province");
                                int city = jbsm.getInt("city");
                                int area = jbsm.getInt("area");

                                // For example, ids 11, 1101 and 110101 become the strings "11",
                                // "1101" and "110101".
                                OrderInfoActivity.this.s = String.valueOf(province);
                                OrderInfoActivity.this.s1 = String.valueOf(city);
                                OrderInfoActivity.this.s2 = String.valueOf(area);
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
                }));
    }

    private void orderinfo(String ordernum) {
        Log.e("order_num", ordernum);
        disposable.add(Networks.getInstance()
                .getApi()
                .getOrderinfo(map, ordernum)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<OrderSubmitBean>() {
                    @Override
                    public void accept(OrderSubmitBean orderSubmitBean) throws Exception {
                        if (orderSubmitBean.getCode() == 200) {
                            Log.e("订单详情", "1111111111");
                            String status = orderSubmitBean.getContent().getDetail().getStatus();
                            // Statuses 1, 2 and 5 hide the pay button; any other status leaves it
                            // visible.
                            if ("1".equals(status) || "2".equals(status) || "5".equals(status)) {
                                zhifuBut.setVisibility(View.GONE);
                            }
                            // Saved for gopay and gopay1, and null until this response arrives.
                            ordernums = orderSubmitBean.getContent().getDetail().getOrder_num();
                            tel.setText(orderSubmitBean.getContent().getDetail().getTel());
                            name.setText(orderSubmitBean.getContent().getDetail().getName());

                            String all_money = orderSubmitBean.getContent().getDetail().getAll_money();
                            // The amount arrives in hundredths, so "1250" gives 12.5 before
                            // Keeptwo formats it. A non-numeric string throws
                            // NumberFormatException out of accept, and RxJava then routes it to
                            // the error consumer.
                            double v = (Double.parseDouble(all_money)) / 100;

                            // Only the exact string "0" takes this branch, which prefixes an extra
                            // "0" to Keeptwo's output; "0.00" or "00" take the else branch.
                            if ("0".equals(all_money)) {
                                String s = MoneyUtils.Keeptwo(v);
                                String s1 = "0" + s;
                                allMoney.setText("￥" + s1);
                            } else {
                                String s = MoneyUtils.Keeptwo(v);
                                allMoney.setText("￥" + s);
                            }
                            // The parts are joined with no separator, in the order province, city,
                            // area, detail.
                            addressName.setText(orderSubmitBean.getContent().getDetail().getProvince_name() + orderSubmitBean.getContent().getDetail().getCity_name() + orderSubmitBean.getContent().getDetail().getArea_name() + orderSubmitBean.getContent().getDetail().getAddress_detail());

                            // The list is replaced in place so the adapter sees the new items.
                            data.clear();
                            data.addAll(orderSubmitBean.getContent().getDetail().getItems());
                            submitOrdeAdapter.notifyDataSetChanged();

                            Log.e("时间", DataCheck.getStrTime(orderSubmitBean.getContent().getDetail().getAdd_time()));
                        } else {
                            // A non-200 response empties the item list but leaves the other views
                            // as they were.
                            data.clear();
                            submitOrdeAdapter.notifyDataSetChanged();
                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes pending requests, so their callbacks never run against a
        // destroyed activity.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.tv_back, R.id.zhifu_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.zhifu_but:
                showPopupWindow();
                break;
        }
    }

    private void showPopupWindow() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuped_pay_way, null);
        // A new popup is built on every click and fills the screen in both dimensions.
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置动画效果
        mPopWindow.setAnimationStyle(R.style.mystyle);
        TextView tv_bank = contentView.findViewById(R.id.tv_bank);
        TextView tv_alipay = contentView.findViewById(R.id.tv_alipay);
        TextView tv_weChat = contentView.findViewById(R.id.tv_weChat);
        TextView tv_Cancel = contentView.findViewById(R.id.tv_Cancel);

        tv_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 1;
                // gopay only queues the request, so the popup closes before the server answers.
                gopay();
                setPopWindowDismiss();
            }
        });
        tv_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 2;
                gopay1();
                setPopWindowDismiss();
            }
        });
        tv_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowDismiss();
            }
        });
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.fragment_orderall, null);
        // Centred on screen with zero offsets.
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);

    }

    /**
     * Nulling the field makes repeat calls do nothing.
     */
    private void setPopWindowDismiss() {
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    private void gopay() {
        HashMap<String, String> params = new HashMap<>();
        // The body is a JSON object with the single key order_num, for example
        // {"order_num":"A123"}.
        params.put("order_num", ordernums);

        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(type, strEntity);

        disposable.add(Networks.getInstance()
                .getApi()
                .aliPay1(map, s, s1, s2, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            int code = jsonObject.getInt("code");
                            String status = jsonObject.getString("status");
                            // getString throws if status or error is missing, even on success, so
                            // the response must carry both keys; the catch below only prints the
                            // exception.
                            String error = jsonObject.getString("error");
                            if (code == 200) {
                                JSONObject jbsm = new JSONObject(jsonObject.getString("content"));
                                String data = jbsm.getString("data");
                                Log.e("信息", data);
                                // payV2 blocks, so it runs on a new thread, and PayRunnable posts
                                // the result back to mHandler.
                                Runnable payRunnable = new PayRunnable(OrderInfoActivity.this, data);
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                // Shows the server's error text for any non-200 code.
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
                }));
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("支付", "success");
                    } else {
                        Log.e("支付", "fail");
                        // Any status other than 9000, including a missing one, counts as failure
                        // and asks the user to pay again.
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
     * Sends the same request shape as gopay but through wxPay1, and hands the returned payload to
     * the WeChat SDK directly on the main thread instead of on a worker thread.
     */
    private void gopay1(){
        HashMap<String, String> params = new HashMap<>();
        params.put("order_num", ordernums);

        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(type, strEntity);

        disposable.add(Networks.getInstance()
                .getApi()
                .wxPay1(map, s, s1, s2, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            int code = jsonObject.getInt("code");
                            String status = jsonObject.getString("status");
                            String error = jsonObject.getString("error");
                            if (code == 200) {
                                JSONObject jbsm = new JSONObject(jsonObject.getString("content"));
                                String data = jbsm.getString("data");
                                Log.e("信息", data);

                                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");

                                PayReq request = new PayReq();

                                // All seven PayReq fields come from the server's data object. A
                                // missing key throws JSONException, which is printed, and no
                                // payment starts.
                                try {
                                    JSONObject json = new JSONObject(data);
                                    request.appId = json.getString("appid");//appId
                                    request.partnerId = json.getString("partnerid");//商户号
                                    request.prepayId = json.getString("prepayid");//预支付号
                                    request.nonceStr = json.getString("noncestr");//随机字符串
                                    request.timeStamp = json.getString("timestamp");//时间戳
                                    request.packageValue = json.getString("package");//扩展字段
                                    request.sign = json.getString("sign");//签名
                                    // sendReq hands the request off to the WeChat app, and no
                                    // result comes back to this method.
                                    api.sendReq(request);//开始支付
                                } catch (JSONException e) {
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
                }));
    }
}
