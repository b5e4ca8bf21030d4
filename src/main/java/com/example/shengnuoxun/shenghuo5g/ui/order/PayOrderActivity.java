/*
 * Shows the cart rows passed in as a JSON intent extra, lets the user change or delete them, and
 * picks a delivery address. The address is either the server's default from getAddressList or one
 * delivered through addressChange. The pay button asks ShoppingCartPresenter to create an order,
 * and refresh1 receives the order number and opens a payment popup. Either payment route posts
 * that number, the shared request map and the region codes from getloc to its own endpoint, then
 * hands the returned data to the Alipay or WeChat SDK. Outcomes come back through mHandler or
 * payChange.
 */
package com.example.shengnuoxun.shenghuo5g.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.CartAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseFrame1Activity;
import com.example.shengnuoxun.shenghuo5g.entity.AddressBean;
import com.example.shengnuoxun.shenghuo5g.entity.AddressEvent;
import com.example.shengnuoxun.shenghuo5g.entity.DelCartBody;
import com.example.shengnuoxun.shenghuo5g.entity.PayEvent;
import com.example.shengnuoxun.shenghuo5g.entity.ShoppingEvent;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.myaddress.MyAddressActivity;
import com.example.shengnuoxun.shenghuo5g.ui.pay.PayResult;
import com.example.shengnuoxun.shenghuo5g.ui.store.shoppingCart.ShoppingCartContract;
import com.example.shengnuoxun.shenghuo5g.ui.store.shoppingCart.ShoppingCartPresenter;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderActivity extends BaseFrame1Activity<ShoppingCartContract.View, ShoppingCartPresenter>
        implements ShoppingCartContract.View {

    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_go_to_pay)
    TextView mTvGoToPay;
    @BindView(R.id.payorder_address_name)
    TextView payorderAddressName;
    @BindView(R.id.payorder_address_phone)
    TextView payorderAddressPhone;
    @BindView(R.id.payorder_address_default)
    TextView payorderAddressDefault;
    @BindView(R.id.payorder_address_address)
    TextView payorderAddressAddress;
    /**
     * Holds every network subscription made here so onDestroy can dispose them all and stop
     * callbacks after the screen is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Common request parameters filled in initView; getAddressList, delCartlist and both payment
     * requests all send this same map.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Rows being paid for, each a string map read by "pid"; replaced by the parsed intent extra in
     * initData and shrunk by row deletes.
     */
    private List<HashMap<String, String>> mCartList = new ArrayList<>();
    private CartAdapter adapter;
    private List<String> ids = new ArrayList<>();
    private int pay_type;
    /**
     * Order number received in refresh1; both payment requests send it as their only body field,
     * so it must be set before the popup buttons are used.
     */
    private String ordernumss;
    /**
     * String forms of the integer region ids from getloc; they stay null until that request
     * returns code 200, and both payment requests pass them as they are.
     */
    private String provinceCode, cityCode, areaCode;
    private PopupWindow mPopWindow;
    /**
     * Selected address; null until getAddressList finds a default or addressChange supplies one,
     * and the pay button refuses to create an order while it is null.
     */
    AddressBean.ContentBean contentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy and is what lets addressChange and
        // payChange receive their events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Filled before getloc and before any request that sends the map, so every call carries
        // the same auth and app fields.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // Asynchronous; the region codes it sets are read later by gopay and gopay1, not here.
        getloc();
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        String userinfo = intent.getStringExtra("mCartList");
        // The TypeReference keeps the generic element type, so each row comes back as a HashMap of
        // strings rather than a generic JSON object.
        mCartList = JSON.parseObject(userinfo, new
                TypeReference<List<HashMap<String, String>>>() {
                });
        // The presenter gets this same list reference, so its price calculation sees exactly the
        // rows the adapter shows.
        mPresenter.setCartList(mCartList);
        adapter = new CartAdapter(this, mCartList, R.layout.item_cehua, false);
        mListView.setAdapter(adapter);

        // Marks every row selected before computing totals, so priceContro1 counts all passed-in
        // rows; pair.second goes into the total label and pair.first into the pay button.
        mPresenter.AllTheSelected(true);
        Pair pair = mPresenter.priceContro1();
        mTvTotalPrice.setText("￥ " + pair.second);
        mTvGoToPay.setText("付款(" + pair.first + ")");

        // The same list becomes the presenter's checked rows, so the order covers everything shown
        // on this screen.
        mPresenter.setmCheckedCartList(mCartList);

        // Loads the address list only to preselect the default address.
        getAddressList();
    }


    @Override
    protected void setListener() {
        adapter.setOnItemClickListener(new CartAdapter.ItemClickListener() {
            @Override
            public void ItemClickListener(View view, int p) {
            }

            @Override
            public void ItemDeleteClickListener(View v, int p) {
                // Re-syncs the presenter with the adapter's list so get(p) below reads the row at
                // the clicked position.
                mPresenter.setCartList(mCartList);
                ids.add(mPresenter.getCartList().get(p).get("pid"));
                DelCartBody delCartBody = new DelCartBody();
                List<String> list = new ArrayList<>();
                // The delete body carries just this one pid, even though ids keeps growing across
                // deletes.
                list.add(mPresenter.getCartList().get(p).get("pid"));
                delCartBody.setProduct_ids(list);
                // The row leaves the order being paid for; the presenter's reload of the server
                // cart after the delete goes into a list of its own, not into this one.
                mCartList.remove(p);
                mPresenter.setCartList(new ArrayList<>(mCartList));

                // The delete request is sent after the local removal, so the totals below are
                // recomputed from the shortened copy without waiting for the server.
                mPresenter.delCartlist(map, delCartBody);
                adapter.notifyDataSetChanged();
                Pair pair = mPresenter.priceContro1();
                mTvTotalPrice.setText("￥ " + pair.second);
                mTvGoToPay.setText("付款(" + pair.first + ")");
            }

            @Override
            public void ItemReduceClickListener(View v, int p) {
                // Quantity buttons only redraw the list and recompute totals from the presenter;
                // no request is sent from here.
                adapter.notifyDataSetChanged();
                Pair pair = mPresenter.priceContro1();
                mTvTotalPrice.setText("￥ " + pair.second);
                mTvGoToPay.setText("付款(" + pair.first + ")");
            }

            @Override
            public void ItemAddClickListener(View v, int p) {
                adapter.notifyDataSetChanged();
                Pair pair = mPresenter.priceContro1();
                mTvTotalPrice.setText("￥ " + pair.second);
                mTvGoToPay.setText("付款(" + pair.first + ")");
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    public void refresh(List<HashMap<String, String>> mCartList, boolean isEditing) {

    }

    @Override
    public void refresh1(String ordernum) {
        ordernumss = ordernum;

        showPopupWindow();
    }

    /**
     * Sends the stored province, city and district names (empty string when unset) to getLocId and
     * keeps the three ids it returns; any other code, or a parse error, leaves the previous codes
     * untouched and is only printed.
     */
    private void getloc() {
        String province = String.valueOf(SPUtils.get(mContext, "province", ""));
        String city = String.valueOf(SPUtils.get(mContext, "city", ""));
        String district = String.valueOf(SPUtils.get(mContext, "district", ""));
        disposable.add(Networks.getInstance().getApi().getLocId(province, city, district)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(final ResponseBody orderBeanzc) {
                                   try {
                                       JSONObject jsonObject = new JSONObject(orderBeanzc.string());
                                       int code = jsonObject.getInt("code");
                                       String status = jsonObject.getString("status");
                                       if (code == 200) {
                                           // getString followed by re-parsing accepts "content"
                                           // whether the server sends it as an object or as a
                                           // JSON-encoded string.
                                           JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                                           int provinc1 = jsonObject1.getInt("province");
                                           int city1 = jsonObject1.getInt("city");
                                           int area = jsonObject1.getInt("area");
                                           provinceCode = String.valueOf(provinc1);
                                           cityCode = String.valueOf(city1);
                                           areaCode = String.valueOf(area);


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
     * Builds a new full-screen popup on every call; each payment button starts its request and
     * then dismisses the popup, and Cancel only dismisses it.
     */
    private void showPopupWindow() {
        //设置contentView
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuped_pay_way, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setAnimationStyle(R.style.mystyle);
        TextView tvBank = contentView.findViewById(R.id.tv_bank);
        TextView tvAlipay = contentView.findViewById(R.id.tv_alipay);
        TextView tvWeChat = contentView.findViewById(R.id.tv_weChat);
        //取消按钮
        TextView tvCancel = contentView.findViewById(R.id.tv_Cancel);

        //监听
        tvAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 1;
                gopay();
                // The request started above runs asynchronously, so dismissing the popup right
                // after does not cancel it.
                setPopWindowDismiss();
            }
        });
        tvWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = 2;

                gopay1();
                setPopWindowDismiss();

            }
        });

        //点击取消
        tvCancel.setOnClickListener(v -> setPopWindowDismiss());
        // The decor view is used only as the anchor for centering over the whole window.
        View view = getWindow().getDecorView();
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Clearing the field makes repeated dismiss calls do nothing after the first.
     */
    private void setPopWindowDismiss() {
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    /**
     * Links the message sent from the Alipay thread to its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Wraps the order number as {"order_num": ...} JSON and posts it to aliPay1. On code 200 it
     * takes content.data as the order string for PayTask. Any other code shows the server's error
     * text.
     */
    private void gopay() {

        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("order_num", ordernumss);
        String jsonFolder = new Gson().toJson(map2);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody folderBody = RequestBody.create(JSON, jsonFolder);

        disposable.add(Networks.getInstance().getApi().aliPay1(map, provinceCode, cityCode, areaCode, folderBody)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(final ResponseBody orderBeanzc) {
                                   try {
                                       JSONObject jsonObject = new JSONObject(orderBeanzc.string());
                                       int code = jsonObject.getInt("code");
                                       String status = jsonObject.getString("status");
                                       // Read before the code check; getString throws when the key
                                       // is absent, and that sends the whole response into the
                                       // catch below with nothing shown to the user.
                                       String error = jsonObject.getString("error");
                                       if (code == 200) {
                                           EventBus.getDefault().post(new ShoppingEvent());
                                           jsonObject = new JSONObject(jsonObject.getString("content"));
                                           final String data = jsonObject.getString("data");
                                           Log.e("信息", data);

                                           // payV2 waits until the payment finishes, so it runs on
                                           // its own thread and its result map comes back to the
                                           // main thread through mHandler.
                                           Runnable payRunnable = new Runnable() {

                                               @Override
                                               public void run() {
                                                   PayTask alipay = new PayTask(PayOrderActivity.this);
                                                   Map<String, String> result = alipay.payV2(data, true);
                                                   Log.i("msp", result.toString());

                                                   Message msg = new Message();
                                                   msg.what = SDK_PAY_FLAG;
                                                   msg.obj = result;
                                                   mHandler.sendMessage(msg);
                                               }
                                           };

                                           Thread payThread = new Thread(payRunnable);
                                           payThread.start();

                                       } else {
                                           ToastUtils.showShortToast(error);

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
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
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
                        ToastUtils.showShortToast("支付失败，请重新支付");


                    }
                    // Posted after both success and failure, so listeners refresh the cart
                    // whatever the outcome.
                    EventBus.getDefault().post(new ShoppingEvent());

                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Sends the same order-number body to wxPay1. On code 200 it treats content.data as a JSON
     * object and copies seven fields into a PayReq before sending it through the WeChat SDK. It
     * does not wait for the payment outcome; results are shown only when payChange receives a
     * PayEvent.
     */
    private void gopay1() {

        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("order_num", ordernumss);
        String jsonFolder = new Gson().toJson(map2);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody folderBody = RequestBody.create(JSON, jsonFolder);


        disposable.add(Networks.getInstance().getApi().wxPay1(map, provinceCode, cityCode, areaCode, folderBody)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(final ResponseBody orderBeanzc) {
                                   try {
                                       JSONObject jsonObject = new JSONObject(orderBeanzc.string());
                                       int code = jsonObject.getInt("code");
                                       String status = jsonObject.getString("status");
                                       String error = jsonObject.getString("error");
                                       if (code == 200) {

                                           EventBus.getDefault().post(new ShoppingEvent());
                                           EventBus.getDefault().post(new ShoppingEvent());
                                           jsonObject = new JSONObject(jsonObject.getString("content"));
                                           final String data = jsonObject.getString("data");
                                           Log.e("信息", data);
                                           IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                                           api.registerApp("YOUR_WECHAT_APP_ID");
                                           PayReq request = new PayReq();
                                           // A missing field stops here before sendReq, so nothing
                                           // is sent and only the stack trace is printed.
                                           try {
                                               JSONObject json = new JSONObject(data);
                                               request.appId = json.getString("appid");
                                               request.partnerId = json.getString("partnerid");
                                               request.prepayId = json.getString("prepayid");
                                               request.nonceStr = json.getString("noncestr");
                                               request.timeStamp = json.getString("timestamp");
                                               request.packageValue = json.getString("package");
                                               request.sign = json.getString("sign");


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
                               }
                           }
                        , new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);

                            }
                        }));
    }


    @Subscribe
    public void payChange(PayEvent event) {
        if (event.result) {
            EventBus.getDefault().post(new ShoppingEvent());
            ToastUtils.showShortToast("支付成功");

        } else {
            ToastUtils.showShortToast(event.errStr);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        disposable.dispose();
    }
    @OnClick({R.id.tv_go_to_pay, R.id.payorder_address_layout, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_to_pay:
                if (contentBean != null) {
                    mPresenter.payOrder(contentBean.getAr_id());
                } else {
                    ToastUtils.showShortToast("请选择收货地址");
                }


                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.payorder_address_layout:
                Intent intent = new Intent(PayOrderActivity.this, MyAddressActivity.class);
                intent.putExtra("types",3);
                startActivity(intent);
                break;
        }
    }

    @Subscribe
    public void addressChange(AddressEvent event) {
        if (event.address != null) {
            this.contentBean = event.address;
            payorderAddressName.setText(contentBean.getAr_name());
            payorderAddressPhone.setText(contentBean.getAr_tel());
            // Parts are joined with no separator, so the label reads province, city, area and
            // detail run together.
            payorderAddressAddress.setText(contentBean.getProvince() + contentBean.getCity() + contentBean.getArea() + contentBean.getAr_addressinfo());
            if (contentBean.getAr_is_default() == 0) {
                payorderAddressDefault.setVisibility(View.GONE);
            } else {
                payorderAddressDefault.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scans all addresses and selects those flagged 1 as default. If several are flagged the last
     * one wins, and if none is flagged contentBean and the labels stay as they were. A non-200
     * code shows the server's error text.
     */
    public void getAddressList() {
        disposable.add(Networks.getInstance().getApi().getAdressLists(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<AddressBean>() {
                    @Override
                    public void accept(AddressBean addressListBean) throws Exception {
                        if (addressListBean.getCode() == 200) {
                            List<AddressBean.ContentBean> dataall = addressListBean.getContent();
                            for (int i = 0; i < dataall.size(); i++) {
                                if (dataall.get(i).getAr_is_default() == 1) {
                                    contentBean = dataall.get(i);
                                    payorderAddressName.setText(contentBean.getAr_name());
                                    payorderAddressPhone.setText(contentBean.getAr_tel());
                                    payorderAddressAddress.setText(contentBean.getProvince() + contentBean.getCity() + contentBean.getArea() + contentBean.getAr_addressinfo());
                                    if (contentBean.getAr_is_default() == 0) {
                                        payorderAddressDefault.setVisibility(View.GONE);
                                    } else {
                                        payorderAddressDefault.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(addressListBean.getError());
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
