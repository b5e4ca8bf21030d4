/*
 * Shows the user's cart, keeps the footer's checked count and price in step with row actions, and
 * pays for an order through one of two payment SDKs. initView fills a shared header map and starts
 * a region lookup, initData loads the cart through the presenter, and each row or select-all
 * callback changes presenter state, redraws the list and re-reads the totals. The pay button sends
 * the checked rows to PayOrderActivity as JSON. refresh1 opens a payment popup, and the chosen
 * method posts the order number with the header map and region codes. A ShoppingEvent on the event
 * bus reloads the cart.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.shoppingCart;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.CartAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseFrame1Activity;
import com.example.shengnuoxun.shenghuo5g.entity.DelCartBody;
import com.example.shengnuoxun.shenghuo5g.entity.ProductKEyBean;
import com.example.shengnuoxun.shenghuo5g.entity.ShoppingEvent;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.order.PayOrderActivity;
import com.example.shengnuoxun.shenghuo5g.ui.pay.PayResult;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zxn.widget.ExpandCheckBox;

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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:购物车
 */
public class ShoppingCartActivity extends BaseFrame1Activity<ShoppingCartContract.View, ShoppingCartPresenter> implements ShoppingCartContract.View {
    /**
     * Filled in by ShoppingCartActivity_ViewBinding, which throws if this id is absent from the
     * layout or has another type.
     */
    @BindView(R.id.listView)
    ListView mListView;
    /**
     * Select-all box: user toggles run the listener set in setListener, while row clicks and
     * refresh set it from code through setSimpleChecked.
     */
    @BindView(R.id.all_chekbox)
    ExpandCheckBox mAllChekbox;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_go_to_pay)
    TextView mTvGoToPay;

    /**
     * Created in initView over the presenter's cart list, so setListener and refresh need initView
     * to have run first.
     */
    private CartAdapter adapter;

    private double totalPrice = 0;
    private int totalCount = 0;
    private int jia;
    private int jian;
    private ProductKEyBean productKEyBean;
    private List<ProductKEyBean> dingdanList = new ArrayList<>();
    private List<ProductKEyBean> list1 = new ArrayList<>();
    private List<ProductKEyBean> list2 = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    /**
     * Holds the region lookup and both payment requests so onDestroy can cancel them; being
     * private, it holds only this class's own requests.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Header map passed to every request here: cart load, update, delete and both payment calls.
     * It must be filled before initData's cartlist call.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * ordernumss is set by refresh1; the three region codes are written only by a successful
     * getloc response and stay null until then.
     */
    private String ordernumss, provinceCode, cityCode, areaCode;
    private int pay_type;//支付类型

    /**
     * Tags Alipay results posted from the payment thread to mHandler; handleMessage ignores any
     * other what.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    private PopupWindow mPopWindow;

    @Override
    protected void initView() {
        // The Constants values are copied into the map once, so later changes to them are not seen
        // by this screen's requests.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // Runs asynchronously; its region codes are read only by the payment calls, not by the
        // cart load that follows.
        getloc();

        adapter = new CartAdapter(this, mPresenter.getCartList(), R.layout.item_cehua);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Also rerun by listChange whenever a ShoppingEvent arrives.
        mPresenter.cartlist(map);
    }

    @Override
    protected void setListener() {
        // Every callback below re-reads totals from priceContro1(). first is the checked count
        // shown in "付款(n)", and second is the total price (a Double) shown after ￥.
        adapter.setOnItemClickListener(new CartAdapter.ItemClickListener() {
            // Sends the row's "count" exactly as the cart map holds it now, so the row must
            // already carry the new quantity when this callback fires.
            @Override
            public void ItemReduceClickListener(View v, int position) {//减
                // The new count is saved in the server cart, so a reload keeps it.
                mPresenter.updCartlist(map, mPresenter.getCartList().get(position).get("pid"), mPresenter.getCartList().get(position).get("count"));

                adapter.notifyDataSetChanged();
                // Raw Pair with a Double second, so string concatenation uses Double.toString:
                // 12.5 shows as "￥ 12.5" and 3 shows as "￥ 3.0".
                Pair pair = mPresenter.priceContro1();
                mTvTotalPrice.setText("￥ " + pair.second);
                mTvGoToPay.setText("付款(" + pair.first + ")");
            }

            @Override
            public void ItemAddClickListener(View v, int position) {//加
                // Same body as the reduce case: the direction of the change lives in the row's
                // count, not in this callback.
                mPresenter.updCartlist(map, mPresenter.getCartList().get(position).get("pid"), mPresenter.getCartList().get(position).get("count"));

                adapter.notifyDataSetChanged();
                Pair pair = mPresenter.priceContro1();
                mTvTotalPrice.setText("￥ " + pair.second);
                mTvGoToPay.setText("付款(" + pair.first + ")");

            }

            @Override
            public void ItemDeleteClickListener(View v, int position) {//删除 购物车商品

                ids.add(mPresenter.getCartList().get(position).get("pid"));

                // Deletes one product per call by wrapping that single pid in product_ids.
                DelCartBody cartBody = new DelCartBody();
                List<String> lists = new ArrayList<>();
                lists.add(mPresenter.getCartList().get(position).get("pid"));
                cartBody.setProduct_ids(lists);
                mPresenter.delCartlist(map, cartBody);

                adapter.notifyDataSetChanged();
                // Totals are recomputed at once, before the delete request answers, so they
                // reflect the presenter's list as it stands now.
                Pair pair = mPresenter.priceContro1();
                mTvTotalPrice.setText("￥ " + pair.second);
                mTvGoToPay.setText("付款(" + pair.first + ")");


            }

            @Override
            public void ItemClickListener(View v, int position) {//复选检

                // Unlike the other row callbacks, this one also resyncs the select-all box, since
                // toggling one row can complete or break a full selection.
                mPresenter.updateChecked(position);
                adapter.notifyDataSetChanged();
                Pair pair = mPresenter.priceContro1();
                mTvTotalPrice.setText("￥ " + pair.second);
                mTvGoToPay.setText("付款(" + pair.first + ")");
                mAllChekbox.setSimpleChecked(mPresenter.isCheckedAll());
            }


        });

        mAllChekbox.setOnBoxCheckedChangeListener((buttonView, isChecked) -> {
            // The box's new state is handed to the presenter first, so the redraw and totals that
            // follow see the changed selection.
            mPresenter.AllTheSelected(isChecked);
            adapter.notifyDataSetChanged();
            Pair pair = mPresenter.priceContro1();
            mTvTotalPrice.setText("￥ " + pair.second);
            mTvGoToPay.setText("付款(" + pair.first + ")");
        });
    }


    /**
     * The three ids share this one handler; the binding class routes each view's click here with
     * the clicked view.
     */
    @OnClick({R.id.tv_go_to_pay,R.id.tv_back, R.id.tv_titlebar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_go_to_pay:
                // An empty selection stops here with a toast, so PayOrderActivity is never started
                // with an empty list.
                if (mPresenter.mCheckedCartList.size()==0){
                    Toast.makeText(MyApplication.getInstance(), "请选择要付款的商品~", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent=new Intent(this,PayOrderActivity.class);
                // fastjson turns the checked rows into one string, and PayOrderActivity must read
                // it back under the same "mCartList" key.
                intent.putExtra("mCartList", JSON.toJSONString(mPresenter.mCheckedCartList));
                startActivity(intent);
                break;
            case R.id.tv_titlebar_right://订单
                Log.e("订单长度", "" + dingdanList.size());
                Log.e("订单添加", dingdanList.toString());
                break;

        }
    }


    @Override
    protected ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    public void refresh(List<HashMap<String, String>> list, boolean editMode) {
        // Reloaded rows come back unselected, so the selection and its totals start over.
        if (list != null) {
            mPresenter.mCheckedCartList.clear();
            mAllChekbox.setSimpleChecked(false);
            Pair pair = mPresenter.priceContro1();
            mTvTotalPrice.setText("￥ " + pair.second);
            mTvGoToPay.setText("付款(" + pair.first + ")");
        }
        // Runs even when list is null, so the list redraws while the selection and totals stay as
        // they were.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh1(String orderNum) {//传过来的订单编号
        // Stored before the popup opens because both payment calls read ordernumss only when the
        // user picks a method.
        ordernumss = orderNum;
        Log.e("ordernum", ordernumss);
        showPopupWindow();
    }

    /**
     * Builds a new full-screen popup on each call and replaces mPopWindow; each of its three
     * buttons ends by dismissing it through setPopWindowDismiss.
     */
    private void showPopupWindow() {
        //设置contentView
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuped_pay_way, null);

        mPopWindow = new PopupWindow(view);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setAnimationStyle(R.style.mystyle);
        TextView tv_bank = view.findViewById(R.id.tv_bank);
        TextView tv_alipay = view.findViewById(R.id.tv_alipay);
        TextView tv_weChat = view.findViewById(R.id.tv_weChat);
        TextView tv_Cancel = view.findViewById(R.id.tv_Cancel);


        //设置各个控件的点击响应
        //使用支付宝支付
        tv_alipay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pay_type = 1;//支付类型
                // The request starts before the popup is dismissed; its response arrives later,
                // after the popup has closed.
                gopay();

                setPopWindowDismiss();


            }
        });
        //使用微信支付
        tv_weChat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pay_type = 2;//支付类型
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

        //在根节点放置popupWindow
        View rootview = getWindow().getDecorView();
        // Anchored to the window's decor view, centred with no offset; with MATCH_PARENT width and
        // height it covers the whole window.
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);


    }

    /**
     * Clearing the field after dismissing makes a second call do nothing, and the next
     * showPopupWindow builds a fresh popup.
     */
    private void setPopWindowDismiss() {
        if (mPopWindow != null) {

            mPopWindow.dismiss();
            mPopWindow = null;
        }

    }


    /**
     * Sends the saved province, city and district values to the server and keeps the numeric
     * region ids it returns as strings. Missing preferences are sent as empty strings through the
     * "" default. On a non-200 code or any parse error the three fields keep their previous
     * values, and network errors go to ErrorConsumer.
     */
    private void getloc() {
        String StatusProvince = String.valueOf(SPUtils.get(mContext, "province", ""));
        String StatusRettime = String.valueOf(SPUtils.get(mContext, "city", ""));
        String Areas = String.valueOf(SPUtils.get(mContext, "district", ""));
        disposable.add(Networks.getInstance().getApi().getLocId(StatusProvince, StatusRettime, Areas)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody jsonObject) throws Exception {
                        try {


                            JSONObject jsonObject1 = new JSONObject(jsonObject.string());
                            int code = jsonObject1.getInt("code");
                            String by = jsonObject1.getString("status");
                            if (code == 200) {

                                // getString returns the value's text whether content is a nested
                                // object or a string holding JSON, and that text is parsed again.
                                JSONObject jsonObjects = new JSONObject(jsonObject1.getString("content"));

                                // getInt throws if any key is absent or not numeric, and then none
                                // of the three fields is assigned. Content
                                // {"province":3,"city":31,"area":312} stores "3", "31" and "312".
                                int maxTrizinga = jsonObjects.getInt("province");
                                int minTrizing = jsonObjects.getInt("city");
                                int Areas = jsonObjects.getInt("area");

                                ShoppingCartActivity.this.provinceCode = String.valueOf(maxTrizinga);

                                ShoppingCartActivity.this.cityCode = String.valueOf(minTrizing);
                                ShoppingCartActivity.this.areaCode = String.valueOf(Areas);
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


    /**
     * Asks the server for a signed Alipay order string for ordernumss, then runs PayTask.payV2 on
     * a new thread because that call blocks until the payment UI finishes. The result comes back
     * through mHandler.
     */
    private void gopay() {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("order_num", ordernumss);

        // An order number of 123 becomes the body {"order_num":"123"}.
        String strEntity = new Gson().toJson(map1);

        // FormBody.create resolves to RequestBody's static create, so the body is sent as JSON
        // text with the given media type, not as a form.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);


        disposable.add(Networks.getInstance().getApi().aliPay1(map, provinceCode, cityCode, areaCode, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody jsonObject) {
                        try {


                            JSONObject jsonObject1 = new JSONObject(jsonObject.string());
                            int code = jsonObject1.getInt("code");
                            String by = jsonObject1.getString("status");
                            // getString throws when a key is missing, so a response without status
                            // or error ends in the catch, even with code 200.
                            String msg = jsonObject1.getString("error");
                            if (code == 200) {


                                JSONObject order = new JSONObject(jsonObject1.getString("content"));

                                final String payInfo = (order.getString("data"));
                                Log.e("信息", payInfo);
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(ShoppingCartActivity.this);
                                        // The true flag asks the SDK to show its own loading
                                        // indicator while the payment runs.
                                        Map<String, String> result = alipay.payV2(payInfo, true);
                                        Log.i("msp", result.toString());

                                        // Handing the result map to mHandler moves it back to the
                                        // main thread, where the failure toast can be shown.
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                // 在子线程中发起支付
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                ToastUtils.showShortToast(msg);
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

    /**
     * Built without a Looper argument, so it binds to the thread that constructs the activity,
     * which is the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A success is only logged; nothing else on this screen changes.
                        Log.e("支付", "success");
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        Log.e("支付", "fail");
                        ToastUtils.showShortToast("支付失败,请重新支付");

                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Sends the same request shape as gopay to wxPay1. Here data is JSON text whose seven fields
     * are copied into a PayReq and passed to IWXAPI.sendReq.
     */
    private void gopay1() {

        HashMap<String, String> map1 = new HashMap<>();
        map1.put("order_num", ordernumss);

        String strEntity = new Gson().toJson(map1);

        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        disposable.add(Networks.getInstance().getApi().wxPay1(map, provinceCode, cityCode, areaCode, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody jsonObject) {
                        try {


                            JSONObject jsonObject1 = new JSONObject(jsonObject.string());
                            int code = jsonObject1.getInt("code");
                            String by = jsonObject1.getString("status");
                            String msg = jsonObject1.getString("error");
                            if (code == 200) {


                                JSONObject order = new JSONObject(jsonObject1.getString("content"));

                                String payInfo = (order.getString("data"));
                                Log.e("信息", payInfo);
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext,
                                        null);
                                // 将该app注册到微信
                                api.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq request = new PayReq();

                                // A malformed data string is caught here and only printed, so no
                                // request is sent and no toast appears.
                                try {
                                    JSONObject jsonBody = new JSONObject(payInfo);
                                    request.appId = jsonBody.getString("appid");

                                    request.partnerId = jsonBody.getString("partnerid");
                                    request.prepayId = jsonBody.getString("prepayid");
                                    request.nonceStr = jsonBody.getString("noncestr");
                                    request.timeStamp = jsonBody.getString("timestamp");
                                    // The server key "package" goes into packageValue because
                                    // package is a Java keyword and cannot be a field name.
                                    request.packageValue = jsonBody.getString("package");
                                    request.sign = jsonBody.getString("sign");

                                    api.sendReq(request);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                ToastUtils.showShortToast(msg);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without it the bus would keep a reference to this
        // activity and call listChange on it after it was destroyed.
        EventBus.getDefault().register(this);
    }
    @Subscribe
    public void listChange(ShoppingEvent event){
        mPresenter.cartlist(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // clear disposes each pending request so no callback touches views after destruction, and
        // it leaves the container usable.
        disposable.clear();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shopping_cart;
    }
}
