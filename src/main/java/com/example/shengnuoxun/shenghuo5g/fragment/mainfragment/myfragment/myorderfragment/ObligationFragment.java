/*
 * Lists the user's orders awaiting payment and lets each one be paid through Alipay or WeChat Pay,
 * or opened in a detail screen. initData registers this fragment for both adapter click callbacks,
 * builds the shared request map and then starts two independent requests: getloc fetches region
 * ids into s, s1 and s2, and getlistOblData fills the list. A pay tap stores that row's order
 * number in numss and opens a popup. Choosing a method sends numss and the region ids to the
 * server, whose payment data goes to the Alipay SDK on a worker thread or to the WeChat API.
 * Alipay's result returns to the main thread through mHandler.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myorderfragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick3;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.mainAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.OrderListBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.myorder.OrderInfoActivity;
import com.example.shengnuoxun.shenghuo5g.ui.pay.PayResult;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ObligationFragment extends BaseFragment2 implements ItemOnclick2, ItemOnclick3 {
    @BindView(R.id.orderobi_recy)
    RecyclerView orderobiRecy;
    @BindView(R.id.noData)
    LinearLayout noData;
    private LinearLayoutManager mLayoutManager;
    private mainAdapter orderAdapter;
    private List<OrderListBean.ContentBean.ListData.ItemsBean> mlistdemos = new ArrayList<>();
    /**
     * Message code that routes the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private CompositeDisposable disposable = new CompositeDisposable();
    private Map<String, String> map = new HashMap<>();
    /**
     * Order number of the row last tapped for payment; gopay and gopay1 read it when a method is
     * chosen.
     */
    private String numss;
    private int pay_type; //支付类型： 1支付宝支付/ 2微信支付
    /**
     * Province, city and area ids as strings, set from getloc's reply and passed with each pay
     * request; they stay null until that reply has arrived.
     */
    private String s, s1, s2;
    /**
     * Popup currently on screen, or null once it has been dismissed.
     */
    private PopupWindow mPopWindow;

    @Override
    protected void initData() {
        mLayoutManager = new LinearLayoutManager(mContext);
        orderobiRecy.setLayoutManager(mLayoutManager);
        orderobiRecy.setHasFixedSize(true);
        orderAdapter = new mainAdapter(mContext, mlistdemos);
        orderobiRecy.setAdapter(orderAdapter);
        // The fragment is registered for both callbacks: ItemOnclick leads to the payment popup
        // and ItemOnclick3 to the detail screen, and both index mlistdemos by position.
        orderAdapter.setOnItemClickListener(this);
        orderAdapter.setOnItemClickListener1(this);

        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");

        // The two requests run concurrently and do not depend on each other; only the pay calls
        // use the region ids that getloc stores.
        getloc();// 联动城市
        getlistOblData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_obligation;
    }

    @Override
    public void onDestroyView() {
        // Stops pending list, region and pay requests so their replies cannot reach a destroyed
        // view.
        disposable.clear();
        super.onDestroyView();
    }

    ///////////////////////////////////////--- 待付款 ----///////////////////////////////////////

    private void getlistOblData() {
        // Same fetch-and-replace flow as the finished list but with a different first argument; a
        // 200 reply with no items shows the placeholder, and any other code just empties the list.
        disposable.add(Networks.getInstance().getApi()
                .getOrderList(map, "0", "0", "50")
                .compose(RxSchedulerHelper.io_main()).subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        Log.e("待付款", "000000000000000000000");
                        mlistdemos.clear();
                        mlistdemos.addAll(bean.getContent().getList().getItems());
                        if (mlistdemos.size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                        }
                        orderAdapter.notifyDataSetChanged();
                    } else {
                        mlistdemos.clear();
                        orderAdapter.notifyDataSetChanged();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }

    //弹窗
    @Override
    public void ItemOnclick(int position, int extra) {  // 接口定义的ItemOnclick回调方法 传递位置
        Log.e("数值2", String.valueOf(position));
        // position must be a valid index into mlistdemos. The order number is copied now, so the
        // popup and the pay request use the order the user tapped.
        numss = mlistdemos.get(position).getOrder_num();
        Log.e("数值222222222", numss);
        showPopupWindow();  //弹出支付选择
    }

    /**
     * 弹出支付窗口
     */
    private void showPopupWindow() {
        // Inflated without a parent, so the root layout params of the popup layout are ignored;
        // the size is set explicitly just below.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuped_pay_way, null);
        //创建PopupWindow实例
        mPopWindow = new PopupWindow(contentView);
        // MATCH_PARENT on both axes makes the popup content cover the whole screen.
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置动画效果
        mPopWindow.setAnimationStyle(R.style.mystyle);
        //设置其他选项
        TextView tv_bank = contentView.findViewById(R.id.tv_bank);
        TextView tv_alipay = contentView.findViewById(R.id.tv_alipay);
        TextView tv_weChat = contentView.findViewById(R.id.tv_weChat);
        TextView tv_Cancel = contentView.findViewById(R.id.tv_Cancel);

        tv_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay_type = 1;
                // The popup closes right after the request starts; the reply is handled
                // asynchronously and does not use the popup.
                gopay();  // 支付宝支付
                setPopWindowDismiss(); // 关闭PopupWindow
            }
        });
        tv_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay_type = 2;
                gopay1();  // 微信支付
                setPopWindowDismiss(); // 关闭PopupWindow
            }
        });
        tv_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPopWindowDismiss();
            }
        });

        // The popup is centered with no offset, using an anchor view inflated from the fragment's
        // layout.
        View contentView2 = LayoutInflater.from(mContext).inflate(R.layout.fragment_obligation, null);
        // 所在父控件的位置
        mPopWindow.showAtLocation(contentView2, Gravity.CENTER, 0, 0);
    }

    /**
     * 关闭PopupWindow
     */
    private void setPopWindowDismiss() {
        // The null check lets this run more than once, and clearing the field drops the reference
        // to the closed popup.
        if (null != mPopWindow){
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    ////////////////////////////////////////支付宝接口////////////////////////////////////////////////////

    private void gopay() {
        // The body is a JSON object holding only the order number: for example, a numss of A1
        // gives {"order_num":"A1"}. The request map and the region ids are passed as separate call
        // arguments.
        Map map1 = new HashMap();
        map1.put("order_num", numss);
        String strEntity = new Gson().toJson(map1);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        disposable.add(Networks.getInstance().getApi()
                .aliPay1(map, s, s1, s2, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bodys -> {
                    try {
                        // The response stream is read once. The reply must contain code, status
                        // and error, or getInt/getString throws, and the catch below only prints
                        // the stack trace.
                        JSONObject jsonObject = new JSONObject(bodys.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            // content is re-parsed from its string form; its data field is the
                            // order string handed unchanged to the Alipay SDK.
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            String data = jsonObject1.getString("data");
                            Log.e("alipay",data);

                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // payV2 blocks until the Alipay flow finishes, which is why it
                                    // runs on a new thread rather than the main thread;
                                    // getActivity must still be non-null when this runs.
                                    PayTask alipay = new PayTask(getActivity());
                                    Map<String, String> result = alipay.payV2(data, true);
                                    Log.i("msp", result.toString());

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    // The result map returns to the main thread through mHandler,
                                    // where a toast can be shown.
                                    mHandler.sendMessage(msg);

                                }
                            };
                            // 在子线程中调用支付
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                        } else {
                            // A non-200 code shows the server's error text and starts no payment.
                            ToastUtils.showShortToast(error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }

    // 极光推送消息
    private void jiguagn(String content) {
        disposable.add(Networks.getInstance().getApi()
                .jPush(Constants.getUid(),content)
                .compose(RxSchedulerHelper.io_main()).subscribe(bean -> {
                    Log.e("极光推送消息","6666666");
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }

    /**
     * A Handler built without a Looper argument uses the looper of the thread that constructs the
     * fragment, so handleMessage runs on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("支付", "success");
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

    // 获取城市Id
    private void getloc() {
        // Region names come from SharedPreferences through SPUtils, with a default when a key is
        // missing; String.valueOf turns whatever is stored into text.
        String province = String.valueOf(SPUtils.get(mContext, "province", ""));
        String city = String.valueOf(SPUtils.get(mContext, "city", ""));
        String district = String.valueOf(SPUtils.get(mContext, "district", ""));
        disposable.add(Networks.getInstance().getApi()
                .getLocId(province, city, district)
                .compose(RxSchedulerHelper.io_main()).subscribe(body -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        // Only a 200 reply sets s, s1 and s2; after any other code or a parse
                        // error they keep their previous values.
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            int provinceId = jsonObject1.getInt("province");
                            int cityId = jsonObject1.getInt("city");
                            int areaId = jsonObject1.getInt("area");
                            // Ids are stored as decimal text: for example, a province id of 12
                            // becomes the string 12.
                            s = String.valueOf(provinceId);
                            s1 = String.valueOf(cityId);
                            s2 = String.valueOf(areaId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }

    //////////////////////////////////////微信////////////////////////////////////////////
    private void gopay1() {
        // Builds the same JSON body and passes the same arguments as gopay; only the endpoint and
        // the reply handling differ.
        Map map1 = new HashMap();
        map1.put("order_num", numss);
        String strEntity = new Gson().toJson(map1);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        disposable.add(Networks.getInstance().getApi()
                .wxPay1(map, s, s1, s2, body)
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

                            // 创建微信API实例
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");

                            PayReq request = new PayReq();

                            try {
                                // data is itself a JSON string whose fields map one to one onto
                                // PayReq. A missing field throws JSONException before sendReq, so
                                // in that case no request is sent.
                                JSONObject data2 = new JSONObject(data);
                                request.appId = data2.getString("appid");
                                request.partnerId = data2.getString("partnerid");
                                request.prepayId = data2.getString("prepayid");
                                request.nonceStr = data2.getString("noncestr");
                                request.timeStamp = data2.getString("timestamp");
                                request.packageValue = data2.getString("package");
                                request.sign = data2.getString("sign");

                                // Hands the signed request to the WeChat app, which completes the
                                // payment.
                                api.sendReq(request);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShortToast(error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }

    ///////////////////** 点击进入详情界面 **///////////////////////
    @Override
    public void ItemOnclick3(int position, boolean extra) {
        orderAdapter.notifyDataSetChanged();
        Log.e("数值1", String.valueOf(position));
        // The order number, not the list position, is passed as the orderId extra, so the detail
        // screen does not depend on this list.
        String s_id = mlistdemos.get(position).getOrder_num();
        Log.e("订单号", s_id);
        //跳转订单详情页 OrderInfoActivity
        Intent intent = new Intent(mContext, OrderInfoActivity.class);
        intent.putExtra("orderId", s_id);
        startActivity(intent);
    }
}
