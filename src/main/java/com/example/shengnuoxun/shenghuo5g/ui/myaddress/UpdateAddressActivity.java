/*
 * Lets the user edit one saved shipping address. It fetches the address by the id passed in the
 * Intent, fills the form with it, lets the user pick a province, city and district from a bottom
 * popup, and posts the edited record back. initData builds the header map that both address
 * requests share, and it preloads the province list that the popup shows first. The province, city
 * and district fields hold region ids, first from the server record and later from saveId, while
 * the default* fields hold display names; the update sends only the ids. Every Rx subscription
 * goes into one CompositeDisposable, which onDestroy disposes.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myaddress;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.citypicker1.AddressSelector1;
import com.example.shengnuoxun.shenghuo5g.citypicker1.CommonPopWindow1;
import com.example.shengnuoxun.shenghuo5g.citypicker1.ItemAddressReq1;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity1.CityJavaEntity1;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class UpdateAddressActivity extends BaseActivity3 {

    @BindView(R.id.switchBtn)
    Switch switchBtn;
    @BindView(R.id.dz_name)
    EditText dzName;
    @BindView(R.id.dz_number)
    EditText dzNumber;
    @BindView(R.id.dz_dq)
    TextView dzDq;
    @BindView(R.id.dz_xi)
    EditText dzXi;
    /**
     * Comes from the Intent extra "address_id". It is sent in the body of both the fetch request
     * and the update request.
     */
    private String address_id;  //地址id
    /**
     * Sent unchanged as "status" in the update. Only the switch listener in setListener changes
     * it.
     */
    private String status = "0"; //0,不设为默认，1.设为默认
    private String contactName;//买家
    private String contactPhone;//电话
    private String regionText;//地区
    private String detailAddress;//详细地址
    /**
     * Collects every network subscription in this screen so that onDestroy can cancel them all at
     * once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * These are display names, not ids. The values loaded from the server's fy_name object replace
     * them.
     */
    private String defaultProvince = "北京市";
    private String defaultCity = "北京市";
    private String defaultDistrict = "朝阳区";
    /**
     * These hold region ids as strings, not names. initData fills them from the server record, and
     * the popup refills them through getlocation with saveId.
     */
    private String province;
    private String city;
    private String district;

    /**
     * Holds the header values (token, version, appid, platform). initData fills it before its
     * first request, and addjiekou sends it again, so initData must run before any submit.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Holds the chosen ids as strings: index 0 is the province, 1 the city and 2 the district.
     * Because it is a field, the ids chosen in an earlier popup stay here until the same tab
     * overwrites them.
     */
    private String[] saveId = new String[3];
    private CityJavaEntity1 provinceEntity = new CityJavaEntity1();
    private CityJavaEntity1 cityEntity = new CityJavaEntity1();
    private CityJavaEntity1 districtEntity = new CityJavaEntity1();
    /**
     * These are the cached lists for the three tabs. Each getItemAddress* method assigns a new
     * list rather than clearing the old one, so earlier references keep their old contents.
     */
    private ArrayList<ItemAddressReq1> SitemAddressReqs = new ArrayList<>();
    private ArrayList<ItemAddressReq1> shIitemAddressReqs = new ArrayList<>();
    private ArrayList<ItemAddressReq1> quitemAddressReqs = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_update_address;
    }


    @Override
    protected void initView() {
        //拿到传递过来的值
        Intent intent = getIntent();
        // Reads the id of the address to edit. The fetch in initData and the update in addjiekou
        // both depend on it.
        address_id = intent.getStringExtra("address_id");
        Log.e("传递地址id", address_id);


    }

    @Override
    protected void initData() {
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");

        // Loads the top-level list with parent id 1 into SitemAddressReqs. The call is
        // asynchronous and does not wait for a result.
        initPrePro(1);

        Map<String, String> mapdata = new HashMap<>();
        mapdata.put("address_id", address_id);
        Gson gson = new Gson();
        String strJson = gson.toJson(mapdata);
        // FormBody.create resolves to the static RequestBody.create, so the body is the raw JSON
        // text and not form fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);


        Disposable subscribe = Networks.getInstance().getApi()
                .addressinfo(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(result -> {
                    try {
                        // Reads the whole response body as one string and parses it as JSON. Any
                        // parse or missing-key error is caught below and only printed, so the form
                        // stays empty.
                        JSONObject jsonObject = new JSONObject(result.string());
                        int code = jsonObject.getInt("code");
                        // The value is thrown away, but getString throws if "status" is missing,
                        // which skips straight to the catch and leaves the form unfilled.
                        jsonObject.getString("status");
                        if (code == 200) {
                            // The "content" value is read as a string and parsed a second time as
                            // its own JSON object.
                            JSONObject cont = new JSONObject(jsonObject.getString("content"));
                            String ar_name = cont.getString("ar_name");//买家
                            String ar_tel = cont.getString("ar_tel");//电话
                            String ar_addressinfo = cont.getString("ar_addressinfo");//信息
                            int ar_is_default = cont.getInt("ar_is_default");
                            String ar_province = cont.getString("ar_province");//省
                            String ar_city = cont.getString("ar_city");//城市
                            String ar_area_id = cont.getString("ar_area");//地区
                            // Keeps the server's region ids. If the user never reopens the picker,
                            // these same ids are sent back on submit.
                            province = ar_province;
                            city = ar_city;
                            district = ar_area_id;

                            // fy_name is a nested JSON string that holds the names for the
                            // province, city and area.
                            JSONObject jsonObject1 = new JSONObject(cont.getString("fy_name"));
                            String provinceName = jsonObject1.getString("province");
                            String cityName = jsonObject1.getString("city");
                            String areaName = jsonObject1.getString("area");
                            defaultProvince = provinceName;
                            defaultCity = cityName;
                            defaultDistrict = areaName;

                            dzName.setText(ar_name);
                            dzNumber.setText(ar_tel);
                            // The three names are joined with no separator, for example 北京市 + 北京市
                            // + 朝阳区 gives 北京市北京市朝阳区.
                            dzDq.setText(provinceName + cityName + areaName);
                            dzXi.setText(ar_addressinfo);
                            // Any value other than 0 turns the switch on.
                            if (ar_is_default == 0) {
                                switchBtn.setChecked(false);  //关闭状态
                            } else {
                                switchBtn.setChecked(true);   //打开状态
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
        disposable.add(subscribe);
    }


    @Override
    protected void setListener() {

        //switch按钮判断
        switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Log.e("TAG", "1");
                status = "1";
            } else {
                Log.e("TAG", "0");
                status = "0";
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up views in the window's decor view, so the layout must already be in place when
        // this runs, or the required-view lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending request before the activity goes away, so no callback later
        // touches the views of a destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }

    @OnClick({R.id.tv_back, R.id.dz_dq, R.id.tjiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            //所在地区
            case R.id.dz_dq:
                Log.e("1111", "123456");
                // Hides the soft keyboard from this window before the region popup opens at the
                // bottom of the screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                setAddressSelectorPopup(view);

                break;
            case R.id.tjiao:
                setTijaio();
                break;
        }
    }

    /**
     * Reads the four form fields into fields, because addjiekou reads them from there and not from
     * the views.
     */
    private void setTijaio() {
        //买家
        contactName = dzName.getText().toString();
        //电话
        contactPhone = dzNumber.getText().toString();
        //地址
        regionText = dzDq.getText().toString();
        //详细地址
        detailAddress = dzXi.getText().toString();
        // Checks the fields in a fixed order (contact, phone, region, detail). Only the first
        // empty one shows a toast, and the request is sent only when all four have text.
        if (TextUtils.isEmpty(contactName)) {
            ToastUtils.showShortToast("请填写联系人");
        } else {
            if (TextUtils.isEmpty(contactPhone)) {
                ToastUtils.showShortToast("请输入联系电话");
            } else {
                if (TextUtils.isEmpty(regionText)) {
                    ToastUtils.showShortToast("请选择地区");
                } else {
                    if (TextUtils.isEmpty(detailAddress)) {
                        ToastUtils.showShortToast("请输入详细地址");
                    } else {

                        addjiekou();
                    }
                }
            }
        }
    }

    //修改地址接口
    private void addjiekou() {
        // The region values are ids, not the names shown in dzDq. The names are used only for
        // display.
        Map<String, String> datamap = new HashMap<>();
        datamap.put("name", contactName);
        datamap.put("tel", contactPhone);
        datamap.put("province", province);
        datamap.put("city", city);
        datamap.put("area", district);
        datamap.put("addressinfo", detailAddress);
        // Sends "0" or "1" exactly as the switch last left it.
        datamap.put("status", status);  //0.不是默认，1.是默认
        datamap.put("address_id", address_id);

        Gson gson = new Gson();
        String s1 = gson.toJson(datamap);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), s1);
        // Sends the same header map that initData built, so it relies on initData having run
        // first.
        Disposable subscribe = Networks.getInstance().getApi()
                .updaddress1(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody result) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(result.string());
                            int code = jsonObject.getInt("code");
                            // The status value is thrown away, but a missing key throws and skips
                            // the success branch.
                            jsonObject.getString("status");
                            // Only code 200 shows a toast and closes the screen. Any other code
                            // leaves the form open with no message.
                            if (code == 200) {
                                ToastUtils.showShortToast("修改成功！");
                                finish();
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
                });
        disposable.add(subscribe);
    }

    private void selectAddress() {
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province(defaultProvince)
                .city(defaultCity)
                .district(defaultDistrict)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(ss -> {
            String province = ss[0];
            String city = ss[1];
            String area = ss[2];
            String code = ss[3];
            dzDq.setText(province.trim() + city.trim() + area.trim());
            getlocation(province.trim(), city.trim(), area.trim());

        });
    }

    /**
     * Only stores its three arguments. The popup calls it with ids, and a later submit sends
     * whatever was stored last.
     */
    private void getlocation(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    private void setAddressSelectorPopup(View v) {
        // The popup takes 60% of the screen height, rounded; for example, 1920 pixels gives a
        // height of 1152.
        int height = getResources().getDisplayMetrics().heightPixels;
        CommonPopWindow1.newBuilder()
                .setView(R.layout.pop_address_selector_bottom1)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(height * 0.6f))
                .setViewOnClickListener((popupWindow, view, layoutResId) -> {
                    // The callback is keyed by layout id, so selector setup runs only for the
                    // address popup layout.
                    if (layoutResId == R.layout.pop_address_selector_bottom1) {
                        ImageView back = view.findViewById(R.id.img_guanbi);
                        AddressSelector1 addressSelector = view.findViewById(R.id.address);
                        dealWithAddressSelector(addressSelector, popupWindow);
                        back.setOnClickListener(v2 -> {
                            popupWindow.dismiss();
                        });
                    }

                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    private void dealWithAddressSelector(AddressSelector1 addressSelector, PopupWindow popupWindow) {
        // Holds the chosen names for this popup only. It is recreated on each opening, while
        // saveId keeps the ids across openings.
        String[] area_quxiao = new String[3]; //省、市、县三级
        // Sets three tabs (province, city, district). A click reports its tab as 0, 1 or 2, which
        // the switch below handles.
        addressSelector.setTabAmount(3);
        addressSelector.setCities(SitemAddressReqs);
        addressSelector.setLineColor(Color.parseColor("#D5A872"));
        addressSelector.setTextEmptyColor(Color.parseColor("#000000"));
        addressSelector.setListTextSelectedColor(Color.parseColor("#D5A872"));
        addressSelector.setTextSelectedColor(Color.parseColor("#D5A872"));
        // Each click on tab 0 or 1 records the name and id, then fetches the children of that id
        // for the next level. A click on tab 2 ends the selection.
        addressSelector.setOnItemClickListener((selector, city, tabPosition, listPosition) -> {
            switch (tabPosition) {
                case 0:
                    area_quxiao[tabPosition] = city.getCityName();
                    // For example, a tap at listPosition 2 on an item whose id is 5 stores "5" in
                    // saveId[0] and requests getPLoc(5) for its cities.
                    saveId[tabPosition] = String.valueOf(SitemAddressReqs.get(listPosition).getId());
                    Disposable sheng_city = Networks.getInstance().getApi()
                            .getPLoc(SitemAddressReqs.get(listPosition).getId())
                            .compose(RxSchedulerHelper.io_main())
                            .subscribe(new Consumer<ResponseBody>() {
                                @Override
                                public void accept(ResponseBody result) throws Exception {
                                    try {
                                        // Replaces cityEntity on every fetch. Only code 200
                                        // updates the list on screen.
                                        cityEntity = new Gson().fromJson(result.string(), CityJavaEntity1.class);
                                        if (cityEntity.getCode() == 200) {
                                            // Rebuilds shIitemAddressReqs and shows it in the
                                            // selector. Tab 1 reads its items from that rebuilt
                                            // list.
                                            selector.setCities(getItemAddressShi(cityEntity));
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
                            });
                    disposable.add(sheng_city);
                    break;
                case 1:
                    area_quxiao[tabPosition] = city.getCityName();
                    saveId[tabPosition] = String.valueOf((shIitemAddressReqs.size() != 0) ? shIitemAddressReqs.get(listPosition).getId() : 1);

                    Disposable city_district = Networks.getInstance().getApi()
                            .getPLoc(shIitemAddressReqs.get(listPosition).getId())
                            .compose(RxSchedulerHelper.io_main())
                            .subscribe(new Consumer<ResponseBody>() {
                                @Override
                                public void accept(ResponseBody result) throws Exception {
                                    try {
                                        // Same pattern one level down: the districts of the chosen
                                        // city replace districtEntity and, on code 200,
                                        // quitemAddressReqs.
                                        districtEntity = new Gson().fromJson(result.string(), CityJavaEntity1.class);
                                        if (districtEntity.getCode() == 200) {
                                            selector.setCities(getItemAddressQu(districtEntity));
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
                            });
                    disposable.add(city_district);

                    break;
                case 2:
                    area_quxiao[tabPosition] = (city.getCityName());
                    saveId[tabPosition] = String.valueOf((quitemAddressReqs.size() != 0) ? quitemAddressReqs.get(listPosition).getId() : 1);
                    // Shows the three chosen names joined with no separator, in the same form as
                    // the loaded address.
                    dzDq.setText(area_quxiao[0].trim() + area_quxiao[1].trim() + area_quxiao[2].trim());
                    //提交时使用省、市、区的id
                    getlocation(saveId[0], saveId[1], saveId[2]);
                    // Closes the popup only after both the text and the ids are updated, so the
                    // popup ends with the final pick.
                    popupWindow.dismiss();
                    break;
                default:
                    // setTabAmount(3) leaves only the positions 0 to 2, so any other value throws.
                    throw new IllegalStateException("Unexpected value: " + tabPosition);
            }
        });
        addressSelector.setOnTabSelectedListener(new AddressSelector1.OnTabSelectedListener1() {
            @Override
            public void onTabSelected(AddressSelector1 selector, AddressSelector1.Tab tab) {
                // Switching tabs shows the cached list for that tab and does not fetch again, so
                // tabs 1 and 2 show whatever the last click loaded.
                switch (tab.getIndex()) {
                    case 0:
                        selector.setCities(SitemAddressReqs);
                        break;
                    case 1:
                        selector.setCities(shIitemAddressReqs);
                        break;
                    case 2:
                        selector.setCities(quitemAddressReqs);
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector1 selector, AddressSelector1.Tab tab) {

            }

        });
    }

    /**
     * 省
     */
    private void initPrePro(int parent_id) {
        // Fetches the children of parent_id. The result goes into provinceEntity, and only code
        // 200 rebuilds SitemAddressReqs.
        Disposable province = Networks.getInstance().getApi()
                .getPLoc(parent_id)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody result) throws Exception {
                        try {
                            provinceEntity = new Gson().fromJson(result.string(), CityJavaEntity1.class);
                            if (provinceEntity.getCode() == 200) {
                                getItemAddressSheng(provinceEntity);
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
                });
        disposable.add(province);
    }

    /**
     * 省
     */
    private ArrayList<ItemAddressReq1> getItemAddressSheng(CityJavaEntity1 req) {
        // Copies only the name and id of each entry. The returned list is the same new list that
        // the field now holds.
        SitemAddressReqs = new ArrayList<>();
        for (int i = 0; i < req.getContent().size(); i++) {
            ItemAddressReq1 itemAddressReq = new ItemAddressReq1();
            itemAddressReq.setArea_name(req.getContent().get(i).getArea_name());
            itemAddressReq.setId(req.getContent().get(i).getId());
            SitemAddressReqs.add(itemAddressReq);
        }
        return SitemAddressReqs;
    }

    /**
     * 市
     */
    private ArrayList<ItemAddressReq1> getItemAddressShi(CityJavaEntity1 req) {
        // Same copy for the city level. It is called on the main thread from the tab 0 fetch.
        shIitemAddressReqs = new ArrayList<>();
        for (int i = 0; i < req.getContent().size(); i++) {
            ItemAddressReq1 itemAddressReq = new ItemAddressReq1();
            itemAddressReq.setArea_name(req.getContent().get(i).getArea_name());
            itemAddressReq.setId(req.getContent().get(i).getId());
            shIitemAddressReqs.add(itemAddressReq);
        }
        return shIitemAddressReqs;
    }

    /**
     * 区
     */
    private ArrayList<ItemAddressReq1> getItemAddressQu(CityJavaEntity1 req) {
        // Same copy for the district level. dealWithAddressSelector reads these ids on a tab 2
        // click.
        quitemAddressReqs = new ArrayList<>();
        for (int i = 0; i < req.getContent().size(); i++) {
            ItemAddressReq1 itemAddressReq = new ItemAddressReq1();
            itemAddressReq.setArea_name(req.getContent().get(i).getArea_name());
            itemAddressReq.setId(req.getContent().get(i).getId());
            quitemAddressReqs.add(itemAddressReq);
        }
        return quitemAddressReqs;
    }
}
