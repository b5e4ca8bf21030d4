/*
 * Screen for recharging oil cards: on start it fills a shared request parameter map, then fires
 * four independent network calls. They load the user's quota and its time, the account card
 * numbers into a spinner, the oil card options into a two-column grid, and banner images into a
 * carousel. Spinner and grid selections store the chosen account id in orderid and the chosen card
 * id in oilId. All subscriptions are collected in one CompositeDisposable that is cleared when the
 * activity is destroyed.
 */
package com.example.shengnuoxun.shenghuo5g.ui.oilcard;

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
import butterknife.OnClick;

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
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.GlideImageLoader;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.example.shengnuoxun.shenghuo5g.widget.GridBottomSpacingItemDecoration;
import com.youth.banner.Banner;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OilRechargeActivity extends BaseActivity3 implements Caclick, ItemOnclick2 {
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.type)
    Spinner type;
    @BindView(R.id.car_type)
    Spinner carType;
    @BindView(R.id.orderlist)
    Spinner orderlist;
    @BindView(R.id.oil_rec)
    RecyclerView oilRec;
    @BindView(R.id.ali_bg)
    LinearLayout aliBg;
    @BindView(R.id.alipay)
    LinearLayout alipay;
    @BindView(R.id.wx_bg)
    LinearLayout wxBg;
    @BindView(R.id.wx)
    LinearLayout wx;
    /**
     * Holds every request subscription so onDestroy can dispose them together; clear() disposes
     * them but leaves the container reusable, unlike dispose().
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private List<BannerBean.DataBean> datas = new ArrayList<>();
    private GridLayoutManager mLayoutManager;
    private OilCardListAdapter oilCardListAdapter;
    /**
     * Backing list passed to oilCardListAdapter; carlx1 clears and refills it in place, so the
     * instance handed to the adapter constructor stays the one being updated.
     */
    private List<OilCardListBean.ContentBean> data = new ArrayList<>();
    /**
     * Replaced outright by the response list in getCardlist.
     */
    List<AccountBean2.ContentBean> content = new ArrayList<>();
    /**
     * Parallel to orderidList: the card number shown at a spinner position and the account id at
     * the same index in orderidList belong together.
     */
    private List<String> ordertelList = new ArrayList<>();
    private List<String> orderidList = new ArrayList<>();
    /**
     * Account id of the current spinner selection; null until the spinner reports a selection.
     */
    private String orderid;
    /**
     * Common request parameters (token, version, appid, platform) sent with myQuota, oilList1 and
     * getOilLists; user_banner takes its values separately.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Id of the chosen oil card option: the first item once carlx1 loads, then whichever grid item
     * is tapped.
     */
    private String oilId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oil_recharge;
    }

    @Override
    protected void initView() {
        // Two columns; the span count 2 is repeated in the item decoration below and must match
        // it.
        mLayoutManager = new GridLayoutManager(mContext, 2);
        oilRec.setLayoutManager(mLayoutManager);
        oilRec.setHasFixedSize(true);
        oilRec.addItemDecoration(new GridBottomSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.city_recycler_item_padding), getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height), true));
        oilCardListAdapter = new OilCardListAdapter(mContext, data);
        //在activity中设置的清单监听器
        oilCardListAdapter.setOnItemClickListener(this);
        oilRec.setAdapter(oilCardListAdapter);
        oilCardListAdapter.setOnItemClickListener1(this);
        // The map must be filled before the requests below, since three of them read it when their
        // calls are built.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // The four requests run independently, so responses can arrive in any order; each one only
        // touches its own views and lists.
        getCardlist();
        getbanner();
        yue();
        carlx1();
    }

    /**
     * Loads the user's quota and its time into the yue and day views, parsing the raw response
     * body as JSON instead of a typed bean.
     */
    private void yue() {
        disposable.add(Networks.getInstance().getApi().myQuota(map,"1")
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    try {
                        JSONObject jo = new JSONObject(body.string());
                        int code = jo.getInt("code");
                        String status = jo.getString("status");
                        // Non-200 codes leave both views unchanged; JSON or number parsing
                        // failures land in the catch and are only printed.
                        if (code == 200) {
                            // content is read as text and parsed again, which accepts either a
                            // nested object or a JSON-encoded string.
                            JSONObject jsonObject = new JSONObject(jo.getString("content"));
                            String time = jsonObject.getString("time");
                            String quota = jsonObject.getString("quota");
                            Log.e("time", time);
                            Log.e("quota", quota);
                            // quota is in hundredths: "1234" becomes 12.34 before formatting by
                            // MoneyUtils.Keeptwo.
                            double v = Double.parseDouble(quota) / 100;
                            Log.e("quota1111", String.valueOf(v));
                            String Keep2 = MoneyUtils.Keeptwo(v);
                            // For a quota of exactly "0" the shown text is the digit 0 followed by
                            // the formatted value.
                            if ("0".equals(quota)) {
                                yue.setText(0 + Keep2);
                            } else {
                                yue.setText(Keep2);
                            }
                            day.setText(time);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                })
        );
    }

    /**
     * Loads the oil card options into the grid and preselects the first one's id as oilId, so a
     * choice exists before any tap.
     */
    private void carlx1() {
        disposable.add(
                Networks.getInstance().getApi().oilList1(map, "3")
                        .compose(RxSchedulerHelper.io_main())
                        .subscribe(bean -> {
                            if (bean.getCode() == 200) {
                                data.clear();
                                data.addAll(bean.getContent());
                                // Guard keeps get(0) from throwing when the server returns an
                                // empty list; oilId then keeps its previous value.
                                if (!data.isEmpty()) {
                                    oilId = data.get(0).getId();
                                }
                                oilCardListAdapter.notifyDataSetChanged();

                            } else {
                                // On a non-200 code the grid is redrawn with whatever data it
                                // already held.
                                oilCardListAdapter.notifyDataSetChanged();
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                super.accept(e);
                            }
                        })
        );
    }

    /**
     * Loads the user's recharge accounts and builds the two parallel lists that feed the account
     * spinner.
     */
    private void getCardlist() {
        disposable.add(
                Networks.getInstance().getApi().getOilLists(map, "3")
                        .compose(RxSchedulerHelper.io_main())
                        .subscribe(bean -> {
                            if (bean.getCode() == 200) {
                                Log.e("油卡列表", "11111");
                                content.clear();
                                content = bean.getContent();
                                ordertelList.clear();
                                for (int i = 0; i < content.size(); i++) {
                                    int id = content.get(i).getId();
                                    Log.e("账号id", String.valueOf(id));
                                    orderidList.add(String.valueOf(id));
                                    // Card number and id are added in the same pass, so spinner
                                    // position i maps to orderidList entry i.
                                    ordertelList.add(String.valueOf(content.get(i).getCard_num()));
                                }
                                // The spinner adapter is created only after the lists are filled;
                                // on a non-200 code the spinner is left as it was.
                                gospinner1();
                            } else {
                                content.clear();
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                super.accept(e);
                            }
                        })
        );
    }

    /**
     * 充值账号spinner
     */
    private void gospinner1() {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ordertelList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        orderlist.setAdapter(spinnerAdapter);
        // Setting an adapter on a non-empty Spinner normally makes it report position 0 as
        // selected, so orderid gets the first account id without a tap.
        orderlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String orderid1 = (String) orderlist.getSelectedItem();
                Log.e("账号tel", orderid1);
                // position indexes the parallel orderidList, giving the id that goes with the
                // shown card number.
                orderid = orderidList.get(position);
                Log.e("账号ID", orderid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * 获取banner
     */
    private void getbanner() {
        // The banner request takes the token and the saved province, city and district values;
        // missing ones fall back to empty text, or "6" for district.
        disposable.add(
                Networks.getInstance().getApi()
                        .user_banner(Constants.getToken(), String.valueOf(SPUtils.get(MyApplication.getInstance(), "province", "")), String.valueOf(SPUtils.get(MyApplication.getInstance(), "city", "")), String.valueOf(SPUtils.get(MyApplication.getInstance(), "district", "6")))
                        .compose(RxSchedulerHelper.io_main())
                        .subscribe(bean -> {
                            if (bean.getCode() == 200) {
                                datas = bean.getContent();
                                starBanner();
                            } else {
                                // A non-200 response shows the server's error text as a toast and
                                // leaves the banner unstarted.
                                ToastUtils.showShortToast(bean.getError());
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                super.accept(e);
                            }
                        })
        );
    }

    /**
     * Feeds the image URLs of datas to the banner and starts it; with no items the banner is still
     * started, with an empty list.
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
                // Set on every pass but always to the first item's image, so Constants.imangs ends
                // up holding the first banner URL.
                Constants.imangs = datas.get(0).getImg();
            }
        }
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播间隔时间
        banner.setDelayTime(2000);
        //设置图片集合
        banner.setImages(list);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests before teardown so no response callback writes to views of a
        // destroyed activity.
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Receives clicks for the four views wired in OilRechargeActivity_ViewBinding; the back button
     * ends the activity with finish().
     */
    @OnClick({R.id.iv_login_back, R.id.chongzhi_info_but, R.id.zhanghao_but, R.id.but_sure})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.chongzhi_info_but:
                break;
            case R.id.but_sure:

                break;
            case R.id.zhanghao_but:
                break;
        }
    }

    @Override
    public void click(View view) {

    }

    //选中油卡列表中的条目
    @Override
    public void ItemOnclick(int obj, int catalog) {
        // obj is the tapped grid index; the adapter is given that position and fully redrawn so
        // both the old and new selection re-render.
        oilCardListAdapter.setThisPosition(obj);
        oilCardListAdapter.notifyDataSetChanged();
        // Reads from data, the same list the adapter shows, so the index matches the tapped item.
        oilId=data.get(obj).getId();
        Log.e("oilid",oilId);
    }
}
