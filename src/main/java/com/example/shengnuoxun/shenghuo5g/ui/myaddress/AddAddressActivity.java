/*
 * Collects a contact name, phone, region and detail address, lets the user pick the region in a
 * three-tab popup whose lists are fetched one level at a time, and posts the result as JSON.
 * initView loads the first-level list into SitemAddressReqs. Each pick in the popup calls getPLoc
 * with the chosen entry's id and caches the returned children in shIitemAddressReqs or
 * quitemAddressReqs. The last pick fills the region text and stores the saved ids in province,
 * city and district, which addjiekou sends once setTijaio has found all four fields filled. Every
 * request joins one CompositeDisposable, which onDestroy disposes.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myaddress;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Activity wired through the BaseActivity3 hook overrides setLayoutId, initView and setListener.
 */
public class AddAddressActivity extends BaseActivity3 {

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
     * Value sent as "status": the switch sets it to "1" when checked and back to "0" when
     * unchecked.
     */
    private String status = "0";
    private String contactName;
    private String contactPhone;
    private String regionText;
    private String detailAddress;
    /**
     * Holds every subscription made here, so they can all be cancelled together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Common parameters (token, version, appid, platform), filled once in initView and passed as
     * the first argument of addaddress1; addjiekou builds a separate local map for the body.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Ids of the picked province, city and district as strings, indexed by tab 0..2 and
     * overwritten on each pick, so they outlive a single popup opening.
     */
    private String[] saveId = new String[3];
    private CityJavaEntity1 provinceEntity = new CityJavaEntity1();
    private CityJavaEntity1 cityEntity = new CityJavaEntity1();
    private CityJavaEntity1 districtEntity = new CityJavaEntity1();
    /**
     * Per-level caches: the first level from initPrePro, the second and third from the popup's
     * requests. Each is replaced by a new list on every successful load, and the tab listener
     * shows them again when the user steps back.
     */
    private ArrayList<ItemAddressReq1> SitemAddressReqs = new ArrayList<>();
    private ArrayList<ItemAddressReq1> shIitemAddressReqs = new ArrayList<>();
    private ArrayList<ItemAddressReq1> quitemAddressReqs = new ArrayList<>();
    /**
     * Sent as province, city and area; they stay null until getlocation runs, which happens only
     * after a district is picked.
     */
    private String province;
    private String city;
    private String district;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        // Read once here, so every later request reuses the token and app values present at this
        // moment.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // This is the only place SitemAddressReqs is loaded, so the first tab depends on this
        // request having finished.
        initPrePro(1);
    }

    @Override
    protected void setListener() {
        switchBtn.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                Log.e("TAG", "1");
                status = "1";
            } else {
                Log.e("TAG", "0");
                status = "0";
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Single handler for the three click targets bound by the generated binding: back closes the
     * screen, the region field opens the picker and tjiao submits.
     */
    @OnClick({R.id.tv_back, R.id.dz_dq, R.id.tjiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.dz_dq:

                Log.e("1111","123456");
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden only while the input method reports active; the popup
                // opens either way.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                setAddressSelectorPopup(view);

                break;
            case R.id.tjiao:
                setTijaio();
                break;
        }
    }

    /**
     * Reads all four fields, then stops at the first empty one in the order name, phone, region,
     * detail and shows its prompt; only when none is empty does it submit. TextUtils.isEmpty
     * counts whitespace-only text as filled.
     */
    private void setTijaio() {
        contactName = dzName.getText().toString();
        contactPhone = dzNumber.getText().toString();
        regionText = dzDq.getText().toString();
        detailAddress = dzXi.getText().toString();
        if (TextUtils.isEmpty(contactName)) {
            ToastUtils.showShortToast("请填写联系人");
        } else if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.showShortToast("请输入联系电话");
        } else if (TextUtils.isEmpty(regionText)) {
            ToastUtils.showShortToast("请选择地区");
        } else if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShortToast("请输入详细地址");
        } else {
            addjiekou();
        }
    }

    /**
     * Sends the form as a JSON body built from a local map that shadows the field map; the field
     * map goes separately through this.map.
     */
    private void addjiekou() {
        Log.e("省份",province);
        Log.e("市区",city);
        Log.e("县区",district);
        Map<String, String> map = new HashMap<>();
        map.put("name", contactName);
        map.put("tel", contactPhone);
        map.put("province", province);
        map.put("city", city);
        map.put("area", district);
        map.put("addressinfo", detailAddress);
        map.put("status",status);
        Gson gson = new Gson();
        // Gson writes the HashMap as one JSON object, with key order set by the HashMap's
        // iteration.
        String postData = gson.toJson(map);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // create is inherited from RequestBody, so this yields a plain body carrying the JSON text
        // with the given media type, not a form encoding.
        RequestBody formBody = FormBody.create(JSON, postData);
        disposable.add(Networks.getInstance().getApi().addaddress1(this.map, formBody)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(
                        (ResponseBody body) -> {
                            // A code other than 200 shows the server's error text and keeps the
                            // screen open. A missing code, status or error key makes getInt or
                            // getString throw, and the catch only prints it, so neither toast
                            // appears.
                            try {
                                JSONObject jsonObject = new JSONObject(body.string());
                                int code = jsonObject.getInt("code");
                                // This local shadows the status field inside the lambda.
                                String status = jsonObject.getString("status");
                                String msg = jsonObject.getString("error");
                                if (code == 200) {
                                    ToastUtils.showShortToast("添加成功");
                                    finish();
                                } else {
                                    ToastUtils.showShortToast(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }
                ));
    }

    private void selectAddress() {
        CityPicker picker = new CityPicker.Builder(AddAddressActivity.this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("北京市")
                .city("北京市")
                .district("朝阳区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        picker.show();
        picker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                String province = citySelected[0]; //省份
                String city = citySelected[1]; //城市
                String district = citySelected[2]; //区县
                String postcode = citySelected[3];
                dzDq.setText(province.trim() + city.trim() + district.trim());
                getlocation(province.trim(), city.trim(), district.trim());
            }
        });
    }

    /**
     * 获取选择的省市区
     */
    private void getlocation(String province, String city, String district) {
        // Stores the three values addjiekou will send; the popup passes id strings here, so the
        // fields hold whatever form the caller supplies.
        Log.e("省市区",province+city+district);
        this.province=province;
        this.city=city;
        this.district=district;
    }
    /**
     * 三级联动
     */
    private void setAddressSelectorPopup(View view) {
        //设置height
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The popup spans the full width and 60% of the screen height, e.g. 2000 px gives
        // Math.round(1200.0f) = 1200 px, and is shown through showAsBottom with the tapped view.
        CommonPopWindow1.newBuilder()
                .setView(R.layout.pop_address_selector_bottom1)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(screenHeight * 0.6f))
                .setViewOnClickListener((window, view1, layoutResId) -> {
                    // The callback is keyed by layout id, so only the selector layout is wired.
                    // The close image only dismisses, leaving the region text unchanged.
                    if (layoutResId != R.layout.pop_address_selector_bottom1) {
                        return;
                    }
                    ImageView imgGuanbi = view1.findViewById(R.id.img_guanbi);
                    // The window is passed so the final pick can dismiss it.
                    dealWithAddressSelector(view1.findViewById(R.id.address),window);
                    imgGuanbi.setOnClickListener(view2 -> {
                        window.dismiss();
                    });
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(view);

    }

    /**
     * 地址选择器逻辑：三级联动
     */
    private void dealWithAddressSelector(AddressSelector1 view,PopupWindow window) {
        // Names of the picks for this opening only; the ids go to the saveId field.
        final String[] temp = new String[3];
        view.setTabAmount(3);
        // The first tab shows whatever SitemAddressReqs holds when the popup opens.
        // getItemAddressSheng assigns a new list, so a load that finishes later is seen only by
        // the next opening.
        view.setCities(SitemAddressReqs);
        view.setLineColor(Color.parseColor("#D5A872"));
        view.setTextEmptyColor(Color.parseColor("#000000"));
        view.setListTextSelectedColor(Color.parseColor("#D5A872"));
        view.setTextSelectedColor(Color.parseColor("#D5A872"));
        view.setOnItemClickListener((selector, city, tabPosition, positionInList) -> {
            switch (tabPosition) {
                case 0: {
                    temp[0] = city.getCityName();
                    // positionInList indexes the cached province list, which must be the list the
                    // selector is showing.
                    saveId[0] = String.valueOf(SitemAddressReqs.get(positionInList).getId());
                    Log.e("省ID",saveId[0]);
                    // Children of the chosen province are fetched by its id. On code 200 the
                    // selector switches to them and caches them for tab 1; any other code leaves
                    // the selector as it was.
                    disposable.add(Networks.getInstance().getApi().getPLoc(SitemAddressReqs.get(positionInList).getId())
                            .compose(RxSchedulerHelper.io_main())
                            .subscribe((ResponseBody body) -> {
                                        try {
                                            cityEntity = new Gson().fromJson(body.string(), CityJavaEntity1.class);
                                            if (cityEntity.getCode() == 200) {
                                                selector.setCities(getItemAddressShi(cityEntity));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    },
                                    new ErrorConsumer() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            super.accept(throwable);
                                        }
                                    }));
                    break;
                }
                case 1: {
                    temp[1] = city.getCityName();
                    // With no cached city list the id falls back to "1" and no district request is
                    // made, so tab 2 keeps its earlier list.
                    saveId[1] = String.valueOf(shIitemAddressReqs.size() != 0 ? shIitemAddressReqs.get(positionInList).getId() : 1);
                    Log.e("市ID", saveId[1]);
                    if (shIitemAddressReqs.size() == 0) {
                        break;
                    }
                    // Same pattern one level down: the district list replaces the selector's
                    // content and is cached for tab 2.
                    disposable.add(Networks.getInstance().getApi().getPLoc(shIitemAddressReqs.get(positionInList).getId())
                            .compose(RxSchedulerHelper.io_main())
                            .subscribe((ResponseBody body) -> {
                                        try {
                                            districtEntity = new Gson().fromJson(body.string(), CityJavaEntity1.class);
                                            if (districtEntity.getCode() == 200) {
                                                selector.setCities(getItemAddressQu(districtEntity));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    },
                                    new ErrorConsumer() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            super.accept(throwable);
                                        }
                                    }));
                    break;
                }
                case 2: {
                    temp[2] = city.getCityName();
                    saveId[2] = String.valueOf(quitemAddressReqs.size() != 0 ? quitemAddressReqs.get(positionInList).getId() : 1);
                    Log.e("区ID",saveId[2]);
                    // Joins the trimmed names with no separator, e.g. " A", "B " and "C" give
                    // "ABC"; temp[0] and temp[1] come from earlier picks in this opening.
                    dzDq.setText(temp[0].trim() + temp[1].trim() + temp[2].trim());
                    // Passes ids rather than names, so province, city and district then hold id
                    // strings.
                    getlocation(saveId[0],saveId[1],saveId[2]);
                    window.dismiss();
                    break;
                }
                default:
                    // Only three tabs are configured, so any other position is treated as
                    // impossible.
                    throw new IllegalStateException("Unexpected value: " + tabPosition);
            }
        });
        // Going back to a tab shows that level's cached list again instead of fetching it.
        view.setOnTabSelectedListener(new AddressSelector1.OnTabSelectedListener1() {
            @Override
            public void onTabSelected(AddressSelector1 selector, AddressSelector1.Tab tab) {
                int position = tab.getIndex();
                switch (position) {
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

    @Override
    protected void onDestroy() {
        // Disposing first cancels pending requests, so their callbacks cannot touch views after
        // the activity is gone.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Loads the first level for the given id. The result is kept only when code is 200; parse
     * failures are printed and stream errors go to ErrorConsumer.
     */
    private void initPrePro(int id) {
        disposable.add(Networks.getInstance().getApi().getPLoc(id)
                .compose(RxSchedulerHelper.io_main())
                .subscribe((ResponseBody body) -> {
                            try {
                                provinceEntity = new Gson().fromJson(body.string(), CityJavaEntity1.class);
                                if (provinceEntity.getCode() == 200) {
                                    getItemAddressSheng(provinceEntity);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }

    /**
     * Each converter copies only area_name and id from each content entry into a new list, stores
     * it in its cache field and returns it; empty content gives an empty list.
     */
    private ArrayList<ItemAddressReq1> getItemAddressSheng(CityJavaEntity1 entity) {
        SitemAddressReqs = new ArrayList<>();
        for (int i = 0; i < entity.getContent().size(); i++) {
            ItemAddressReq1 itemAddressReq = new ItemAddressReq1();
            itemAddressReq.setArea_name(entity.getContent().get(i).getArea_name());
            itemAddressReq.setId(entity.getContent().get(i).getId());
            SitemAddressReqs.add(itemAddressReq);
        }
        return SitemAddressReqs;
    }
    /**
     * Feeds tab 1 and is called only from the tab-0 response.
     */
    private ArrayList<ItemAddressReq1> getItemAddressShi(CityJavaEntity1 entity) {
        shIitemAddressReqs = new ArrayList<>();
        for (int i = 0; i < entity.getContent().size(); i++) {
            ItemAddressReq1 itemAddressReq = new ItemAddressReq1();
            itemAddressReq.setArea_name(entity.getContent().get(i).getArea_name());
            itemAddressReq.setId(entity.getContent().get(i).getId());
            shIitemAddressReqs.add(itemAddressReq);
        }
        return shIitemAddressReqs;
    }
    /**
     * Feeds tab 2 and is called only from the tab-1 response.
     */
    private ArrayList<ItemAddressReq1> getItemAddressQu(CityJavaEntity1 entity) {
        quitemAddressReqs = new ArrayList<>();
        for (int i = 0; i < entity.getContent().size(); i++) {
            ItemAddressReq1 itemAddressReq = new ItemAddressReq1();
            itemAddressReq.setArea_name(entity.getContent().get(i).getArea_name());
            itemAddressReq.setId(entity.getContent().get(i).getId());
            quitemAddressReqs.add(itemAddressReq);
        }
        return quitemAddressReqs;
    }

}
