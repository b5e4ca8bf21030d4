/*
 * Shows an order confirmation screen for a single product and starts Alipay or WeChat payment for
 * it. A sticky EventBus MessageEvent carrying a product id and a count starts the chain. goPay
 * picks an address id, zhifu submits the order and stores the returned order number, and orderinfo
 * fills in the name, phone, total, address and item list. The pay button opens a popup whose
 * choices call gopay or gopay1, which send that stored order number along with the region ids that
 * getloc fetched at start-up. All requests share the parameter map filled in initView and are held
 * in one CompositeDisposable that is cleared on destroy.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.submitorder;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.SubmitOrdeAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.AddressBean;
import com.example.shengnuoxun.shenghuo5g.entity.MessageEvent;
import com.example.shengnuoxun.shenghuo5g.entity.OrderSubmitBean;
import com.example.shengnuoxun.shenghuo5g.entity.ProductKEyBean;
import com.example.shengnuoxun.shenghuo5g.entity.Productbean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.myaddress.MyAddressActivity;
import com.example.shengnuoxun.shenghuo5g.ui.pay.PayResult;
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

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderActivity extends BaseActivity3 {
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.moren)
    TextView moren;
    @BindView(R.id.xz_dz)
    TextView xzDz;
    private PopupWindow mPopWindow;
    private SubmitOrdeAdapter mAdapter;
    /**
     * Backing list handed to SubmitOrdeAdapter in initView. orderinfo clears and refills this same
     * instance, so it must not be reassigned, or the adapter would keep showing the old list.
     */
    private List<OrderSubmitBean.ContentData.DetailData.Items> data = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * Held as a field, so every goPay call appends one more entry to this same list, which then
     * becomes the order's ps.
     */
    private List<ProductKEyBean> dingdanList = new ArrayList<>();
    /**
     * Collects every network subscription so that onDestroy can cancel them all at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * pid and counts come from the sticky MessageEvent's info and session, and they feed the
     * single order line built in goPay.
     */
    private String pid;
    private String counts;

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart runs again each time the user comes back, for example from
        // MyAddressActivity, and EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sticky, so a MessageEvent posted before this screen registered is delivered right after
     * registration in onStart, on the main thread. Each delivery submits a new order through
     * goPay.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        Log.e("Eventbus_submit", messageEvent.getInfo());
        pid = messageEvent.getInfo();
        counts = messageEvent.getSession();
        goPay();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initView() {
        // These four entries are sent with every request below, so map must be filled before goPay
        // or either payment call runs.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // Started early so that s, s1 and s2 can be set before the user picks a payment method;
        // until the reply arrives they stay null.
        getloc();
        // Read once here. A value of 1 makes goPay use the changed-address id instead of the saved
        // one; a missing extra gives 0.
        local = getIntent().getIntExtra("local", 0);
        mLayoutManager = new LinearLayoutManager(mContext);
        orderRecy.setLayoutManager(mLayoutManager);
        orderRecy.setHasFixedSize(true);
        mAdapter = new SubmitOrdeAdapter(mContext, data);
        orderRecy.setAdapter(mAdapter);
    }

    /**
     * Sends the saved province, city and district names to the server, using an empty string for
     * any that are unsaved, and keeps the numeric ids it returns as strings in s, s1 and s2.
     */
    private void getloc() {
        String shen = String.valueOf(SPUtils.get(mContext, "province", ""));
        String shin = String.valueOf(SPUtils.get(mContext, "city", ""));
        String qu = String.valueOf(SPUtils.get(mContext, "district", ""));
        disposable.add(Networks.getInstance().getApi().getLocId(shen, shin, qu)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody o) throws Exception {
                                   try {
                                       JSONObject jsonObject = new JSONObject(o.string());
                                       int code = jsonObject.getInt("code");
                                       jsonObject.getString("status");
                                       // On any code other than 200, or on a parse failure, s, s1
                                       // and s2 keep whatever values they held before.
                                       if (code == 200) {
                                           JSONObject jsonObjectstatus = new JSONObject(jsonObject.getString("content"));
                                           int province = jsonObjectstatus.getInt("province");
                                           int city = jsonObjectstatus.getInt("city");
                                           int area = jsonObjectstatus.getInt("area");
                                           s = String.valueOf(province);
                                           s1 = String.valueOf(city);
                                           s2 = String.valueOf(area);
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }
                        , new ErrorConsumer() {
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
    protected void setListener() {

    }

    /**
     * Each bound id maps to one action; an id not listed in the switch does nothing.
     */
    @OnClick({R.id.tv_back, R.id.location_but, R.id.zhifu_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.location_but:
                Intent intent = new Intent(mContext, MyAddressActivity.class);
                intent.putExtra("types", 1);
                startActivity(intent);
                break;
            case R.id.zhifu_but:
                // Both payment requests read order_nums, which zhifu sets only after the order has
                // been submitted.
                showPopupWindow();
                break;
        }
    }

    /**
     * Builds a new full-screen popup on every click. Each of the three choices dismisses it
     * through setPopWindowDismiss, which also drops the reference so the next click starts fresh.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuped_pay_way, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置进出动画
        mPopWindow.setAnimationStyle(R.style.mystyle);
        TextView bank = contentView.findViewById(R.id.tv_bank);
        TextView alipay = contentView.findViewById(R.id.tv_alipay);
        TextView wechat = contentView.findViewById(R.id.tv_weChat);
        TextView cancel = contentView.findViewById(R.id.tv_Cancel);
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pay_type records the chosen method; the request itself uses order_nums, s, s1
                // and s2 as they are at the moment gopay runs.
                pay_type = 1;
                gopay();
                setPopWindowDismiss();
            }
        });
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay_type = 2;
                gopay1();
                setPopWindowDismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowDismiss();
            }
        });
        //设置在中间显示
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.fragment_orderall, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    //隐藏弹窗
    private void setPopWindowDismiss() {
        // The null check lets repeated calls do nothing once the popup is gone.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    //支付宝支付
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the thread that builds the activity, which is the main thread, so handleMessage
     * runs there. The pay thread in gopay sends its result here so that the toast and finish
     * happen on the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Log.e("支付", "success");
                        ToastUtils.showShortToast("支付成功！");
                        // The screen closes only on success; for any other status it stays open so
                        // the user can open the popup and pay again.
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
    };
    private int pay_type;//支付类型 1支付宝 2微信
    /**
     * Order number returned by zhifu. Both payment calls send it, so it stays null until an order
     * has been submitted.
     */
    private String order_nums;
    private int local = 0;
    /**
     * Region ids filled in by getloc; they are null until its reply arrives and are passed to both
     * payment requests.
     */
    private String s, s1, s2;
    /**
     * Raw total from orderinfo, in hundredths, before the division by 100 that is used for
     * display.
     */
    private String all_money;
    /**
     * Shared request parameters (token, version, appid and platform), filled in initView.
     */
    private Map<String, String> map = new HashMap();

    /**
     * 订单提交setid
     */
    private void goPay() {
        // Builds one product line with pgn_id fixed at 0 and wraps the accumulated list in the
        // Productbean that zhifu sends.
        ProductKEyBean bean = new ProductKEyBean();
        bean.setPid(String.valueOf(pid));
        bean.setNum(counts);
        bean.setPgn_id("0");
        dingdanList.add(bean);
        Productbean productbean = new Productbean();
        productbean.setPs(dingdanList);
        // Three address paths. With no stored id, the server's address list is fetched and its
        // default entry is used. With a stored id, local 1 uses the changed-address id and any
        // other value uses the saved one.
        if (TextUtils.isEmpty(Constants.getUadressId())) {
            //是否有普通地址
            Log.e("订单地址id", "空");
            disposable.add(Networks.getInstance().getApi()
                    .getAdressLists(map)
                    .compose(RxSchedulerHelper.io_main())
                    .subscribe(new Consumer<AddressBean>() {
                                   @Override
                                   public void accept(AddressBean addressBean) throws Exception {
                                       if (addressBean.getCode() == 200) {
                                           Log.e("地址列表", "11111");
                                           List<AddressBean.ContentBean> content = addressBean.getContent();
                                           // Only the address flagged as default sets aid. A list
                                           // with none leaves aid unset.
                                           for (int i = 0; i < content.size(); i++) {
                                               if (content.get(i).getAr_is_default() != 1) continue;
                                               int ar_id = content.get(i).getAr_id();
                                               Log.e("ar_id", String.valueOf(ar_id));
                                               // If several entries are flagged as default, each
                                               // one overwrites aid in turn, so the last one in the
                                               // list wins.
                                               productbean.setAid(ar_id);
                                           }
                                       }
                                       // Runs even when the list request returns a code other than
                                       // 200, in which case the order is submitted with no aid
                                       // set.
                                       zhifu(productbean);
                                   }
                               }
                            , new ErrorConsumer() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                        }
                    }));

        } else {
            //有普通地址的
            Log.e("订单地址id", Constants.getUadressId());
            if (local == 1) {
                //地址更改
                productbean.setAid(Integer.parseInt(Constants.getUgetadressId()));
                Log.e("改地址", "更改");
                zhifu(productbean);
            } else {
                // The xz_dz label is shown only on the saved-address path.
                xzDz.setVisibility(View.VISIBLE);
                productbean.setAid(Integer.parseInt(Constants.getUadressId()));
                Log.e("改地址", "未更改");
                zhifu(productbean);
            }
        }

        productbean.setIs_cart(0);
    }

    /**
     * Posts the order. A reply with code 200 yields the order number, which is kept for payment
     * and then used to load the order details; any other code shows the server's error text as a
     * toast.
     */
    private void zhifu(Productbean productbean) {
        disposable.add(Networks.getInstance().getApi().orderproduct(map, productbean)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody o) throws Exception {
                                   try {
                                       JSONObject jsonObject = new JSONObject(o.string());
                                       int code = jsonObject.getInt("code");
                                       String status = jsonObject.getString("status");
                                       String ERROR = jsonObject.getString("error");
                                       if (code == 200) {
                                           Log.e("下单", status);
                                           JSONObject jsonObjectstatus = new JSONObject(jsonObject.getString("content"));
                                           order_nums = jsonObjectstatus.getString("order_num");
                                           Log.e("order_num", order_nums);
                                           orderinfo(order_nums);
                                       } else {
                                           ToastUtils.showShortToast(ERROR);
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }
                        , new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Loads the submitted order's details and renders them. This Consumer has no try block, so an
     * exception thrown here, such as from parseDouble, is passed by RxJava from onNext to the
     * ErrorConsumer.
     */
    private void orderinfo(String order_nums) {
        Log.e("order_num", order_nums);
        disposable.add(Networks.getInstance().getApi().getOrderinfo(map, order_nums)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<OrderSubmitBean>() {
                               @Override
                               public void accept(OrderSubmitBean o) throws Exception {
                                   if (o.getCode() == 200) {
                                       Log.e("订单详情", "6666666666666666666666");
                                       tel.setText(o.getContent().getDetail().getTel());
                                       name.setText(o.getContent().getDetail().getName());
                                       all_money = o.getContent().getDetail().getAll_money();
                                       String money = o.getContent().getDetail().getAll_money();
                                       // The server amount is in hundredths: for example, 1999
                                       // becomes 19.99 before Keeptwo formats it.
                                       double a = Double.parseDouble(money) / 100;
                                       // A total of exactly "0" gets an extra leading 0 in front
                                       // of Keeptwo's output; every other value is shown exactly
                                       // as Keeptwo returns it.
                                       if ("0".equals(money)) {
                                           money = "0" + MoneyUtils.Keeptwo(a);
                                           allMoney.setText("￥" + money);
                                       } else {
                                           money = MoneyUtils.Keeptwo(a);
                                           allMoney.setText("￥" + money);
                                       }
                                       addressName.setText(o.getContent().getDetail().getProvince_name() + o.getContent().getDetail().getCity_name() + o.getContent().getDetail().getArea_name()
                                               + o.getContent().getDetail().getAddress_detail());
                                       // Clears and refills the adapter's own list. A reply with a
                                       // code other than 200 empties the item list but leaves the
                                       // name, phone, total and address texts as they were.
                                       data.clear();
                                       data.addAll(o.getContent().getDetail().getItems());
                                       mAdapter.notifyDataSetChanged();
                                   } else {
                                       data.clear();
                                       mAdapter.notifyDataSetChanged();
                                   }
                               }
                           }
                        , new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Alipay path: asks the server for a signed order string for order_nums, then runs the Alipay
     * SDK on a worker thread.
     */
    private void gopay() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("order_num", order_nums);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        // The map becomes a JSON object with a single order_num key and is sent as the body with a
        // JSON media type; the region ids travel as separate parameters.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        disposable.add(Networks.getInstance().getApi().aliPay1(map, s, s1, s2, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody o) throws Exception {
                                   try {
                                       JSONObject jsonObject = new JSONObject(o.string());
                                       int code = jsonObject.getInt("code");
                                       jsonObject.getString("status");
                                       String ERROR = jsonObject.getString("error");
                                       if (code == 200) {
                                           JSONObject jsonObjectstatus = new JSONObject(jsonObject.getString("content"));
                                           String data = jsonObjectstatus.getString("data");
                                           Log.e("信息", data);
                                           // payV2 blocks until the user leaves the Alipay flow,
                                           // which is why it runs off the main thread and reports
                                           // back through mHandler.
                                           Runnable payRunnable = new Runnable() {
                                               @Override
                                               public void run() {
                                                   PayTask alipay = new PayTask(SubmitOrderActivity.this);
                                                   Map<String, String> result = alipay.payV2(data, true);
                                                   Log.i("msp", result.toString());
                                                   // SDK_PAY_FLAG in what is how handleMessage
                                                   // recognises an Alipay result.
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
                                           ToastUtils.showShortToast(ERROR);
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }
                        , new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    private void jiguagn(String order_num) {
        disposable.add(Networks.getInstance().getApi().jPush(Constants.getUid(), order_num)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody o) throws Exception {
                                   Log.e("极光推送消息", "6666666");
                               }
                           }
                        , new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * WeChat path: builds the request the same way gopay does, but here the content's data is
     * itself a JSON object. Its fields are copied into a PayReq and handed to the WeChat app
     * through IWXAPI.sendReq, and no payment result is handled on this screen.
     */
    private void gopay1() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("order_num", order_nums);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        disposable.add(Networks.getInstance().getApi().wxPay1(map, s, s1, s2, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody o) throws Exception {
                                   try {
                                       JSONObject jsonObject = new JSONObject(o.string());
                                       int code = jsonObject.getInt("code");
                                       jsonObject.getString("status");
                                       String ERROR = jsonObject.getString("error");
                                       if (code == 200) {
                                           JSONObject jsonObjectstatus = new JSONObject(jsonObject.getString("content"));

                                           String data = jsonObjectstatus.getString("data");
                                           Log.e("信息", data);
                                           //微信支付的方法
                                           //1.创建支付对象
                                           IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                                           PayReq payReq = new PayReq();
                                           // The nested try keeps a malformed or incomplete
                                           // payload away from the outer catch. In either case the
                                           // error is only printed, and sendReq is not reached.
                                           try {
                                               JSONObject obj = new JSONObject(data);
                                               payReq.appId = obj.getString("appid");
                                               payReq.partnerId = obj.getString("partnerid");
                                               payReq.prepayId = obj.getString("prepayid");
                                               payReq.nonceStr = obj.getString("noncestr");
                                               payReq.timeStamp = obj.getString("timestamp");
                                               payReq.packageValue = obj.getString("package");
                                               payReq.sign = obj.getString("sign");
                                               wxapi.sendReq(payReq);
                                           } catch (JSONException e) {
                                               e.printStackTrace();
                                           }
                                       } else {
                                           ToastUtils.showShortToast(ERROR);
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }
                        , new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending callbacks from touching this activity's views after it is
        // destroyed; unregistering ends sticky-event delivery to it.
        disposable.dispose();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
