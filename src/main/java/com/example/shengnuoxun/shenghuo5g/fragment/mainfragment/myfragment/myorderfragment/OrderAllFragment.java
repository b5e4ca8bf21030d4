/*
 * Lists the orders fetched with status argument "-2", and lets the user pay for one or open its
 * details. initData fills a shared parameter map and starts two requests. One turns the saved
 * province, city and district names into ids kept in s, s1 and s2. The other loads the orders into
 * mlistdemos, which backs the adapter. A pay tap stores the row's order number in numss and opens
 * a popup. Choosing Alipay or WeChat posts that number with the map and the three ids, then starts
 * the matching payment SDK. The ids are read as they stand, so they are only set once the location
 * reply has arrived.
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
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部订单
 */
public class OrderAllFragment extends BaseFragment2 implements ItemOnclick2, ItemOnclick3 {
    /**
     * Bound by OrderAllFragment_ViewBinding from the inflated layout and set back to null when
     * that binding is unbound.
     */
    @BindView(R.id.orderall_recy)
    RecyclerView orderallRecy;
    /**
     * Empty-state view, made visible when a successful load returns no orders.
     */
    @BindView(R.id.noData)
    LinearLayout noData;
    private LinearLayoutManager mLayoutManager;

    private mainAdapter orderAdapter;
    /**
     * Filled in place by getlistAllData, and the adapter is built over it. Both click callbacks
     * look up the order by row position in this list, so positions and entries must stay in step.
     */
    private List<OrderListBean.ContentBean.ListData.ItemsBean> mlistdemos = new ArrayList<>();
    /**
     * Collects every request subscription made here, so one clear in onDestroyView cancels all of
     * them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Common parameters (token, version, appid, platform) filled once in initData and sent with
     * the order list and both payment calls. gopay and gopay1 each declare a local map with the
     * same name, so inside them this one is reached as this.map.
     */
    private Map<String, String> map = new HashMap<>();
    private PopupWindow mPopWindow;
    private int pay_type;
    /**
     * Order number of the row whose pay button was tapped last. ItemOnclick sets it, and gopay or
     * gopay1 read it when a method is picked.
     */
    private String numss;
    /**
     * The what value that marks the Alipay result message sent from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * s, s1 and s2 hold the province, city and area ids as text. They stay null until getloc gets
     * a 200 reply, and both payment calls send them as they are.
     */
    private String s;
    private String s1;
    private String s2;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_orderall;
    }

    @Override
    protected void initData() {
        mLayoutManager = new LinearLayoutManager(mContext);
        orderallRecy.setLayoutManager(mLayoutManager);
        orderallRecy.setHasFixedSize(true);
        orderAdapter = new mainAdapter(mContext, mlistdemos);
        orderallRecy.setAdapter(orderAdapter);
        // The fragment registers itself for both adapter callbacks: the pay tap arrives in
        // ItemOnclick and the row tap in ItemOnclick3.
        orderAdapter.setOnItemClickListener(this);//支付
        orderAdapter.setOnItemClickListener1(this);
        // The map is filled before getlistAllData builds its request, because that request reads
        // it. getloc and the list load then run side by side, and their replies can arrive in
        // either order.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        getloc();
        getlistAllData();//全部订单
    }

    @Override
    public void onDestroyView() {
        // Disposing first means no pending reply runs its callback against views that are being
        // released.
        disposable.clear();
        super.onDestroyView();
    }

    /**
     * 全部订单
     */
    private void getlistAllData() {
        // The sibling fragments send "1" or "2" in place of "-2"; the other two arguments are the
        // same in all three. The reply is handled in accept, and failures go to ErrorConsumer.
        disposable.add(Networks.getInstance().getApi()
                .getOrderList(map, "-2", "0", "50")
                .compose(RxSchedulerHelper.<OrderListBean>io_main())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
                        //请求成功
                        if (bean.getCode() == 200) {
                            Log.e("全部订单","6666666666666666666666");
                            // Clearing before adding replaces the rows instead of appending, so a
                            // reload does not duplicate orders.
                            mlistdemos.clear();
                            mlistdemos.addAll(bean.getContent().getList().getItems());
                            // Example: a reply with 3 items gives 3 rows and leaves noData
                            // untouched; a reply with 0 items shows noData over the empty list.
                            if (mlistdemos.size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                            }
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            // A non-200 code empties the list, but noData keeps whatever
                            // visibility it had.
                            mlistdemos.clear();
                            orderAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }
    /**
     * 获取地址（省市区）id
     * */
    private void getloc() {
        // Names saved earlier under the keys province, city and district. They are read with an
        // empty default and turned into text with String.valueOf.
        String provinceName =  String.valueOf(SPUtils.get(mContext,"province",""));
        String cityName =  String.valueOf(SPUtils.get(mContext,"city",""));
        String districtName =  String.valueOf(SPUtils.get(mContext,"district",""));

        disposable.add(Networks.getInstance().getApi()
                .getLocId(provinceName,cityName,districtName)
                .compose(RxSchedulerHelper.<ResponseBody>io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) {
                        String result;
                        try {
                            result = body.string();
                            // The body is parsed by hand here. content is read as text and parsed
                            // a second time, which works whether the server sends it as an object
                            // or as a JSON string.
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            String status = object.getString("status");
                            // Only a 200 reply sets the ids. Any other code, or any exception
                            // while parsing, leaves s, s1 and s2 as they were.
                            if (code == 200) {
                                JSONObject object1 = new JSONObject(object.getString("content"));
                                int province = object1.getInt("province");
                                int city = object1.getInt("city");
                                int area = object1.getInt("area");
                                // The integer ids are stored as strings, the form in which aliPay1
                                // and wxPay1 receive them.
                                s = String.valueOf(province);
                                s1 = String.valueOf(city);
                                s2 = String.valueOf(area);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } , new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * 支付宝
     */
    private void gopay() {
        // This local map carries only order_num. For example, numss "A100" serializes to
        // {"order_num":"A100"}.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_num", numss);
        Gson gson = new Gson();
        String jsonParams = gson.toJson(map);
        // FormBody.create is the inherited RequestBody.create, so this sends a plain JSON body
        // rather than form fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams);

        // The first argument is the shared field map, followed by the three location ids and the
        // JSON body.
        disposable.add(Networks.getInstance().getApi()
                .aliPay1(this.map,s,s1,s2,body)
                .compose(RxSchedulerHelper.<ResponseBody>io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) {
                        String result;
                        try {
                            result = body.string();
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            String status = object.getString("status");
                            // getString throws if status or error is absent. A reply without those
                            // keys lands in the catch below, which shows the failure toast and
                            // starts no payment.
                            String error = object.getString("error");
                            if (code == 200) {
                                // content.data is the order string, handed unchanged to the Alipay
                                // SDK below.
                                JSONObject object1 = new JSONObject(object.getString("content"));
                                String data = object1.getString("data");
                                Log.e("信息", data);
                                // payV2 blocks until the user leaves the Alipay flow, so it runs
                                // on a new thread. Its result travels back through mHandler.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(getActivity());
                                        Map<String, String> result = alipay.payV2(data, true);
                                        Log.i("msp", result.toString());
                                        // The message carries the result map as obj and is tagged
                                        // with SDK_PAY_FLAG, so handleMessage can tell it apart.
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                               // A non-200 reply shows the server's own error text.
                               ToastUtils.showShortToast(error);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast( "支付失败,请重新支付");
                        }
                    }
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }


    /**
     * 极光推送
     */
    private void jiguagn() {
        // Sends the user id with an empty second argument to the jPush endpoint. The reply body is
        // only logged, never read.
        disposable.add(Networks.getInstance().getApi()
                .jPush(Constants.getUid(), "")
                .compose(RxSchedulerHelper.<ResponseBody>io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        Log.e("极光推送消息", "6666666");
                    }
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));

    }

    /**
     * A Handler built without a Looper uses the Looper of the thread that creates the fragment.
     * That is how the Alipay result gets back from the pay thread to that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned; PayResult wraps it so the status
                    // code can be read out.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success only a log line is written; the order list is not reloaded
                        // here.
                        Log.e("支付", "success");
                    } else {
                        Log.e("支付", "fail");
                        ToastUtils.showShortToast( "支付失败,请重新支付");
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
    private void gopay1() {
        // Builds the same {"order_num": ...} JSON body as gopay.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_num", numss);
        Gson gson = new Gson();
        String jsonParams = gson.toJson(map);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams);
        disposable.add(Networks.getInstance().getApi()
                .wxPay1(this.map,s,s1,s2,body)
                .compose(RxSchedulerHelper.<ResponseBody>io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) {
                        String result;
                        try {
                            result = body.string();
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            String status = object.getString("status");
                            String error = object.getString("error");
                            if (code == 200) {
                                // Here data is itself JSON text that holds the WeChat payment
                                // fields, so it is parsed again below.
                                JSONObject object1 = new JSONObject(object.getString("content"));
                                String data = object1.getString("data");
                                Log.e("信息", data);
                                // 微信支付
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                                // Each PayReq field is copied from the key of the same name in
                                // data. A missing key throws JSONException, which shows the
                                // failure toast and skips sendReq.
                                PayReq req = new PayReq();
                                try {
                                    JSONObject obj = new JSONObject(data);
                                    req.appId = obj.getString("appid");
                                    req.partnerId = obj.getString("partnerid");
                                    req.prepayId = obj.getString("prepayid");
                                    req.nonceStr = obj.getString("noncestr");
                                    req.timeStamp = obj.getString("timestamp");
                                    req.packageValue = obj.getString("package");
                                    req.sign = obj.getString("sign");
                                    // sendReq hands the request over to WeChat; no payment result
                                    // is handled in this fragment.
                                    api.sendReq(req);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showShortToast( "支付失败,请重新支付");
                                }
                            } else {
                               ToastUtils.showShortToast( error);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }


    /**
     * 显示PopupWindow
     */
    private void showPopupWindow() {
        // Inflated with a null parent, so the root's layout size is not applied. Width and height
        // are set explicitly just below.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuped_pay_way, null);
        //处理popWindow 显示内容
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        //动画
        mPopWindow.setAnimationStyle(R.style.mystyle);
        TextView tv_bank = contentView.findViewById(R.id.tv_bank);
        TextView tv_alipay = contentView.findViewById(R.id.tv_alipay);
        TextView tv_weChat = contentView.findViewById(R.id.tv_weChat);
        TextView tv_Cancel = contentView.findViewById(R.id.tv_Cancel);

        tv_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 1;//支付宝1 微信2
                // Each option starts its request and closes the popup at once, without waiting for
                // the reply.
                gopay();//支付宝

                setPopWindowDismiss();
            }
        });
        tv_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 2;//支付宝1 微信2
                gopay1();//微信

                setPopWindowDismiss();

            }
        });
        tv_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowDismiss();
            }
        });

        // The list serves only as an anchor for the window token; CENTER with 0, 0 offsets puts
        // the popup in the middle of the window.
        View rootview = orderallRecy;
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * 让PopupWindow消失
     */
    private void setPopWindowDismiss() {
        // The null check makes a second dismiss call do nothing. Clearing the field lets the next
        // pay tap build a fresh popup.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }

    }

    //支付
    @Override
    public void ItemOnclick(int positions, int postions1) {
        Log.e("数值", String.valueOf(positions));
        // positions indexes mlistdemos. numss is overwritten on each tap, so a payment always uses
        // the order tapped last.
        numss = mlistdemos.get(positions).getOrder_num();
        Log.e("数值111111", numss);

        showPopupWindow();
    }

    //点击跳转
    @Override
    public void ItemOnclick3(int positions, boolean b) {
        orderAdapter.notifyDataSetChanged();
        Log.e("数值1", String.valueOf(positions));
        // The order number is passed to OrderInfoActivity as the "orderId" extra.
        String order_num = mlistdemos.get(positions).getOrder_num();
        Log.e("订单号", order_num);
        Intent intent = new Intent(mContext, OrderInfoActivity.class);
        intent.putExtra("orderId",order_num);
        startActivity(intent);
    }


}
