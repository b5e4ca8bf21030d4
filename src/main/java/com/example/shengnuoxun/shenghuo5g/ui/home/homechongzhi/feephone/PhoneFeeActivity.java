/*
 * Runs the phone-bill top-up screen: the user picks a bound phone account, an amount and Alipay or
 * WeChat Pay, then places an order and pays for it. initView fills the shared request map, then
 * starts four independent requests: location codes, the amount list, the quota and balance, and
 * the banner. Each onStart reloads the bound accounts into the spinner. The confirm button goes
 * through gopayinput and paymoney, which creates the order, then gopay or gopay1 depending on
 * paytype. Every request is added to one CompositeDisposable, and the location codes from getloc
 * are sent with the order and payment calls.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feephone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.AllCardMoneyListAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean1;
import com.example.shengnuoxun.shenghuo5g.entity.BannerBean;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsAllBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.ChongzhiInfo1Activity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.PhoneCardListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.pay.PayResult;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.GlideImageLoader;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.example.shengnuoxun.shenghuo5g.widget.GridBottomSpacingItemDecoration;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电话费直充页面
 */
public class PhoneFeeActivity extends BaseActivity3 implements Caclick, ItemOnclick2 {
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.orderlist)
    Spinner orderlist;
    @BindView(R.id.money_1)
    LinearLayout money1;
    @BindView(R.id.money_1_txt)
    TextView money1Txt;
    @BindView(R.id.money_2)
    LinearLayout money2;
    @BindView(R.id.money_2_txt)
    TextView money2Txt;
    @BindView(R.id.money_3)
    LinearLayout money3;
    @BindView(R.id.money_3_txt)
    TextView money3Txt;
    @BindView(R.id.money4)
    LinearLayout money4;
    @BindView(R.id.money_4_txt)
    TextView money4Txt;
    @BindView(R.id.type)
    Spinner type;
    @BindView(R.id.chongzhi_info_but)
    TextView chongzhiInfoBut;
    @BindView(R.id.wx_bg)
    LinearLayout wxBg;
    @BindView(R.id.ali_bg)
    LinearLayout aliBg;

    private List<String> feeList = new ArrayList<String>();
    private List<String> feeListId = new ArrayList<String>();
    /**
     * Bound accounts from the last successful getlist; each entry supplies one id and one tel for
     * the two lists below.
     */
    private List<AccountBean1.ContentBean> content = new ArrayList<AccountBean1.ContentBean>();
    private CompositeDisposable disposable = new CompositeDisposable();
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Parallel lists built in the same loop, so index i in ordertelList (the spinner rows) matches
     * the account id at index i in orderidList.
     */
    private List<String> orderidList = new ArrayList<>();
    private List<String> ordertelList = new ArrayList<>();
    private String orderMoney = "100000";
    /**
     * Id of the account picked in the spinner; it stays null until a row is selected, and
     * gopayinput refuses to order while it is empty.
     */
    private String orderid;
    /**
     * Defaults to 1, so Alipay is used unless the WeChat option is tapped.
     */
    private int paytype = 1;//1-支付宝支付 2-微信支付
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.chongzhi_money)
    TextView chongzhiMoney;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.yue)
    TextView yue;
    //充值金额列表
    @BindView(R.id.phone_rey)
    RecyclerView phoneRey;
    /**
     * Grid of amounts from getmoneylist; it shares the data list with this activity, so changes to
     * data show after notifyDataSetChanged.
     */
    private AllCardMoneyListAdapter allCardMoneyListAdapter;
    /**
     * Holds a plain String id; its value is never changed in the code shown here.
     */
    private String itemid;
    private GridLayoutManager mLayoutManager;
    private List<ProductListsAllBean.ContentBean> data = new ArrayList<ProductListsAllBean.ContentBean>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_phone_fee;
    }

    private List<BannerBean.DataBean> datas = new ArrayList<>();

    @Override
    protected void initView() {

        // A two-column grid whose vertical scrolling is turned off, so the amount list does not
        // scroll on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        phoneRey.setLayoutManager(layoutManager);
        phoneRey.setHasFixedSize(true);
        // Adds spacing under the grid items, using the same two-column span count as the layout
        // manager.
        phoneRey.addItemDecoration(new GridBottomSpacingItemDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.city_recycler_item_padding),
                getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height),
                true));

        // Registers this activity for both item-click callbacks; taps arrive in ItemOnclick.
        allCardMoneyListAdapter = new AllCardMoneyListAdapter(mContext, data);
        allCardMoneyListAdapter.setOnItemClickListener(this);
        phoneRey.setAdapter(allCardMoneyListAdapter);
        allCardMoneyListAdapter.setOnItemClickListener1(this);
        // The token, version, appid and platform entries are sent with getmoneylist, loadBalance,
        // getlist and the order and payment calls, so the map has to be filled before any of those
        // requests start.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // The four loads run in parallel with no ordering between them; only the order and payment
        // calls later read what getloc stores.
        getloc();
        getmoneylist();
        loadBalance();
        getbanner();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here rather than in initView refreshes the account spinner each time the
        // screen becomes visible again, for example after returning from PhoneCardListActivity.
        getlist();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels every pending request, so no callback updates views after the activity
        // is gone.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Fetches the bound accounts, rebuilds the parallel id and tel lists, and rebinds the spinner.
     */
    private void getlist() {
        disposable.add(Networks.getInstance().getApi().getPhonesLists1(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        Log.e("话费列表", "11111");
                        content.clear();
                        content = bean.getContent();
                        orderidList.clear();
                        ordertelList.clear();
                        // Clearing orderid means an account from an earlier load cannot be ordered
                        // against until the spinner selects a row from the new list.
                        orderid = null;
                        for (int i = 0; i < content.size(); i++) {
                            int id = content.get(i).getId();
                            Log.e("账号id", String.valueOf(id));
                            orderidList.add(String.valueOf(id));
                            ordertelList.add(String.valueOf(content.get(i).getTel()));
                        }

                        // The spinner is rebuilt only after both lists are complete, so every
                        // selectable position has an id.
                        gospinner1();

                    } else {
                        // On a non-200 code the list shown in the spinner is not rebuilt, and
                        // orderid stays null from before.
                        content.clear();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));

    }

    /**
     * Requests the banner for the province, city and district saved in SPUtils; a missing district
     * defaults to "5" here, while getloc defaults it to an empty string.
     */
    private void getbanner() {
        disposable.add(Networks.getInstance().getApi()
                .user_banner(Constants.getToken(), String.valueOf(SPUtils.get(MyApplication.getInstance(), "province", "")),
                        String.valueOf(SPUtils.get(MyApplication.getInstance(), "city", "")),
                        String.valueOf(SPUtils.get(MyApplication.getInstance(), "district", "5")))
                .compose(RxSchedulerHelper.io_main()).
                        subscribe(bean -> {
                            if (bean.getCode() == 200) {
                                datas = bean.getContent();
                                starBanner();
                            } else {
                                ToastUtils.showShortToast(bean.getError());

                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                super.accept(e);
                            }
                        }));
    }

    /*
     * 设置Banner
     */
    public void starBanner() {
        // Image URLs in the order the server returned them. With no banner data the list stays
        // empty, but the banner is still configured and started.
        List<String> list = new ArrayList<>();
        list.clear();
        if (datas.size() == 0) {
            Log.e("bannner", "Banner为空");
        } else {
            for (int i = 0; i < datas.size(); i++) {
                list.add(datas.get(i).getImg());
                Log.e("IMGURL", datas.get(i).getImg());
                // Constants.imangs ends up holding the first banner image whenever at least one
                // banner exists.
                Constants.imangs = datas.get(0).getImg();
            }
        }

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // Pages advance every 2000 milliseconds.
        banner.setDelayTime(2000);
        //设置图片集合
        banner.setImages(list);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Common header parameters shared by the requests; initView fills them.
     */
    private Map<String, String> map = new HashMap<String, String>();

    /**
     * Posts {"type":"2"} as JSON and loads the purchasable amounts into the grid.
     */
    private void getmoneylist() {

        Map map2 = new HashMap();
        map2.put("type", "2");
        Gson gson = new Gson();
        String s = gson.toJson(map2);
        // The same JSON body pattern is used by loadBalance, paymoney, gopay and gopay1: a small
        // map serialized by Gson and sent as UTF-8 application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        disposable.add(Networks.getInstance().getApi().rpl1(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        data.clear();
                        data.addAll(bean.getContent());
                        // The first amount becomes the default phoneMoney, so confirming without
                        // tapping an item orders that amount.
                        phoneMoney = data.get(0).getMoney();
                        // Server amounts are divided by 100 for display: "100000" becomes 1000.0,
                        // then "1000.0". stripTrailingZeros gives 1E+3, and toPlainString prints
                        // "1000". "5050" shows as "50.5".
                        String number = String.valueOf(Double.parseDouble(phoneMoney) / 100);
                        String originalText = new BigDecimal(number).stripTrailingZeros().toPlainString();
                        chongzhiMoney.setText(originalText);
                        allCardMoneyListAdapter.notifyDataSetChanged();
                    } else {
                        data.clear();
                        allCardMoneyListAdapter.notifyDataSetChanged();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Numeric region codes returned by getloc. They stay null until that request succeeds and are
     * passed unchanged to phone1, aliPay1 and wxPay1.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    /**
     * Converts the saved province, city and district names into the numeric codes that the order
     * and payment calls send.
     */
    private void getloc() {
        String province = String.valueOf(SPUtils.get(mContext, "province", ""));
        String city = String.valueOf(SPUtils.get(mContext, "city", ""));
        String district = String.valueOf(SPUtils.get(mContext, "district", ""));
        disposable.add(Networks.getInstance().getApi().getLocId(province, city, district)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    try {
                        // The raw body is parsed by hand. Any JSON or I/O problem is caught below
                        // and only printed, which leaves the codes unchanged.
                        JSONObject jsonObject = new JSONObject(body.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        if (code == 200) {
                            // content arrives as a nested object, which is read back through its
                            // string form and parsed again.
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            int province2 = jsonObject1.getInt("province");
                            int city3 = jsonObject1.getInt("city");
                            int area4 = jsonObject1.getInt("area");
                            provinceCode = String.valueOf(province2);
                            cityCode = String.valueOf(city3);
                            districtCode = String.valueOf(area4);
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
     * Posts {"type":"2"} to myQuota1 and shows the returned quota and time.
     */
    private void loadBalance() {

        Map map2 = new HashMap();
        map2.put("type", "2");
        Gson gson = new Gson();
        String s = gson.toJson(map2);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        disposable.add(Networks.getInstance().getApi().myQuota1(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body1 -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body1.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            String time = jsonObject1.getString("time");
                            String quota = jsonObject1.getString("quota");
                            Log.e("time", time);
                            Log.e("quota", quota);
                            // The quota is divided by 100 and shown without trimming: "12345"
                            // becomes "123.45", and "10000" becomes "100.0".
                            double d = (double) Double.parseDouble(quota) / 100;
                            String b = String.valueOf(d);
                            Log.e("quota1111", b);
                            MoneyUtils.Keeptwo(d);
                            // yue shows the converted quota string b, and day shows time exactly
                            // as received.
                            yue.setText(b);
                            day.setText(time);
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
                    }
                }));
    }

    /**
     * Rebinds the account spinner to ordertelList and maps each selection back to an account id.
     */
    private void gospinner1() {
        //为下拉列表定义一个适配器
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ordertelList);

        //为适配器设置下拉列表下拉时的菜单样式。
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //将适配器添加到下拉列表上
        orderlist.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();

        //为下拉列表设置各种事件的响应，这个事响应菜单被选中
        orderlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected tel is copied into the no label, so the label always names the
                // account that will be charged.
                String s1 = (String) orderlist.getSelectedItem();
                Log.e("账号tel", s1);
                no.setText(s1);
                // Position i indexes orderidList directly, which works because both lists were
                // filled in the same loop of getlist.
                orderid = orderidList.get(i);
                Log.e("账号ID", orderid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void click(View view) {

    }

    /**
     * One handler for every clickable view on the screen, dispatched by view id.
     */
    @OnClick({R.id.iv_login_back, R.id.but_sure, R.id.zhanghao_but, R.id.money_1, R.id.money_2, R.id.money_3, R.id.money4, R.id.wx, R.id.alipay, R.id.chongzhi_info_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.chongzhi_info_but:
                Intent intent = new Intent(mContext, ChongzhiInfo1Activity.class);
                // Passes info_sta "2" to the info screen.
                intent.putExtra("info_sta", "2");
                startActivity(intent);
                break;
            case R.id.wx:
                wxBg.setBackgroundResource(R.drawable.yx);
                aliBg.setBackgroundResource(R.drawable.yx_nor);
                // The WeChat and Alipay options swap their selected and normal backgrounds, and
                // paytype records the choice that paymoney reads after the order is created.
                paytype = 2;
                break;
            case R.id.alipay:
                aliBg.setBackgroundResource(R.drawable.yx);
                wxBg.setBackgroundResource(R.drawable.yx_nor);
                paytype = 1;
                break;
            case R.id.zhanghao_but:
                Intent intent1 = new Intent(mContext, PhoneCardListActivity.class);
                startActivity(intent1);
                break;

            // Each fixed-amount case highlights its own box with white text and returns the other
            // three to the normal background and the red text color.
            case R.id.money_1:
                money1.setBackgroundResource(R.drawable.shpae_selbg);
                money2.setBackgroundResource(R.drawable.shape_norbg);
                money3.setBackgroundResource(R.drawable.shape_norbg);
                money4.setBackgroundResource(R.drawable.shape_norbg);
                money1Txt.setTextColor(getResources().getColor(R.color.white));
                money2Txt.setTextColor(Color.parseColor("#ffff4035"));
                money3Txt.setTextColor(Color.parseColor("#ffff4035"));
                money4Txt.setTextColor(Color.parseColor("#ffff4035"));
                // The money buttons set their own highlight and make their amount phoneMoney, the
                // amount that is shown and paid.
                orderMoney = "100000";
                phoneMoney = orderMoney;
                chongzhiMoney.setText("1000");
                break;
            case R.id.money_2:
                money2.setBackgroundResource(R.drawable.shpae_selbg);
                money1.setBackgroundResource(R.drawable.shape_norbg);
                money3.setBackgroundResource(R.drawable.shape_norbg);
                money4.setBackgroundResource(R.drawable.shape_norbg);
                money2Txt.setTextColor(getResources().getColor(R.color.white));
                money1Txt.setTextColor(Color.parseColor("#ffff4035"));
                money3Txt.setTextColor(Color.parseColor("#ffff4035"));
                money4Txt.setTextColor(Color.parseColor("#ffff4035"));
                orderMoney = "50000";
                phoneMoney = orderMoney;
                chongzhiMoney.setText("500");
                break;
            case R.id.money_3:
                money3.setBackgroundResource(R.drawable.shpae_selbg);
                money2.setBackgroundResource(R.drawable.shape_norbg);
                money1.setBackgroundResource(R.drawable.shape_norbg);
                money4.setBackgroundResource(R.drawable.shape_norbg);
                money3Txt.setTextColor(getResources().getColor(R.color.white));
                money2Txt.setTextColor(Color.parseColor("#ffff4035"));
                money1Txt.setTextColor(Color.parseColor("#ffff4035"));
                money4Txt.setTextColor(Color.parseColor("#ffff4035"));
                orderMoney = "30000";
                phoneMoney = orderMoney;
                chongzhiMoney.setText("300");
                break;
            case R.id.money4:
                money4.setBackgroundResource(R.drawable.shpae_selbg);
                money2.setBackgroundResource(R.drawable.shape_norbg);
                money3.setBackgroundResource(R.drawable.shape_norbg);
                money1.setBackgroundResource(R.drawable.shape_norbg);
                money4Txt.setTextColor(getResources().getColor(R.color.white));
                money2Txt.setTextColor(Color.parseColor("#ffff4035"));
                money3Txt.setTextColor(Color.parseColor("#ffff4035"));
                money1Txt.setTextColor(Color.parseColor("#ffff4035"));
                orderMoney = "10000";
                phoneMoney = orderMoney;
                chongzhiMoney.setText("100");
                break;
            // Starts the purchase with the current orderid and phoneMoney.
            case R.id.but_sure:
                gopayinput();
                break;

        }
    }

    /**
     * Shows a toast asking the user to bind an account when no account id is selected; otherwise
     * it places the order.
     */
    private void gopayinput() {
        if (TextUtils.isEmpty(orderid)) {
            ToastUtils.showShortToast("请先绑定账号！");
        } else {
            paymoney(orderid, phoneMoney);
        }
    }

    /**
     * Creates an order from the account id and the amount, then starts payment with the order
     * number the server returns.
     */
    private void paymoney(String id, String money) {
        Map map1 = new HashMap();
        map1.put("phone_id", id);
        map1.put("money", money);
        Gson gson = new Gson();
        String s = gson.toJson(map1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // Sends the shared header map and the three region codes along with the JSON body.
        disposable.add(Networks.getInstance().getApi().phone1(map, provinceCode, cityCode, districtCode, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body1 -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body1.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            // This local orderid is the server's order_num and shadows the
                            // account-id field; it is what both payment calls receive.
                            String orderid = jsonObject1.getString("order_num");
                            Log.e("话费订单号", orderid);
                            // paytype 1 goes to Alipay and 2 to WeChat Pay; any other value
                            // creates the order but starts no payment.
                            if (paytype == 1) {
                                gopay(orderid);
                            } else if (paytype == 2) {
                                gopay1(orderid);
                            }
                        } else {
                            Log.e("error", error);
                            ToastUtils.showShortToast(error);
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

    //支付宝支付
    private void gopay(String orderid) {
        // Asks the server to sign an Alipay order for order_num, then runs the Alipay SDK with the
        // returned string.
        Map map1 = new HashMap();
        map1.put("order_num", orderid);
        Gson gson = new Gson();
        String s = gson.toJson(map1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // Uses the same shared parameters and region codes as the order call.
        disposable.add(Networks.getInstance().getApi().aliPay1(map, provinceCode, cityCode, districtCode, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body1 -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body1.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            // data holds the order string that payV2 consumes.
                            String info = jsonObject1.getString("data");
                            Log.e("信息",info);
                            // payV2 blocks until the Alipay flow finishes, so it runs on a new
                            // thread, and its result map is posted to mHandler as an SDK_PAY_FLAG
                            // message.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(PhoneFeeActivity.this);
                                    Map<String, String> result = alipay.payV2(info, true);
                                    Log.i("msp", result.toString());

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);


                                }
                            };
                            // A new thread is started for each payment attempt.
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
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
                    }
                }));
    }

    private void jiguagn(String orderid) {

        disposable.add(Networks.getInstance().getApi().jPush(Constants.getUid(), orderid)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    Log.e("极光推送消息", "6666666");
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    //微信支付
    private void gopay1(String orderid) {
        // Asks the server to prepare a WeChat payment for order_num and passes the returned fields
        // to the WeChat SDK.
        Map map1 = new HashMap();
        map1.put("order_num", orderid);
        Gson gson = new Gson();
        String s = gson.toJson(map1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // Uses the same shared parameters and region codes as the order call.
        disposable.add(Networks.getInstance().getApi().wxPay1(map, provinceCode, cityCode, districtCode, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body1 -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body1.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            String info = jsonObject1.getString("data");
                            Log.e("信息",info);
                            // Creates the WeChat API object with a fixed app id string; each field
                            // of the request below comes from the server's data object.
                            final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                            PayReq request = new PayReq();
                            try {
                                // data is itself a JSON string whose keys appid, partnerid,
                                // prepayid, noncestr, timestamp, package and sign map one to one
                                // onto PayReq fields. A missing key throws JSONException, and then
                                // no request is sent.
                                JSONObject json = new JSONObject(info);
                                request.appId = json.getString("appid");
                                request.partnerId = json.getString("partnerid");
                                request.prepayId = json.getString("prepayid");
                                request.nonceStr = json.getString("noncestr");
                                request.timeStamp = json.getString("timestamp");
                                request.packageValue = json.getString("package");
                                request.sign = json.getString("sign");

                                // Hands the request to the WeChat app; this method does not
                                // receive the payment result.
                                msgApi.sendReq(request);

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
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Created on the activity's thread, so the no-argument Handler runs handleMessage there, which
     * lets the pay thread's result show a toast.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map from payV2, wrapped in PayResult to read its
                    // status.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status code decides the branch; success is logged, and any other
                    // status shows a toast asking the user to pay again.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Log.e("支付", "success");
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

    /**
     * Amount sent with the order, in the server's units (100 per displayed unit). It is set by
     * getmoneylist, ItemOnclick or a fixed-amount button, whichever ran last.
     */
    private String phoneMoney;

    /**
     * Grid tap callback: marks the tapped position as selected, redraws the grid, and makes that
     * item's money the order amount.
     */
    @Override
    public void ItemOnclick(int position, int flag) {
        allCardMoneyListAdapter.setThisPosition(position);
        allCardMoneyListAdapter.notifyDataSetChanged();
        // Same conversion as in getmoneylist: "30000" shows as "300".
        phoneMoney = data.get(position).getMoney();
        Log.e("phoneMoney",phoneMoney);
        String number = String.valueOf(Double.parseDouble(phoneMoney) / 100);
        String originalText = new BigDecimal(number).stripTrailingZeros().toPlainString();
        chongzhiMoney.setText(originalText);
    }


}
