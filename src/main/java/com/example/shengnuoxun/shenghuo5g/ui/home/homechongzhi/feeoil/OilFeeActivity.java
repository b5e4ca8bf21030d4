/*
 * Runs a fuel-card top-up screen that loads the user's bound cards, the recharge products for the
 * chosen card kind, a quota balance and a banner, then places an order and hands payment to the
 * Alipay or WeChat SDK. Most requests share the header map filled in initView, and every
 * subscription goes into one CompositeDisposable that onDestroy clears. Choosing a card kind sets
 * types and cardtype and reloads both the product grid and the card spinner. A grid click sets
 * oilId and the card spinner sets orderid; confirming needs both, then paymoney creates the order
 * and paytype decides whether gopay or gopay1 fetches the payment parameters.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeoil;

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
import com.example.shengnuoxun.shenghuo5g.adapter.OilCardListAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean2;
import com.example.shengnuoxun.shenghuo5g.entity.BannerBean;
import com.example.shengnuoxun.shenghuo5g.entity.OilCardListBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.ChongzhiInfo1Activity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.OilCardListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.oilcard.OilCardLoginActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Caclick and ItemOnclick2 so the activity itself can be registered on the product
 * adapter; ItemOnclick is the callback that records which product was tapped.
 */
public class OilFeeActivity extends BaseActivity3 implements Caclick, ItemOnclick2 {
    @BindView(R.id.ali_bg)
    LinearLayout aliBg;
    @BindView(R.id.wx_bg)
    LinearLayout wxBg;
    @BindView(R.id.money_1)
    LinearLayout money1;
    @BindView(R.id.money_2)
    LinearLayout money2;
    @BindView(R.id.money_3)
    LinearLayout money3;
    @BindView(R.id.money4)
    LinearLayout money4;
    @BindView(R.id.money_1_txt)
    TextView money1Txt;
    @BindView(R.id.money_2_txt)
    TextView money2Txt;
    @BindView(R.id.money_3_txt)
    TextView money3Txt;
    @BindView(R.id.money_4_txt)
    TextView money4Txt;
    @BindView(R.id.car_type)
    Spinner carType;
    @BindView(R.id.orderlist)
    Spinner orderlist;
    @BindView(R.id.type)
    Spinner type;
    /**
     * Labels for the card-kind spinner; its listener compares the selected item against these
     * exact strings, so the first label maps to type "1" and the second to type "2", and changing
     * a label here means changing the matching check in gospinner2.
     */
    private static final String[] carTypeNames = {"中石化", "中石油T+1到账"};
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.oil_rec)
    RecyclerView oilRec;
    private GridLayoutManager mLayoutManager;
    private OilCardListAdapter oilCardListAdapter;
    private List<String> oilList = new ArrayList<>();
    private List<String> oilListId = new ArrayList<>();
    /**
     * Bound cards from the last successful getCardlist reply; each such reply replaces the list
     * object rather than filling it.
     */
    List<AccountBean2.ContentBean> content = new ArrayList<>();
    /**
     * orderid holds the card number picked in the account spinner and stays null until a selection
     * event fires, which makes gopayupd refuse to pay.
     */
    private String itemid, orderid;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Filled in step from content, one entry per card, both with card_num; ordertelList backs the
     * account spinner and orderidList supplies orderid for the same position, so the two must
     * always be rebuilt together.
     */
    private List<String> orderidList = new ArrayList<>();
    private List<String> ordertelList = new ArrayList<>();
    @BindView(R.id.chongzhi_money)
    TextView chongzhiMoney;
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.chongzhi_info_but)
    TextView chongzhiInfoBut;
    /**
     * Amount tied to the highlighted amount button; it starts at the same value the money_1 button
     * sets.
     */
    private String orderMoney = "100000";
    /**
     * types is the product-list type that carlx1 sends; the card-kind listener sets it to the same
     * "1" or "2" it puts in cardtype.
     */
    private String types = "1";
    /**
     * Numeric region codes filled by getloc's reply; they are null until that reply arrives and
     * are passed as they stand to the order and payment requests.
     */
    private String provinceCode, cityCode, areaCode;
    /**
     * Payment channel chosen by the alipay and wx buttons: 1 routes the created order to gopay, 2
     * to gopay1; it starts at 1.
     */
    private int paytype = 1;
    /**
     * The same list object is handed to OilCardListAdapter, so carlx1 edits it in place with clear
     * and addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private List<OilCardListBean.ContentBean> data = new ArrayList<>();
    /**
     * Product id sent as cid when ordering; carlx1 resets it to the first product's id or null,
     * and ItemOnclick overwrites it when a grid item is tapped.
     */
    private String oilId;
    private List<BannerBean.DataBean> datas = new ArrayList<>();
    /**
     * Card-list type sent by getCardlist; it starts at "1" to match the first spinner label and is
     * changed only by the card-kind listener.
     */
    private String cardtype = "1";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oil_fee;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; the view
        // fields are null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Two-column grid; the item decoration is given the same span count of 2, item padding
        // between cells, and extra bottom spacing equal to the bottom navigation height.
        mLayoutManager = new GridLayoutManager(mContext, 2);
        oilRec.setLayoutManager(mLayoutManager);
        oilRec.setHasFixedSize(true);
        oilRec.addItemDecoration(new GridBottomSpacingItemDecoration(
                2,
                getResources().getDimensionPixelSize(R.dimen.city_recycler_item_padding),
                getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height), true));
        // The adapter gets the shared data list and this activity for both of its click-listener
        // setters.
        oilCardListAdapter = new OilCardListAdapter(mContext, data);
        oilCardListAdapter.setOnItemClickListener(this);
        oilRec.setAdapter(oilCardListAdapter);
        oilCardListAdapter.setOnItemClickListener1(this);
        // Fills the shared header map with token, version, appid and platform; it has to be filled
        // before carlx1, loadBalance, getCardlist and the payment calls build their requests with
        // it.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // Starts the location lookup and the balance and banner requests without waiting on one
        // another, so their replies arrive in no fixed order. gospinner2 also sets the spinner
        // adapter, and the spinner's initial selection of position 0 fires its listener, which is
        // what first loads products and cards.
        getloc();
        gospinner2();
        loadBalance();
        getbanner();
    }

    /**
     * Declared after initView but, like every instance field, initialized when the activity object
     * is constructed, so it already exists when initView fills it.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the bound cards with the current cardtype each time the screen comes to the
        // front, so cards bound while the activity was in the background appear in the account
        // spinner.
        getCardlist();
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending request before the views go away, so no reply callback can reach
        // the unbound views afterwards.
        disposable.clear();
        super.onDestroy();
    }

    /**
     * 通过定位获取ID播放广告
     */
    private void getbanner() {
        // Sends the stored province, city and district names, with district defaulting to "6" when
        // nothing is stored. On code 200 datas is replaced and the banner rebuilt; any other code
        // shows the server's error text and leaves the current banner as it is.
        disposable.add(
                Networks.getInstance()
                        .getApi()
                        .user_banner(Constants.getToken(), String.valueOf(SPUtils.get(MyApplication.getInstance(), "province", "")), String.valueOf(SPUtils.get(MyApplication.getInstance(), "city", "")), String.valueOf(SPUtils.get(MyApplication.getInstance(), "district", "6")))
                        .compose((RxSchedulerHelper.io_main()))
                        .subscribe(bean -> {
                                    if (bean.getCode() == 200) {
                                        datas = bean.getContent();
                                        starBanner();
                                    } else {
                                        ToastUtils.showShortToast(bean.getError());
                                    }
                                }
                                , new ErrorConsumer() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        super.accept(throwable);
                                    }
                                }));
    }

    //加载轮播图
    public void starBanner() {
        // Collects image URLs in datas order. With an empty datas the banner is still configured
        // and started, just with an empty list. Constants.imangs is written on every pass with the
        // first entry's image, so after the loop it holds the first banner image.
        List<String> imgUrl = new ArrayList<>();
        imgUrl.clear();
        if (datas.size() == 0) {
            Log.e("bannner", "Banner为空");
        } else {
            for (int i = 0; i < datas.size(); i++) {
                imgUrl.add(datas.get(i).getImg());
                Log.e("IMGURL", datas.get(i).getImg());
                Constants.imangs = datas.get(0).getImg();
            }
        }
        //加载图片
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播间隔
        banner.setDelayTime(2000);
        // The image loader and delay are set before setImages and start, so the banner uses them
        // from the first frame it shows.
        banner.setImages(imgUrl);
        banner.start();
    }

    /**
     * Reads the stored region names, defaulting to empty strings, and asks the server to turn them
     * into numeric codes for the order and payment requests.
     */
    private void getloc() {
        String provinceCodeName = String.valueOf(SPUtils.get(mContext, "province", ""));
        String cityCodeName = String.valueOf(SPUtils.get(mContext, "city", ""));
        String areCodeName = String.valueOf(SPUtils.get(mContext, "district", ""));
        disposable.add(
                Networks.getInstance()
                        .getApi()
                        .getLocId(provinceCodeName, cityCodeName, areCodeName)
                        .compose((RxSchedulerHelper.io_main()))
                        .subscribe(body -> {
                                    try {
                                        JSONObject jsonObject = new JSONObject(body.string());
                                        int code = jsonObject.getInt("code");
                                        String status = jsonObject.getString("status");
                                        if (code == 200) {
                                            // content arrives as a JSON string and is parsed a
                                            // second time; province, city and area must be
                                            // integers, otherwise getInt throws, the catch prints
                                            // it, and the three codes keep their previous values.
                                            JSONObject json = new JSONObject(jsonObject.getString("content"));
                                            int province = json.getInt("province");
                                            int city = json.getInt("city");
                                            int area = json.getInt("area");
                                            provinceCode = String.valueOf(province);
                                            cityCode = String.valueOf(city);
                                            areaCode = String.valueOf(area);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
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
     * 渲染加油卡地区
     */
    private void gospinner2() {

        // Builds the card-kind dropdown from the fixed label array; the selection listener below
        // does the real work.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, carTypeNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        carType.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //请务必将onItemSelected设置为AdapterView的监听器
        carType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs for the initial selection and again on each change. In both branches types
                // is set before carlx1 and cardtype before getCardlist, because those methods read
                // the fields when they build their request bodies; swapping the order would send
                // the previous type.
                String tel = (String) carType.getSelectedItem();
                Log.e("账号tel", tel);
                if ("中石化".equals(tel)) {
                    types = "1";
                    Log.e("1", tel);
                    carlx1();
                    cardtype = "1";
                    getCardlist();

                } else if ("中石油T+1到账".equals(tel)) {
                    types = "2";
                    Log.e("2", tel);
                    carlx1();
                    cardtype = "2";
                    getCardlist();

                } else if ("中石油即时到账".equals(tel)) {
                    Log.e("3", tel);
                    startActivity(new Intent(mContext, OilCardLoginActivity.class));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 商品列表邦定
     */
    private void carlx1() {
        // Posts {"type": types} as JSON with the shared headers. On code 200 the product list is
        // refilled in place and oilId is reset to the first product's id, or null when the list is
        // empty, so a product from the previous type never stays selected. On any other code only
        // a redraw happens, and the old products and oilId remain.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("type", types);
        Gson gson = new Gson();
        String s1 = gson.toJson(map1);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s1);

        disposable.add(Networks.getInstance().getApi().oilList1s(map, body1)
                .compose((RxSchedulerHelper.io_main()))
                .subscribe(bean -> {
                            if (bean.getCode() == 200) {
                                data.clear();
                                data.addAll(bean.getContent());
                                oilId = data.isEmpty() ? null : data.get(0).getId();
                                oilCardListAdapter.notifyDataSetChanged();
                            } else {
                                oilCardListAdapter.notifyDataSetChanged();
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
     * 余额查询
     */
    private void loadBalance() {
        // Always asks for type "1", whatever the card-kind spinner shows, and writes the formatted
        // balance into yue and the time text into day.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("type", "1");
        Gson gson = new Gson();
        String s1 = gson.toJson(map1);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s1);
        disposable.add(
                Networks.getInstance()
                        .getApi()
                        .myQuota1(map, body1)
                        .compose((RxSchedulerHelper.io_main()))
                        .subscribe(body -> {
                                    try {
                                        JSONObject jsonObject = new JSONObject(body.string());
                                        int code = jsonObject.getInt("code");
                                        String status = jsonObject.getString("status");
                                        // status and error are read with getString before code is
                                        // checked, so every reply must contain both keys; a
                                        // missing key throws and the catch skips all view updates,
                                        // even when code is 200.
                                        String error = jsonObject.getString("error");
                                        if (code == 200) {
                                            JSONObject content = new JSONObject(jsonObject.getString("content"));
                                            String time = content.getString("time");
                                            String quota = content.getString("quota");
                                            Log.e("time", time);
                                            Log.e("quota", quota);
                                            // quota arrives as a whole-number string and is shown
                                            // divided by 100 with two decimals. For example
                                            // "12345" becomes 123.45 and "1000" becomes "10.00".
                                            double s = Double.parseDouble(quota);
                                            // Locale.ROOT keeps the decimal separator a dot on
                                            // every device locale, so "1000" shows as "10.00" and
                                            // never "10,00".
                                            double balance = s / 100;
                                            String s2 = String.format(Locale.ROOT, "%.2f", balance);
                                            Log.e("quota1111", s2);
                                            MoneyUtils.Keeptwo(balance);
                                            yue.setText(s2);
                                            day.setText(time);

                                        } else {
                                            ToastUtils.showShortToast(error);

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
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
     * 获取油卡列表
     */

    private void getCardlist() {
        // Posts {"type": cardtype} with the shared headers. On code 200 content is replaced by the
        // reply's list, both parallel lists are cleared and rebuilt from it, and gospinner1
        // rebinds the account spinner. On other codes the spinner keeps its previous adapter and
        // its previous orderid.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("type", cardtype);
        Gson gson = new Gson();
        String s1 = gson.toJson(map1);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s1);
        disposable.add(
                Networks.getInstance()
                        .getApi().getOilLists1(map, body1)
                        .compose((RxSchedulerHelper.io_main()))
                        .subscribe(bean -> {
                                    if (bean.getCode() == 200) {
                                        Log.e("油卡列表", "11111");
                                        content.clear();
                                        content = bean.getContent();
                                        ordertelList.clear();
                                        orderidList.clear();
                                        for (int i = 0; i < content.size(); i++) {
                                            Log.e("账号id", String.valueOf(content.get(i).getId()));
                                            // Both lists take card_num, so the spinner shows the
                                            // card number and orderid becomes that same number,
                                            // which paymoney sends as oil_card.
                                            orderidList.add(String.valueOf(content.get(i).getCard_num()));
                                            ordertelList.add(String.valueOf(content.get(i).getCard_num()));
                                        }
                                        gospinner1();
                                    } else {
                                        content.clear();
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
     * 绑定加油卡账号
     */
    private void gospinner1() {
        // Wraps the shared ordertelList in a new adapter on each reload; ordertelList itself is
        // the same list object every time, cleared and refilled by getCardlist.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, ordertelList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting a new adapter makes the spinner select position 0 on its next layout, which
        // fills orderid without user action. With an empty list nothing is selected and orderid
        // stays null.
        orderid = null;
        // Setting the adapter before the listener is safe, because the initial selection is
        // delivered on a later layout pass, after the listener below is already attached.
        orderlist.setAdapter(adapter);
        //请务必将onItemSelected设置为AdapterView的监听器
        orderlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tel = (String) orderlist.getSelectedItem();
                Log.e("账号tel", tel);
                // position indexes orderidList, which was built in the same loop as the displayed
                // ordertelList, so the selected row and the stored card number always match. The
                // same card number is also shown in the no text view.
                orderid = orderidList.get(position);
                no.setText(tel);
                Log.e("账号ID", orderid);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * 渲染加油商品
     */
    private void carlx() {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("type", types);
        Gson gson = new Gson();
        String s1 = gson.toJson(map1);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s1);

        disposable.add(Networks.getInstance().getApi().oilList2(map, body1)
                .compose((RxSchedulerHelper.io_main()))
                .subscribe(body -> {
                            try {
                                JSONObject jsonObject = new JSONObject(body.string());
                                int code = jsonObject.getInt("code");
                                String status = jsonObject.getString("status");
                                if (code == 200) {
                                    JSONArray content = new JSONArray(jsonObject.getString("content"));
                                    oilList.clear();
                                    for (int i = 0; i < content.length(); i++) {
                                        JSONObject json = content.getJSONObject(i);
                                        String name = json.getString("name");
                                        String id = json.getString("id");
                                        oilList.add(name);
                                        oilListId.add(id);
                                    }
                                    //渲染数据
                                    gospinner();
                                } else {
                                    oilList.clear();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        , new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }

    private void gospinner() {
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, oilList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        type.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //请务必将onItemSelected设置为AdapterView的监听器
        type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tel = (String) type.getSelectedItem();
                Log.e("订单名称", tel);
                itemid = oilListId.get(position);
                Log.e("订单号", itemid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void click(View v) {

    }

    @OnClick({R.id.money_1, R.id.money_2, R.id.money_3, R.id.money4, R.id.alipay, R.id.wx, R.id.iv_login_back, R.id.but_sure, R.id.chongzhi_info_but, R.id.zhanghao_but})
    public void onViewClicked(View view) {
        // The four amount buttons each highlight their own box and text in white and reset the
        // other three to shape_norbg with the #ffff4035 text color, so exactly one amount looks
        // selected and orderMoney follows it.
        switch (view.getId()) {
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
                break;
            case R.id.alipay:

                // The payment buttons swap the yx and yx_nor backgrounds; paytype is read when the
                // order reply arrives, not when the button is tapped, so a switch made while the
                // order request is in flight still takes effect.
                aliBg.setBackgroundResource(R.drawable.yx);
                wxBg.setBackgroundResource(R.drawable.yx_nor);
                paytype = 1;
                break;
            case R.id.wx:
                wxBg.setBackgroundResource(R.drawable.yx);
                aliBg.setBackgroundResource(R.drawable.yx_nor);
                paytype = 2;
                break;
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.chongzhi_info_but:
                // Opens the detail screen with info_sta set to "1"; the receiving activity reads
                // that extra.
                Intent intent = new Intent(mContext, ChongzhiInfo1Activity.class);
                intent.putExtra("info_sta","1");
                startActivity(intent);
                break;
            case R.id.zhanghao_but:
                // Opens the card-list screen; when the user comes back, onResume reloads the bound
                // cards.
                startActivity(new Intent(mContext, OilCardListActivity.class));
                break;
            case R.id.but_sure:
                gopayupd();
                break;
            default:
                break;
        }
    }

    private void gopayupd() {
        // Checks the card before the product, so with neither chosen only the bind-account prompt
        // appears. TextUtils.isEmpty treats null and "" alike, so a null orderid from gospinner1
        // or a null oilId from an empty product list both stop here without a request.
        Log.e("oilId_yc", String.valueOf(oilId));
        if (TextUtils.isEmpty(orderid)) {
            ToastUtils.showShortToast("请先绑定账号！");
        } else if (TextUtils.isEmpty(oilId)) {
            ToastUtils.showShortToast("请先选择商品！");
        } else {
            paymoney(orderid,oilId);
        }
    }

    /**
     * 生成预订单-加油
     *
     * @param orderId 加油卡号
     * @param oilId   商品ID
     */
    private void paymoney(String orderId, String oilId) {
        // Sends oil_card (the card number) and cid (the product id) as JSON together with the
        // shared headers and the three region codes. On code 200 the order_num from the parsed
        // content is passed to gopay when paytype is 1 and to gopay1 when it is 2; otherwise the
        // server's error text is logged and shown.
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("oil_card", orderId);
        map2.put("cid", oilId);
        Gson gson = new Gson();
        String s = gson.toJson(map2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        disposable.add(
                Networks.getInstance()
                        .getApi()
                        .oil1(map, provinceCode, cityCode, areaCode, body)
                        .compose((RxSchedulerHelper.io_main()))
                        .subscribe(body1 -> {
                                    try {
                                        JSONObject jsonObject = new JSONObject(body1.string());
                                        int code = jsonObject.getInt("code");
                                        String status = jsonObject.getString("status");
                                        String error = jsonObject.getString("error");
                                        if (code == 200) {
                                            JSONObject content = new JSONObject(jsonObject.getString("content"));
                                            String order_num = content.getString("order_num");
                                            Log.e("油费订单号", order_num);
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
                                }
                                , new ErrorConsumer() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        super.accept(throwable);
                                    }
                                }));
    }

    /**
     * 支付宝支付获取订单信息
     *
     * @param order_num 订单号
     */
    private void gopay(String order_num) {
        // Requests the signed Alipay order string for order_num; on code 200 content.data is
        // handed unchanged to PayTask.payV2.
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("order_num", order_num);
        Gson gson = new Gson();
        String s = gson.toJson(map2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        disposable.add(
                Networks.getInstance()
                        .getApi()
                        .aliPay1(map, provinceCode, cityCode, areaCode, body)
                        .compose((RxSchedulerHelper.io_main()))
                        .subscribe(body1 -> {
                                    try {
                                        JSONObject jsonObject = new JSONObject(body1.string());
                                        int code = jsonObject.getInt("code");
                                        String status = jsonObject.getString("status");
                                        String error = jsonObject.getString("error");
                                        if (code == 200) {
                                            JSONObject content = new JSONObject(jsonObject.getString("content"));
                                            String data = content.getString("data");
                                            Log.e("信息", data);
                                            // payV2 blocks until the Alipay flow ends, so it runs
                                            // on a new thread. The result map is then posted to
                                            // mHandler as an SDK_PAY_FLAG message, which brings it
                                            // back to the main thread for the toast.
                                            Runnable payRunnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    //构造PayTask 对象
                                                    PayTask alipay = new PayTask(OilFeeActivity.this);
                                                    //调用支付接口，获取支付结果
                                                    Map<String, String> result = alipay.payV2(data, true);

                                                    Log.i("msp", result.toString());

                                                    Message msg = new Message();
                                                    msg.what = SDK_PAY_FLAG;
                                                    msg.obj = result;
                                                    mHandler.sendMessage(msg);
                                                }
                                            };

                                            // 在子线程中调用支付
                                            Thread payThread = new Thread(payRunnable);
                                            // The thread is started and not kept, so nothing here
                                            // waits for it or stops it; the only way its result
                                            // comes back is the handler message.
                                            payThread.start();

                                        } else {
                                            ToastUtils.showShortToast(error);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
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
     * what code that marks an Alipay result message; mHandler ignores every other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built with no Looper argument while the activity is being constructed on the main thread, so
     * it handles messages on the main looper, where showing a toast is allowed.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the SDK's result map; a successful payment is only logged,
                    // and every other status shows a retry toast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("支付", "success");
                        Log.e("result", payResult + "");

                    } else {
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

    private void jiguagn(String userEquipment) {
        disposable.add(
                Networks.getInstance()
                        .getApi()
                        .jPush(Constants.getUid(), userEquipment)
                        .compose((RxSchedulerHelper.io_main()))
                        .subscribe(body -> Log.e("极光推送消息", "6666666")
                                , new ErrorConsumer() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        super.accept(throwable);
                                    }
                                }));
    }


    /**
     * 微信支付参数网络获取
     *
     * @param order_num 订单号
     */
    private void gopay1(String order_num) {
        // Fetches WeChat payment parameters for order_num. content.data is itself a JSON string
        // whose appid, partnerid, prepayid, noncestr, timestamp, package and sign fields are
        // copied into a PayReq and sent through IWXAPI. If any field is missing, getString throws
        // before sendReq, so no payment starts and the user sees no message.
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("order_num", order_num);
        Gson gson = new Gson();
        String s = gson.toJson(map2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        disposable.add(
                Networks.getInstance()
                        .getApi()
                        .wxPay1(map, provinceCode, cityCode, areaCode, body)
                        .compose((RxSchedulerHelper.io_main()))
                        .subscribe(body1 -> {
                                    try {
                                        JSONObject jsonObject = new JSONObject(body1.string());
                                        int code = jsonObject.getInt("code");
                                        String status = jsonObject.getString("status");
                                        String error = jsonObject.getString("error");
                                        if (code == 200) {
                                            JSONObject content = new JSONObject(jsonObject.getString("content"));
                                            String data = content.getString("data");
                                            Log.e("信息", data);
                                            //绑定微信获取信息
                                            IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER"); //初始化微信api
                                            // The request's appId comes from the server reply, not
                                            // from the id given to createWXAPI above; the reply's
                                            // sign has to cover the exact values copied in here.
                                            PayReq payRequest = new PayReq(); //使用微信提供的工具类
                                            try {
                                                JSONObject json = new JSONObject(data);
                                                payRequest.appId = json.getString("appid");//微信分配的公众账号ID
                                                payRequest.partnerId = json.getString("partnerid");// 微信支付分配的商户号
                                                payRequest.prepayId = json.getString("prepayid");// 微信返回的支付交易会话ID
                                                payRequest.nonceStr = json.getString("noncestr");// 随机字符串
                                                payRequest.timeStamp = json.getString("timestamp");// 时间戳
                                                payRequest.packageValue = json.getString("package");// 扩展字段
                                                payRequest.sign = json.getString("sign");
                                                iwxapi.sendReq(payRequest);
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
                                , new ErrorConsumer() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        super.accept(throwable);
                                    }
                                }));
    }


    @Override
    public void ItemOnclick(int position, int money) {
        // Tapping a grid item marks that position as the adapter's highlighted item, redraws the
        // grid, and takes the product's id as oilId. position must index data, the list the
        // adapter displays.
        oilCardListAdapter.setThisPosition(position);
        oilCardListAdapter.notifyDataSetChanged();
        oilId = data.get(position).getId();
        Log.e("oilid", oilId);
        Log.e("oilmoney", data.get(0).getMoney());

    }
}
