/*
 * Runs a water-fee top-up screen. Setup loads the amount grid, turns the saved province, city and
 * district into region ids and then into fee items, and loads the yue figures; each onStart
 * reloads the bound accounts. Every request carries the shared map of token, version, appid and
 * platform and is held in one CompositeDisposable. The sure_but button needs a fee item and an
 * account. It creates an order through water1, then requests Alipay or WeChat payment data
 * according to paytype. Alipay runs in AliPayRunnable and answers through mHandler.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feewater;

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

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.AllCardMoneyListAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean;
import com.example.shengnuoxun.shenghuo5g.entity.BannerBean;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsAllBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.ChongzhiInfo1Activity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.WaterCardListActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 水费
 */
public class WaterFeeActivity extends BaseActivity3 implements Caclick, ItemOnclick2 {
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.type)
    Spinner type;
    @BindView(R.id.orderlist)
    Spinner orderlist;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.ali_bg)
    LinearLayout aliBg;
    @BindView(R.id.wx_bg)
    LinearLayout wxBg;
    @BindView(R.id.money_1_txt)
    TextView money1Txt;
    @BindView(R.id.money_1)
    LinearLayout money1;
    @BindView(R.id.money_2_txt)
    TextView money2Txt;
    @BindView(R.id.money_2)
    LinearLayout money2;
    @BindView(R.id.money_3_txt)
    TextView money3Txt;
    @BindView(R.id.money_3)
    LinearLayout money3;
    @BindView(R.id.money_4_txt)
    TextView money4Txt;
    @BindView(R.id.money4)
    LinearLayout money4;
    @BindView(R.id.chongzhi_money)
    TextView chongzhiMoney;
    @BindView(R.id.chongzhi_info_but)
    TextView chongzhiInfoBut;
    @BindView(R.id.water_rey)
    RecyclerView waterRey;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Item names shown in the type spinner, and the item ids at the same positions. A selected
     * position is looked up in feeListId, so the two lists must always grow together.
     */
    private List<String> feeList = new ArrayList<>();
    private List<String> feeListId = new ArrayList<>();
    /**
     * Bound accounts from the last successful getlist; the response list replaces it rather than
     * being merged into it.
     */
    List<AccountBean.ContentBean> content = new ArrayList<>();
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Region ids stored by getloc and sent with water1, aliPay1 and wxPay1; they stay null until
     * getloc succeeds.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Account ids and account strings at matching positions; the orderlist spinner shows
     * ordertelList, and its position picks the id from orderidList.
     */
    private List<String> orderidList = new ArrayList<>();
    private List<String> ordertelList = new ArrayList<>();
    /**
     * Id of the selected account, sent as water_id; it stays empty until the account spinner
     * reports a selection, which gopayinput checks.
     */
    private String orderid;
    /**
     * Raw amount of the last preset button; each button also copies it into waterMoney, which is
     * the value actually sent.
     */
    private String orderMoney = "100000";
    /**
     * Value 1 makes paymoney start Alipay and 2 starts WeChat; only the alipay and wx buttons
     * change it, so Alipay is the default.
     */
    private int paytype = 1;
    /**
     * Must equal the literal what value that AliPayRunnable puts on its message, or handleMessage
     * falls to default and ignores the payment result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private GridLayoutManager mLayoutManager;
    private AllCardMoneyListAdapter allCardMoneyListAdapter;
    /**
     * Products shown in the amount grid; it is cleared and refilled in place, and the adapter is
     * notified after each change.
     */
    private List<ProductListsAllBean.ContentBean> data = new ArrayList<>();
    private List<BannerBean.DataBean> datas = new ArrayList<>();
    /**
     * Raw amount string of the selected product or preset button, sent unchanged as "money". Only
     * the displayed text is divided by 100.
     */
    private String waterMoney;
    /**
     * Id of the fee item chosen in the type spinner, sent as itemid; gopayinput refuses to pay
     * while it is empty.
     */
    private String itemid;
    /**
     * Common request parameters filled in initView and passed as the first argument of every API
     * call, so initView must run before any request.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_water_fee;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // These puts come before the requests started at the end of initView, which all read this
        // map.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");

        // Two-column grid whose own vertical scrolling is turned off.
        mLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        waterRey.setLayoutManager(mLayoutManager);
        waterRey.setHasFixedSize(true);
        waterRey.addItemDecoration(new GridBottomSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.city_recycler_item_padding), getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height), true));
        // Built over data; getmoneylist refills data and ItemOnclick reads it, and each of them
        // then notifies this adapter.
        allCardMoneyListAdapter = new AllCardMoneyListAdapter(mContext, data);
        // The activity registers itself for both adapter callbacks: click does nothing, and
        // ItemOnclick reads the tapped product from data.
        allCardMoneyListAdapter.setOnItemClickListener(this);
        waterRey.setAdapter(allCardMoneyListAdapter);
        allCardMoneyListAdapter.setOnItemClickListener1(this);

        //获取充值金额列表
        getmoneylist();
        //获取位置
        getloc();
        //获取用户余额
        yue();
    }

    private List<String> list = new ArrayList<>();


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not only once, so the accounts are fetched again whenever the
        // screen becomes visible, for example after returning from the account list opened by
        // zhanghao_but.
        getlist();
    }

    /**
     * Loads the bound accounts with getWaterLists, rebuilds the parallel id and account lists,
     * then lets gospinner1 install a new adapter over them. A non-200 code clears content but
     * leaves the spinner lists and orderid as they were.
     */
    private void getlist() {
        disposable.add(Networks.getInstance().getApi().getWaterLists(map).compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        Log.e("水费列表", "11111");
                        content.clear();
                        content = bean.getContent();
                        orderidList.clear();
                        ordertelList.clear();
                        for (int i = 0; i < content.size(); i++) {
                            int id = content.get(i).getId();
                            Log.e("账号id", String.valueOf(id));
                            orderidList.add(String.valueOf(id));
                            ordertelList.add(String.valueOf(content.get(i).getAccount()));
                        }
                        gospinner1();
                    } else {
                        content.clear();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only delegates to ErrorConsumer's own handling; every request in this
                        // class uses the same pattern.
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Copies the entries of the list field into a fresh list and starts the banner with a 2000 ms
     * rotation. When the field is empty, it logs and still starts the banner with no images.
     */
    public void starBanner() {
        List list = new ArrayList<>();
        list.clear();
        if (this.list.size() == 0) {
            Log.e("bannner", "Banner为空");
        } else {
            for (int i = 0; i < this.list.size(); i++) {
                list.add(this.list.get(i));
            }
        }
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置图片集合
        banner.setImages(list);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Posts the JSON body {"type":"3"} to rpl1 and puts the returned products into data for the
     * grid. It then shows the first product's amount, divided by 100, in chongzhiMoney.
     */
    private void getmoneylist() {
        Map map1 = new HashMap();
        map1.put("type", "3");
        Gson gson = new Gson();
        String s = gson.toJson(map1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        disposable.add(Networks.getInstance().getApi().rpl1(map, body).compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        data.clear();
                        data.addAll(bean.getContent());

                        // The first product is the default choice until another grid item or a
                        // preset button is tapped. With an empty content list, get(0) throws and
                        // the error goes to ErrorConsumer.
                        waterMoney = data.get(0).getMoney();
                        // Amounts arrive in hundredths. "1050" becomes 10.5 and shows "10.5".
                        // "10000" becomes 100.0; stripTrailingZeros turns that into 1E+2, and
                        // toPlainString renders it as "100".
                        String s1 = String.valueOf((Double.parseDouble(waterMoney)) / 100);
                        BigDecimal a = new BigDecimal(s1);
                        String s2 = a.stripTrailingZeros().toPlainString();

                        chongzhiMoney.setText(s2);
                        allCardMoneyListAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-200 code the grid is emptied, but waterMoney and the shown
                        // amount keep their previous values.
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
     * Reads the saved province, city and district names, using an empty string when a name is
     * absent, and asks getLocId for their numeric ids. Only after storing them does it load the
     * fee items, so the type spinner depends on this lookup succeeding.
     */
    private void getloc() {
        String province = String.valueOf(SPUtils.get(mContext, "province", ""));
        String city = String.valueOf(SPUtils.get(mContext, "city", ""));
        String district = String.valueOf(SPUtils.get(mContext, "district", ""));

        disposable.add(Networks.getInstance().getApi().getLocId(province
                , city
                , district)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        // The body is read as raw text and parsed by hand; bad JSON or a missing
                        // key lands in the catch and is only printed, leaving the screen
                        // unchanged.
                        JSONObject jsonObject = new JSONObject(bean.string());
                        int code = jsonObject.getInt("code");
                        // The value is discarded, but getString still throws when status is
                        // absent, so such a response goes to the catch; the same holds for the
                        // status reads below.
                        jsonObject.getString("status");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            int province1 = jsonObject1.getInt("province");
                            int city1 = jsonObject1.getInt("city");
                            int area = jsonObject1.getInt("area");
                            provinceId = String.valueOf(province1);
                            cityId = String.valueOf(city1);
                            areaId = String.valueOf(area);
                            //获取水费项目
                            getwelist(provinceId, cityId, areaId);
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
     * Posts the three region ids with type 2 to firewaterList1 and walks content.data.items.item.
     * It appends each itemName and itemId to the spinner lists, then calls gospinner to bind them.
     */
    private void getwelist(String province, String city, String area) {
        Map map1 = new HashMap();
        map1.put("province", province);
        map1.put("city", city);
        map1.put("area", area);
        map1.put("type", "2");
        Gson gson = new Gson();
        String s = gson.toJson(map1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        disposable.add(Networks.getInstance().getApi().firewaterList1(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        JSONObject jsonObject = new JSONObject(bean.string());
                        int code = jsonObject.getInt("code");
                        jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            // getString on a nested object returns its JSON text, so re-parsing
                            // each level works whether the server sends nested objects or
                            // JSON-encoded strings.
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            String data = jsonObject1.getString("data");
                            JSONObject jsonObject2 = new JSONObject(data);
                            String items = jsonObject2.getString("items");
                            JSONObject jsonObject3 = new JSONObject(items);
                            String item = jsonObject3.getString("item");
                            JSONArray jsonArray = new JSONArray(item);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject4 = jsonArray.getJSONObject(i);
                                String itemName = jsonObject4.getString("itemName");
                                String itemId = jsonObject4.getString("itemId");
                                // The name and the id are appended in the same iteration so that
                                // one spinner position indexes both lists alike.
                                feeList.add(itemName);
                                feeListId.add(itemId);
                            }
                            gospinner();

                        } else {
                            // A non-200 response shows the server's error text as a toast; the
                            // payment requests below do the same.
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
     * Posts type 3 to myQuota1, then shows quota divided by 100 in yue and shows time unchanged in
     * day.
     */
    private void yue() {
        Map map1 = new HashMap();
        map1.put("type", "3");
        Gson gson = new Gson();
        String s = gson.toJson(map1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        disposable.add(Networks.getInstance().getApi().myQuota1(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        JSONObject jsonObject = new JSONObject(bean.string());
                        int code = jsonObject.getInt("code");
                        jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            String time = jsonObject1.getString("time");
                            String quota = jsonObject1.getString("quota");
                            Log.e("time", time);
                            Log.e("quota", quota);
                            // Unlike product amounts, this uses Java's plain double-to-string:
                            // quota "12345" shows "123.45", but "10000" shows "100.0".
                            double mQuota = Double.parseDouble(quota) / 100;
                            String mmQuota = mQuota + "";
                            Log.e("quota1111", mmQuota);
                            MoneyUtils.Keeptwo(mQuota);
                            yue.setText(mmQuota);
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

    //水费账号列表
    private void gospinner1() {
        // A new adapter is built over ordertelList after every successful getlist, so the spinner
        // shows the lists just rebuilt.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, ordertelList);
        //  设置样式
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        orderlist.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();
        //  点击控件
        orderlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selItem = (String) WaterFeeActivity.this.orderlist.getSelectedItem();
                Log.e("账号tel", selItem);
                // Position i indexes orderidList, which getlist filled in the same order as
                // ordertelList. After the adapter is set, the spinner reports its initial
                // selection, so the first account becomes orderid without a tap.
                orderid = orderidList.get(i);
                no.setText(selItem);
                Log.e("账号ID", orderid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    //水费列表
    private void gospinner() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, feeList);
        //  设置样式
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        type.setAdapter(arrayAdapter);
        //  点击控件
        type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selItem = (String) type.getSelectedItem();
                Log.e("订单名称", selItem);
                // The type spinner likewise reports its first item on its own, so itemid is set as
                // soon as the fee items arrive.
                itemid = feeListId.get(i);
                Log.e("订单号", itemid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick({R.id.iv_login_back, R.id.zhanghao_but, R.id.alipay, R.id.wx,
            R.id.money_1, R.id.money_2, R.id.money_3, R.id.money4,
            R.id.chongzhi_info_but, R.id.sure_but})
    public void onViewClicked(View view) {
        // Each preset button highlights its own box and text, resets the other three, and sets
        // both orderMoney and waterMoney. A preset therefore overrides an earlier grid choice, and
        // a later grid tap overrides the preset.
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.chongzhi_info_but:
                Intent intent = new Intent(mContext, ChongzhiInfo1Activity.class);
                intent.putExtra("info_sta", "3");
                this.startActivity(intent);
                break;
            case R.id.zhanghao_but:
                //账号列表
                startActivity(new Intent(mContext, WaterCardListActivity.class));
                break;
            case R.id.alipay:
                // Only the highlight and paytype change here; no request is made until sure_but.
                aliBg.setBackgroundResource(R.drawable.yx);
                wxBg.setBackgroundResource(R.drawable.yx_nor);
                paytype = 1;
                break;
            case R.id.wx:
                wxBg.setBackgroundResource(R.drawable.yx);
                aliBg.setBackgroundResource(R.drawable.yx_nor);
                paytype = 2;
                break;
            case R.id.money_1:
                money1.setBackgroundResource(R.drawable.shpae_selbg);
                money2.setBackgroundResource(R.drawable.shape_norbg);
                money3.setBackgroundResource(R.drawable.shape_norbg);
                money4.setBackgroundResource(R.drawable.shape_norbg);

                money1Txt.setTextColor(getResources().getColor(R.color.white));
                money2Txt.setTextColor(Color.parseColor("#ffff4035"));
                money3Txt.setTextColor(Color.parseColor("#ffff4035"));
                money4Txt.setTextColor(Color.parseColor("#ffff4035"));
                orderMoney = "100000";
                waterMoney = orderMoney;
                // The shown figure is the raw amount divided by 100, the same scale used for
                // product amounts: raw 100000 shows 1000.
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
                waterMoney = orderMoney;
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
                waterMoney = orderMoney;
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
                waterMoney = orderMoney;
                chongzhiMoney.setText("100");
                break;
            case R.id.sure_but:
                //申请水费
                gopayinput();
                break;
        }
    }

    private void gopayinput() {
        // The fee item is checked before the account, so with neither chosen only the item message
        // appears. itemid can only come from the type spinner, which getwelist fills after getloc
        // has stored the region ids, so passing this check also means provinceId, cityId and
        // areaId are set.
        if (TextUtils.isEmpty(itemid)) {
            ToastUtils.showShortToast("暂无选择类型！");
        } else if (TextUtils.isEmpty(orderid)) {
            ToastUtils.showShortToast("请先绑定账号！");
        } else {
            paymoney(itemid, orderid, waterMoney);
        }
    }

    /**
     * 水费支付
     */
    private void paymoney(String mbianhao, String mid, String mmoney) {
        // Creates the order with itemid, water_id and the raw money string through water1, then
        // hands the returned order_num to the Alipay or WeChat request according to paytype. Any
        // other paytype value starts neither.
        Map map1 = new HashMap();
        map1.put("itemid", mbianhao);
        map1.put("water_id", mid);
        map1.put("money", mmoney);
        Gson gson = new Gson();
        String s = gson.toJson(map1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        disposable.add(Networks.getInstance().getApi().water1(map, provinceId, cityId, areaId, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        JSONObject jsonObject = new JSONObject(bean.string());
                        int code = jsonObject.getInt("code");
                        jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            String order_num = jsonObject1.getString("order_num");
                            Log.e("水费订单号", order_num);
                            // paytype is read when the order response arrives, not when sure_but
                            // was pressed, so switching the method while the request is pending
                            // changes which payment starts.
                            if (paytype == 1) {
                                gopay(order_num);
                            } else if (paytype == 2) {
                                gopay1(order_num);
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
    private void gopay(String mnum) {
        // Asks aliPay1 for the Alipay order string for order_num and hands that string to
        // AliPayRunnable.
        Map map1 = new HashMap();
        map1.put("order_num", mnum);
        Gson gson = new Gson();
        String s = gson.toJson(map1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        disposable.add(Networks.getInstance().getApi().aliPay1(map, provinceId, cityId, areaId, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        JSONObject jsonObject = new JSONObject(bean.string());
                        int code = jsonObject.getInt("code");
                        jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            String data = jsonObject1.getString("data");
                            Log.e("信息", data);

                            // payV2 runs on a new thread rather than in this callback on the main
                            // thread; its result returns through mHandler.
                            Runnable payRunnable = new AliPayRunnable(WaterFeeActivity.this, data);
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

    private void jiguagn(String mid) {
        disposable.add(Networks.getInstance().getApi().jPush(Constants.getUid(), "")
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    Log.e("极光推送消息", "6666666");
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Created with the no-argument Handler constructor while the activity is built on the main
     * thread, so it uses the main looper, and handleMessage can show toasts there.
     */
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
                        // On success this only logs; nothing on screen changes, and yue is not
                        // requested again.
                        Log.e("支付", "success");
                        Log.e("result", payResult + "");
                        Log.e("resultInfo", resultInfo + "");
                    } else {
                        // Any other status, including an absent one, counts as a failure and
                        // prompts the user to pay again.
                        Log.e("支付", "fail");
                        Log.e("result", payResult + "");
                        ToastUtils.showShortToast("支付失败,请重新支付");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and fills the @BindView fields and the @OnClick
        // handler used throughout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request tracked in disposable, so their callbacks no longer
        // run against this destroyed activity.
        disposable.clear();
        super.onDestroy();
    }

    //微信支付
    private void gopay1(String order_num) {
        // Asks wxPay1 for payment parameters for order_num and copies them into a PayReq, which
        // goes to the WeChat SDK through sendReq. The payment outcome is not handled in this
        // class.
        Map show3 = new HashMap();
        show3.put("order_num", order_num);
        Gson gson = new Gson();
        String s = gson.toJson(show3);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        disposable.add(Networks.getInstance().getApi().wxPay1(map, provinceId, cityId, areaId, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        JSONObject jsonObject = new JSONObject(bean.string());
                        int code = jsonObject.getInt("code");
                        jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            String data = jsonObject1.getString("data");

                            Log.e("信息", data);

                            IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                            PayReq request = new PayReq();

                            try {
                                // A missing field throws before sendReq, so nothing is sent and
                                // the error is only printed.
                                JSONObject json = new JSONObject(data);
                                request.appId = json.getString("appid");
                                request.partnerId = json.getString("partnerid");
                                request.prepayId = json.getString("prepayid");
                                request.nonceStr = json.getString("noncestr");
                                request.timeStamp = json.getString("timestamp");
                                request.packageValue = json.getString("package");
                                request.sign = json.getString("sign");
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

    @Override
    public void click(View view) {

    }

    @Override
    public void ItemOnclick(int position, int from) {
        // Marks the tapped position in the adapter, redraws the grid, and makes that product's raw
        // amount the value paymoney will send. The display uses the same division by 100 as
        // getmoneylist, so "2550" shows "25.5".
        allCardMoneyListAdapter.setThisPosition(position);
        allCardMoneyListAdapter.notifyDataSetChanged();
        waterMoney = data.get(position).getMoney();
        Log.e("waterMoney", waterMoney);

        String s1 = String.valueOf((Double.parseDouble(waterMoney)) / 100);
        BigDecimal a = new BigDecimal(s1);
        String s2 = a.stripTrailingZeros().toPlainString();

        chongzhiMoney.setText(s2);
    }
}
