/*
 * Runs the electricity bill top-up screen: it loads the bound accounts, the fee types for the
 * stored location, the purchasable amounts, the remaining quota and a banner, then places an order
 * and starts payment. initView fills the shared request map and fires four requests whose replies
 * may arrive in any order; getloc must succeed before getelelist can fill the type spinner, and
 * each onStart reloads the accounts. The two spinners and the amount grid or preset buttons set
 * itemid, orderid and eleMoney, which gopayinput checks before paymoney posts the order. The
 * returned order number goes to gopay for Alipay or gopay1 for WeChat, chosen by paytype, and the
 * Alipay result comes back through PayRunnable to mHandler. Every request is held in one
 * CompositeDisposable that onDestroy clears.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeelectric;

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
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean;
import com.example.shengnuoxun.shenghuo5g.entity.BannerBean;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsAllBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.ChongzhiInfo1Activity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.ElectCardListActivity;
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

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElectricFeeActivity extends BaseActivity3 implements Caclick, ItemOnclick2 {
    /**
     * Message code that mHandler switches on for the Alipay result; PayRunnable sends the literal
     * 1, so the two must stay equal.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.orderlist)
    Spinner orderlist;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.type)
    Spinner type;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.ele_rey)
    RecyclerView eleRey;
    @BindView(R.id.chongzhi_info_but)
    TextView chongzhiInfoBut;
    @BindView(R.id.wx_bg)
    LinearLayout wxBg;
    @BindView(R.id.ali_bg)
    LinearLayout aliBg;
    @BindView(R.id.chongzhi_money)
    TextView chongzhiMoney;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Fee type names shown in the type spinner; feeListId holds the matching ids at the same
     * index, so spinner position i selects feeListId.get(i). getelelist appends to both.
     */
    private List<String> feeList = new ArrayList<>();
    private List<String> feeListId = new ArrayList<>();
    /**
     * Numeric province, city and area codes from getloc, kept as strings; paymoney, gopay and
     * gopay1 send them to the server, and they stay null until getloc gets a 200 reply.
     */
    private String cityId, provinceId, areaId;
    /**
     * Accounts from the last successful getlist reply; each such reply replaces the reference.
     */
    List<AccountBean.ContentBean> content = new ArrayList<>();
    /**
     * Holds every request subscription of this screen so onDestroy can dispose them together and
     * no reply reaches views that are gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Account ids and account names filled in one loop, so index i of each list describes the same
     * account; the account spinner shows ordertelList and reads the id from orderidList by
     * position.
     */
    private List<String> orderidList = new ArrayList<>();
    private List<String> ordertelList = new ArrayList<>();
    private GridLayoutManager mLayoutManager;
    /**
     * Selected fee type id and selected account id, set by the two spinners and required non-empty
     * by gopayinput.
     */
    private String itemid, orderid;
    /**
     * Amount of the last preset button in hundredths; each preset copies it to eleMoney, which is
     * the value actually paid. The starting value equals the money_1 preset.
     */
    private String orderMoney = "100000";
    /**
     * Raw money string of the selected product or preset button, in hundredths of the displayed
     * amount. It is passed to paymoney unchanged.
     */
    private String eleMoney;
    /**
     * Payment method: 1, the default, makes paymoney call gopay and 2 makes it call gopay1; set by
     * the alipay and wx buttons.
     */
    private int paytype = 1;
    private AllCardMoneyListAdapter allCardMoneyListAdapter;
    /**
     * Products backing the amount grid; the adapter gets this same list object, so it is only
     * cleared and refilled in place, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<ProductListsAllBean.ContentBean> data = new ArrayList<>();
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
    /**
     * Banner entries from the last successful getbanner reply, read by starBanner.
     */
    private List<BannerBean.DataBean> datas = new ArrayList<>();
    /**
     * Shared token, version, appid and platform values sent with most requests; filled once in
     * initView, so every call that passes it relies on initView having run first.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_electric_fee;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the view fields are null before
        // this line.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The values are copied from Constants once, so a token that changes later is not picked
        // up by this screen's requests.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // Two-column grid with vertical scrolling turned off, so the grid never scrolls on its
        // own; the 2 here must match the span count given to the spacing decoration below.
        mLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        eleRey.setLayoutManager(mLayoutManager);
        eleRey.setHasFixedSize(true);
        int space = getResources().getDimensionPixelSize(R.dimen.city_recycler_item_padding);
        int bottomSpace = getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height);
        eleRey.addItemDecoration(new GridBottomSpacingItemDecoration(2, space, bottomSpace, true));
        // The activity registers itself for both adapter listeners; ItemOnclick handles a tapped
        // amount, while click is left empty.
        allCardMoneyListAdapter = new AllCardMoneyListAdapter(mContext, data);
        allCardMoneyListAdapter.setOnItemClickListener(this);
        eleRey.setAdapter(allCardMoneyListAdapter);
        allCardMoneyListAdapter.setOnItemClickListener1(ElectricFeeActivity.this);
        // getloc chains into getelelist, so the fee types arrive only after the location codes;
        // the four calls here do not depend on each other and may finish in any order.
        getloc();
        getmoneylist();
        yue();
        getbanner();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading the accounts here rather than in initView refreshes the account spinner whenever
        // the screen comes back into view, such as after the account list opened by zhanghao_but.
        getlist();
    }

    @Override
    protected void onDestroy() {
        // Disposes all pending requests before the views are torn down, so no subscriber callback
        // touches them afterwards.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public void click(View v) {

    }

    private void getlist() {
        // Loads the bound accounts with the shared map; on code 200 it rebuilds the two parallel
        // lists and rebinds the account spinner.
        disposable.add(Networks.getInstance().getApi().getEleLists(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        Log.e("电费列表", "11111");
                        content.clear();
                        content = bean.getContent();
                        orderidList.clear();
                        ordertelList.clear();
                        // Ids and names are added at the same index, so a spinner position maps
                        // straight to orderidList.
                        for (int i = 0; i < content.size(); i++) {
                            int idt = content.get(i).getId();
                            String id = String.valueOf(idt);
                            Log.e("账号id", id);
                            orderidList.add(id);
                            String name = String.valueOf(content.get(i).getAccount());
                            ordertelList.add(name);
                        }
                        // Rebinding the adapter makes the spinner report position 0 again when the
                        // list is non-empty, so orderid follows the first account after each
                        // refresh. With an empty list, orderid is cleared.
                        if (orderidList.isEmpty()) {
                            orderid = null;
                        }
                        gospinner1();
                    } else {
                        // On a non-200 code only content is cleared; the spinner, its two lists
                        // and orderid keep their previous values.
                        content.clear();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    private void getbanner() {
        // Sends the token with the stored province, city and district names; the district default
        // here is not the empty default getloc uses.
        disposable.add(Networks.getInstance().getApi().user_banner(Constants.getToken(), String.valueOf(SPUtils.get(MyApplication.getInstance(), "province", "")), String.valueOf(SPUtils.get(MyApplication.getInstance(), "city", "")), String.valueOf(SPUtils.get(MyApplication.getInstance(), "district", "8"))).compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // The list is replaced and starBanner rebuilds the banner from it; a
                        // non-200 reply only shows the error text and leaves the banner as it was.
                        datas = bean.getContent();
                        starBanner();
                    } else {
                        ToastUtils.showShortToast(bean.getError());
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Feeds the image URLs of datas to the banner; with no entries it still sets up and starts the
     * banner with an empty list.
     */
    public void starBanner() {
        List<String> list = new ArrayList<>();
        list.clear();
        if (datas.size() == 0) {
            Log.e("bannner", "Banner为空");
        } else {
            for (int i = 0; i < datas.size(); i++) {
                list.add(datas.get(i).getImg());
                Log.e("IMGURL", datas.get(i).getImg());
                // Stores the first banner image in the shared Constants.imangs; every pass of the
                // loop writes that same value.
                Constants.imangs = datas.get(0).getImg();
            }
        }
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // Slides change every 2000 milliseconds.
        banner.setDelayTime(2000);
        banner.setImages(list);
        banner.start();
    }

    /**
     * 获取商品列表
     */
    private void getmoneylist() {
        // Posts {"type":"4"} as a JSON body with the shared map; on code 200 the grid shows the
        // products and the first product's money becomes the preselected amount.
        Map<String, String> map1 = new HashMap<>();
        map1.put("type", "4");
        String post = new Gson().toJson(map1);
        // Every request body in this screen is built this way: a Map serialized by Gson and sent
        // as application/json with UTF-8.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), post);
        disposable.add(Networks.getInstance().getApi().rpl1(map, requestBody).compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        Log.e("商品", "666666");
                        data.clear();
                        data.addAll(bean.getContent());
                        // Preselects the first product so a payment can go ahead without a tap;
                        // money is in hundredths of the shown amount.
                        eleMoney = data.get(0).getMoney();
                        // Converts to the shown amount and drops trailing zeros: money "5000"
                        // gives 50.0, the string "50.0", BigDecimal 50.0, stripped to 5E+1, which
                        // toPlainString prints as "50"; "1250" gives "12.5".
                        double money = Double.parseDouble(eleMoney) / 100;
                        String mon = String.valueOf(money);
                        BigDecimal bigDecimal1 = new BigDecimal(mon);
                        BigDecimal moneys = bigDecimal1.stripTrailingZeros();
                        chongzhiMoney.setText(moneys.toPlainString());
                        allCardMoneyListAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-200 code the grid is emptied, but eleMoney keeps any value set
                        // earlier.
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
     * 获取地区编号，再加载电费类型
     */
    private void getloc() {
        // Reads the stored province, city and district names, empty when absent, and asks the
        // server for their numeric codes.
        String province = String.valueOf(SPUtils.get(mContext, "province", ""));
        String city = String.valueOf(SPUtils.get(mContext, "city", ""));
        String area = String.valueOf(SPUtils.get(mContext, "district", ""));
        disposable.add(Networks.getInstance().getApi().getLocId(province, city, area)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        // The raw body is read once as a string and parsed by hand; any parse
                        // error lands in the catch and is only printed, leaving the codes null.
                        JSONObject jsonobject = new JSONObject(bean.string());
                        int code = jsonobject.getInt("code");
                        String status = jsonobject.getString("status");
                        // Only a 200 code stores the codes and starts getelelist; otherwise the
                        // type spinner stays empty and gopayinput stops at its first check.
                        if (code == 200) {
                            JSONObject content = new JSONObject(jsonobject.getString("content"));
                            int provinceCode = content.getInt("province");
                            int cityCode = content.getInt("city");
                            int areaCode = content.getInt("area");
                            provinceId = String.valueOf(provinceCode);
                            cityId = String.valueOf(cityCode);
                            areaId = String.valueOf(areaCode);
                            getelelist(provinceId, cityId, areaId);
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

    private void getelelist(String provinceId, String cityId, String areaId) {
        // Posts the location codes with type "1", then walks content, data, items and item, each
        // level a nested JSON value read as a string and parsed again, to reach the fee type
        // array.
        Map<String, String> map1 = new HashMap<>();
        map1.put("province", provinceId);
        map1.put("city", cityId);
        map1.put("area", areaId);
        map1.put("type", "1");
        String post = new Gson().toJson(map1);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), post);
        disposable.add(Networks.getInstance().getApi().firewaterList1(map, requestBody)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        JSONObject jsonobject = new JSONObject(bean.string());
                        int code = jsonobject.getInt("code");
                        String status = jsonobject.getString("status");
                        String error = jsonobject.getString("error");
                        if (code == 200) {
                            JSONObject content = new JSONObject(jsonobject.getString("content"));
                            String data1 = content.getString("data");
                            JSONObject datajson = new JSONObject(data1);
                            String items = datajson.getString("items");
                            JSONObject itemsjison = new JSONObject(items);
                            String item = itemsjison.getString("item");
                            JSONArray jsonArray = new JSONArray(item);
                            // Each entry adds its itemName and itemId at the same index of feeList
                            // and feeListId.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject old = jsonArray.getJSONObject(i);
                                String itemName = old.getString("itemName");
                                String itemId = old.getString("itemId");
                                feeList.add(itemName);
                                feeListId.add(itemId);
                            }
                            // The spinner is bound only after the loop, so its adapter sees the
                            // full list.
                            gospinner();
                        } else {
                            // A non-200 reply shows the server's error text and leaves the type
                            // list unchanged.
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
     * 查询额度
     */

    private void yue() {
        // Posts {"type":"4"} to read the quota and its time; both come back as strings inside
        // content.
        Map<String, String> map1 = new HashMap<>();
        map1.put("type", "4");
        String post = new Gson().toJson(map1);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), post);
        disposable.add(Networks.getInstance().getApi().myQuota1(map, requestBody).compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        JSONObject jsonobject = new JSONObject(bean.string());
                        int code = jsonobject.getInt("code");
                        String status = jsonobject.getString("status");
                        String error = jsonobject.getString("error");
                        if (code == 200) {
                            JSONObject content = new JSONObject(jsonobject.getString("content"));
                            String time = content.getString("time");
                            String quota = content.getString("quota");
                            Log.e("time", time);
                            Log.e("quota", quota);
                            Log.e("time", time);
                            Log.e("quota", quota);
                            // quota is in hundredths and the double's default text is shown, so
                            // "12345" shows as 123.45 and "10000" as 100.0.
                            double quotas = Double.parseDouble(quota) / 100;
                            String aLong = String.valueOf(quotas);
                            Log.e("quota1111", aLong);
                            MoneyUtils.Keeptwo(quotas);
                            yue.setText(quotas + "");
                            // time is shown exactly as received.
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


    private void gospinner1() {
        // Each call builds a fresh adapter over ordertelList and replaces the selection listener.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ordertelList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        orderlist.setAdapter(arrayAdapter);
        orderlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Shows the selected account name in no and takes the id at the same position from
                // orderidList.
                String orderidtel = orderlist.getSelectedItem().toString();
                Log.e("账号tel", orderidtel);
                orderid = orderidList.get(i);
                no.setText(orderidtel);
                Log.e("账号ID", orderid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void gospinner() {
        // Binds feeList to the type spinner; a selection stores the id at the same position of
        // feeListId in itemid.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, feeList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        type.setAdapter(arrayAdapter);
        type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String ordername = type.getSelectedItem().toString();
                Log.e("订单名称", ordername);
                itemid = feeListId.get(i);
                Log.e("订单号", itemid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @OnClick({R.id.iv_login_back, R.id.zhanghao_but, R.id.chongzhi_info_but, R.id.wx, R.id.alipay, R.id.but_sure, R.id.money_1, R.id.money_2, R.id.money_3, R.id.money4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.zhanghao_but:
                // Accounts added on that screen show up on return because onStart calls getlist
                // again.
                startActivity(new Intent(mContext, ElectCardListActivity.class));
                break;
            case R.id.chongzhi_info_but:
                Intent intent = new Intent(mContext, ChongzhiInfo1Activity.class);
                // Passes info_sta "4" to the info screen.
                intent.putExtra("info_sta", "4");
                startActivity(intent);
                break;
            // The four preset buttons switch the highlight and make their amount the one shown
            // and sent to paymoney, as a product grid tap does.
            case R.id.money_1:
                money1.setBackgroundResource(R.drawable.shpae_selbg);
                money2.setBackgroundResource(R.drawable.shape_norbg);
                money3.setBackgroundResource(R.drawable.shape_norbg);
                money4.setBackgroundResource(R.drawable.shape_norbg);
                money1Txt.setTextColor(getResources().getColor(R.color.white));
                money2Txt.setTextColor(Color.parseColor("#ffff4035"));
                money3Txt.setTextColor(Color.parseColor("#ffff4035"));
                money4Txt.setTextColor(Color.parseColor("#ffff4035"));
                // Preset amounts are in hundredths like product money: "100000" is shown as 1000,
                // "50000" as 500.
                orderMoney = "100000";
                eleMoney = orderMoney;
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
                eleMoney = orderMoney;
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
                eleMoney = orderMoney;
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
                eleMoney = orderMoney;
                chongzhiMoney.setText("100");
                break;
            case R.id.wx:
                // Moves the highlight to the WeChat option; paymoney will then call gopay1.
                wxBg.setBackgroundResource(R.drawable.yx);
                aliBg.setBackgroundResource(R.drawable.yx_nor);
                paytype = 2;
                break;
            case R.id.alipay:
                // Moves the highlight to the Alipay option, the default; paymoney will then call
                // gopay.
                aliBg.setBackgroundResource(R.drawable.yx);
                wxBg.setBackgroundResource(R.drawable.yx_nor);
                paytype = 1;
                break;
            case R.id.but_sure:
                // Confirm goes through gopayinput's checks before any order is posted.
                gopayinput();
                break;
            default:
                break;
        }
    }

    private void gopayinput() {
        // Checks type, then account, then amount, and shows a toast for the first one that is null
        // or empty; only when all three are set does it call paymoney.
        if (TextUtils.isEmpty(itemid)) {
            ToastUtils.showShortToast("暂无选择类型！");
            return;
        } else if (TextUtils.isEmpty(orderid)) {
            ToastUtils.showShortToast("请先绑定账号！");
            return;
        } else if (TextUtils.isEmpty(eleMoney)) {
            ToastUtils.showShortToast("请选择充值金额！");
            return;
        } else {
            paymoney(itemid, orderid, eleMoney);
        }
    }

    private void paymoney(String itemid, String orderid, String money) {
        // Posts the type id, the account id as ele_id and the amount in hundredths, with the
        // location codes; on code 200 the returned order_num goes to the payment step chosen by
        // paytype.
        Map<String, String> map1 = new HashMap<>();
        map1.put("itemid", itemid);
        map1.put("ele_id", orderid);
        map1.put("money", money);
        String post = new Gson().toJson(map1);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), post);
        disposable.add(Networks.getInstance().getApi().ele1(map, provinceId, cityId, areaId, requestBody)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        JSONObject jsonobject = new JSONObject(bean.string());
                        int code = jsonobject.getInt("code");
                        String status = jsonobject.getString("status");
                        String error = jsonobject.getString("error");
                        if (code == 200) {
                            JSONObject content = new JSONObject(jsonobject.getString("content"));
                            String order_num = content.getString("order_num");
                            Log.e("电费订单号", order_num);
                            // paytype is only ever set to 1 or 2 in this screen, so one of the two
                            // branches runs on success.
                            if (paytype == 1) {
                                gopay(order_num);
                            } else if (paytype == 2) {
                                gopay1(order_num);
                            }
                        } else {
                            // A non-200 reply is logged and its error text shown; no payment
                            // starts.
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
    /**
     * alipay
     */
    private void gopay(String order_num) {
        // Asks the server for the Alipay order string for order_num, sent with the location codes
        // and read from content.data.
        Map<String, String> map1 = new HashMap<>();
        map1.put("order_num", order_num);
        String post = new Gson().toJson(map1);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), post);
        disposable.add(Networks.getInstance().getApi().aliPay1(map, provinceId, cityId, areaId, requestBody)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        JSONObject jsonobject = new JSONObject(bean.string());
                        int code = jsonobject.getInt("code");
                        String status = jsonobject.getString("status");
                        String error = jsonobject.getString("error");
                        if (code == 200) {
                            JSONObject content = new JSONObject(jsonobject.getString("content"));
                            final String session = content.getString("data");
                            Log.e("信息", session);
                            // Inside the lambda this is the activity, which PayRunnable needs for
                            // PayTask and for mHandler; payV2 blocks, so it runs on its own thread
                            // instead of the main one.
                            PayRunnable payRunnable = new PayRunnable(this, session);
                            Thread thread = new Thread(payRunnable);
                            thread.start();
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

    private void jiguagn() {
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
     * 微信支付
     */
    private void gopay1(String order_num) {
        // Asks the server for WeChat payment parameters for order_num; content.data is itself a
        // JSON string holding them.
        Map<String, String> map1 = new HashMap<>();
        map1.put("order_num", order_num);
        String post = new Gson().toJson(map1);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), post);
        disposable.add(Networks.getInstance().getApi().wxPay1(map, provinceId, cityId, areaId, requestBody)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    try {
                        JSONObject jsonobject = new JSONObject(bean.string());
                        int code = jsonobject.getInt("code");
                        String status = jsonobject.getString("status");
                        String error = jsonobject.getString("error");
                        if (code == 200) {
                            JSONObject content = new JSONObject(jsonobject.getString("content"));
                            String session = content.getString("data");
                            Log.e("信息", session);
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                            PayReq request = new PayReq();
                            try {
                                // All seven fields must be present: a missing one throws
                                // JSONException before sendReq, so no request reaches WeChat.
                                JSONObject json = new JSONObject(session);
                                request.appId = json.getString("appid");
                                request.partnerId = json.getString("partnerid");
                                request.prepayId = json.getString("prepayid");
                                request.nonceStr = json.getString("noncestr");
                                request.timeStamp = json.getString("timestamp");
                                request.packageValue = json.getString("package");
                                request.sign = json.getString("sign");
                                // This method neither waits for nor reads the payment outcome.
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
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }


    @Override
    public void ItemOnclick(int posotion, int status) {
        // Marks the tapped position in the adapter and redraws the grid.
        allCardMoneyListAdapter.setThisPosition(posotion);
        allCardMoneyListAdapter.notifyDataSetChanged();
        // The tapped product's money becomes the amount to pay and is shown as in getmoneylist:
        // "2550" becomes 25.5 and is shown as "25.5", and "30000" is shown as "300".
        eleMoney = data.get(posotion).getMoney();
        Log.e("elemoney", eleMoney);
        double money = Double.parseDouble(eleMoney) / 100;
        String mon = String.valueOf(money);
        BigDecimal bigDecimal1 = new BigDecimal(mon);
        BigDecimal monew = bigDecimal1.stripTrailingZeros();
        chongzhiMoney.setText(monew.toPlainString());
    }

    /**
     * Created with the activity on the main thread and bound to its looper, so the message from
     * PayRunnable's worker thread is handled on the main thread, where the toast can be shown.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" counts as success, which is just logged; any other
                    // status, null included, shows the retry toast.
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
}
