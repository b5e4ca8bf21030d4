/*
 * Lets a user apply to become an area agent. It loads the top-level region list at start and lets
 * the user pick a province, city and district in a bottom popup, where each pick fetches the next
 * level. It then checks the name, phone and referrer fields. Submitting first converts the three
 * shown region names to numeric ids through getLocId, and only then posts the form as JSON with
 * regAgency1 together with the token map. The region lists and looked-up ids live in fields shared
 * by the popup callbacks and both submit steps, and every request's Disposable is cleared in
 * onDestroy.
 */
package com.example.shengnuoxun.shenghuo5g.ui.daili.shenqing;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.citypicker.AddressSelector;
import com.example.shengnuoxun.shenghuo5g.citypicker.CommonPopWindow;
import com.example.shengnuoxun.shenghuo5g.citypicker.ItemAddressReq;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.CityJavaEntity;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ShenqingActivity extends BaseActivity3 {

    @BindView(R.id.province)
    Spinner province;
    @BindView(R.id.city)
    Spinner city;
    @BindView(R.id.area)
    Spinner area;
    @BindView(R.id.sheng_but_txt)
    TextView shengButTxt;
    @BindView(R.id.shi_but_txt)
    TextView shiButTxt;
    @BindView(R.id.qu_but_txt)
    TextView quButTxt;
    @BindView(R.id.dl_name)
    EditText dlName;
    @BindView(R.id.dl_tel)
    EditText dlTel;
    @BindView(R.id.dl_top)
    EditText dlTop;
    /**
     * Ids of the last picked province, city and district, indexed by tab. City and district fall
     * back to "1" when their list is empty.
     */
    private String[] saveId = new String[3];
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Parsed replies for the three region levels; each is replaced by the latest response for its
     * level.
     */
    private CityJavaEntity provinceEntity = new CityJavaEntity();
    private CityJavaEntity cityEntity = new CityJavaEntity();
    private CityJavaEntity districtEntity = new CityJavaEntity();
    /**
     * Current lists for tabs 0, 1 and 2. The getItemAddress builders assign a new list to these
     * fields, and the tab listener reads the fields at selection time, so it always shows the
     * latest fetched level.
     */
    private ArrayList<ItemAddressReq> SitemAddressReqs = new ArrayList<>();
    private ArrayList<ItemAddressReq> shIitemAddressReqs = new ArrayList<>();
    private ArrayList<ItemAddressReq> quitemAddressReqs = new ArrayList<>();
    /**
     * Query parameters for regAgency1, filled in initData. The province, city and area entries
     * here come from stored preferences, not from the popup.
     */
    private Map<String, String> map = new HashMap<String, String>();
    /**
     * Numeric region ids as strings. golog sets them from the getLocId reply, and goshenqing reads
     * them.
     */
    private String sheng;
    private String shi;
    private String qu;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shenqing;
    }

    @Override
    protected void initView() {
        // Parent id 1 requests the top level. If the popup is opened before this reply arrives, it
        // shows an empty list.
        initPrePro(1);

    }


    @Override
    protected void initData() {
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // SPUtils.get returns the stored value or the "" default, and String.valueOf turns it into
        // text for the map.
        map.put("province", String.valueOf(SPUtils.get(mContext, "provinceid", "")));
        map.put("city", String.valueOf(SPUtils.get(mContext, "cityid", "")));
        map.put("area", String.valueOf(SPUtils.get(mContext, "districtid", "")));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }


    @OnClick({R.id.iv_login_back, R.id.quyu_sel, R.id.tijiao_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.quyu_sel:
                // The popup is anchored to the tapped view and holds the three-level address
                // selector.
                setAddressSelectorPopup(view);
                break;
            case R.id.tijiao_but:
                goyanzheng();
                break;
        }
    }

    private void setAddressSelectorPopup(View v) {
        // The popup takes 60% of the screen height, rounded: for example, 2000 pixels gives 1200.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_address_selector_bottom)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(screenHeight * 0.6F))
                .setViewOnClickListener((popRootView, popWidget, layoutId) -> {
                    // The callback is given the inflated layout id, and only the address selector
                    // layout is wired up.
                    if (layoutId == R.layout.pop_address_selector_bottom) {
                        /**
                         * 省市区选择popupWindow
                         */
                        ImageView close = popWidget.findViewById(R.id.img_guanbi);
                        AddressSelector addressSelector = popWidget.findViewById(R.id.address);
                        // The PopupWindow is passed in so that the district pick can close it.
                        dealWithAddressSelector(addressSelector, popRootView);
                        /**
                         * 点击关闭
                         */
                        close.setOnClickListener((view) -> {
                            popRootView.dismiss();
                        });


                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this).showAsBottom(v);
    }

    private void goyanzheng() {
        // These locals hide the fields of the same names. They hold the region names shown on the
        // buttons, not ids.
        String sheng = shengButTxt.getText().toString();
        String shi = shiButTxt.getText().toString();
        String qu = quButTxt.getText().toString();
        String name = dlName.getText().toString();
        String tel = dlTel.getText().toString();
        String top = dlTop.getText().toString();
        // The checks run in order and stop at the first empty field with one toast. The region
        // names are not checked here, so empty ones still reach getLocId.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast("请填写真实姓名");
        } else if (TextUtils.isEmpty(tel)) {
            ToastUtils.showShortToast("请填写您的联系电话");
        } else if (TextUtils.isEmpty(top)) {
            ToastUtils.showShortToast("请填写您的推荐人电话");
        } else {
            Log.e("ssss", sheng + "   " + shi + "  " + qu);
            // Submission is two requests in sequence: golog resolves the ids, and only its success
            // path calls goshenqing.
            golog(sheng, shi, qu, name, tel, top);
        }


    }

    /**
     * Sends the three region names to getLocId. On a 200 reply it stores the returned ids in the
     * fields, then continues to goshenqing; a parse error shows the same region failure toast.
     */
    private void golog(String sheng1, String shi1, String qu1, String name, String tel, String top) {
        disposable.add(Networks.getInstance().getApi().
                getLocId(sheng1, shi1, qu1)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<okhttp3.ResponseBody>() {
                    @Override
                    public void accept(okhttp3.ResponseBody body) {
                        try {
                            JSONObject jsonObject = new JSONObject(body.string());
                            int code = jsonObject.getInt("code");
                            String status = jsonObject.getString("status");
                            // On a non-200 code a message is shown and goshenqing is never called.
                            if (code == 200) {
                                JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));

                                // getInt throws if a value is missing or not numeric; the catch
                                // then shows the region toast, and no application is sent.
                                int province = jsonObject1.getInt("province");
                                int city = jsonObject1.getInt("city");
                                int area = jsonObject1.getInt("area");
                                sheng = String.valueOf(province);
                                shi = String.valueOf(city);
                                qu = String.valueOf(area);
                                // goshenqing reads sheng, shi and qu from the fields, so they must
                                // be assigned before this call.
                                goshenqing(name, tel, top);
                                Log.e("地址id", sheng + "  " + shi + "  " + qu);
                            } else {
                                ToastUtils.showShortToast("地区信息获取失败，请重新选择");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast("地区信息获取失败，请重新选择");
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));

    }

    private void goshenqing(String name, String tel, String top) {
        Log.e("参数", sheng + "   " + shi + "  " + qu + "  " + name + "  " + tel + "  " + top);
        // Gson writes this map as one flat JSON object of string values; key order follows the
        // HashMap.
        Map<String, String> city = new HashMap<>();
        city.put("province", sheng);
        city.put("city", shi);
        city.put("area", qu);
        city.put("name", name);
        city.put("tel", tel);
        city.put("top", top);
        String json = new Gson().toJson(city);
        // The form goes in the body as UTF-8 JSON text, while map adds the token, version, appid
        // and stored region parameters to the same request.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        disposable.add(Networks.getInstance().getApi().
                regAgency1(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<okhttp3.ResponseBody>() {
                    @Override
                    public void accept(okhttp3.ResponseBody body) {
                        try {
                            JSONObject jsonObject = new JSONObject(body.string());
                            int code = jsonObject.getInt("code");
                            String status = jsonObject.getString("status");
                            // A missing error key throws even on code 200, and the catch only
                            // prints it, so no toast appears in that case.
                            String error = jsonObject.getString("error");
                            if (code == 200) {
                                Log.e("成功","success");
                                ToastUtils.showShortToast("申请成功！");
                            }else {
                                Log.e("error",error);
                                ToastUtils.showShortToast(error);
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



    private void dealWithAddressSelector(AddressSelector addressSelector, PopupWindow windows) {

        // Names picked in this popup, indexed by tab. The array is local to one opening, so case 2
        // relies on tabs 0 and 1 having been picked in the same popup.
        String locs[] = new String[3];

        /**
         * 设置areaView放在tab上
         */
        addressSelector.setTabAmount(3);
        /**
         * 默认显示省份
         */
        addressSelector.setCities(SitemAddressReqs);
        /**
         * 设置线条颜色
         */
        addressSelector.setLineColor(Color.parseColor("#D5A872"));
        /**
         * 未选中字体颜色
         */
        addressSelector.setTextEmptyColor(Color.parseColor("#000000"));
        /**
         * 设置List字体被选中后终止颜色
         */
        addressSelector.setListTextSelectedColor(Color.parseColor("#D5A872"));
        /**
         * 当前选中字体颜色(某一级被选中的颜色)
         */
        addressSelector.setTextSelectedColor(Color.parseColor("#D5A872"));
        // tabPosition is the level being picked, and next is the index into that level's list. A
        // pick on tab 0 or 1 fetches the children of the chosen id.
        addressSelector.setOnItemClickListener((selector, item, tabPosition, next) -> {

            /**
             * tabPosition位置
             * next 选中的下标
             * 选择省份
             */
            switch (tabPosition) {
                case 0:
                    locs[0] = item.getCityName();
                    // Indexes the province list by next, so it assumes tab 0 is showing
                    // SitemAddressReqs.
                    saveId[0] = String.valueOf(SitemAddressReqs.get(next).getId());
                    disposable.add(
                            Networks.getInstance().getApi().
                                    getPLoc(SitemAddressReqs.get(next).getId()).
                                    compose(RxSchedulerHelper.io_main()).
                                    subscribe(new Consumer<okhttp3.ResponseBody>() {
                                                  @Override
                                                  public void accept(okhttp3.ResponseBody body) {
                                                      try {
                                                          // On code 200, replaces the city list through
                                                          // getItemAddressShi and shows it in the selector.
                                                          // Otherwise the previous list stays.
                                                          cityEntity = new Gson().fromJson(body.string(), CityJavaEntity.class);
                                                          if (cityEntity.getCode() == 200) {
                                                              selector.setCities(getItemAddressShi(cityEntity));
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
                    break;
                case 1:
                    locs[1] = item.getCityName();
                    // With an empty city list there is no id to read, so "1" is stored and no
                    // district request is made.
                    saveId[1] = String.valueOf(shIitemAddressReqs.size() != 0 ? shIitemAddressReqs.get(next).getId() : 1);
                    if (shIitemAddressReqs.size() == 0) {
                        break;
                    }
                    disposable.add(
                            Networks.getInstance().getApi().
                                    getPLoc(shIitemAddressReqs.get(next).getId()).
                                    compose(RxSchedulerHelper.io_main()).
                                    subscribe(new Consumer<okhttp3.ResponseBody>() {
                                                  @Override
                                                  public void accept(okhttp3.ResponseBody body) {
                                                      try {
                                                          // On code 200, replaces the district list through
                                                          // getItemAddressQu and shows it. Otherwise the
                                                          // previous district list stays.
                                                          districtEntity = new Gson().fromJson(body.string(), CityJavaEntity.class);
                                                          if (districtEntity.getCode() == 200) {
                                                              selector.setCities(getItemAddressQu(districtEntity));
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
                    break;
                case 2:
                    locs[2] = item.getCityName();
                    // Same empty-list fallback to "1" as for the city.
                    saveId[2] = String.valueOf(quitemAddressReqs.size() != 0 ? quitemAddressReqs.get(next).getId() : 1);
                    // Each name must contain a space, because only the text before the first space
                    // is shown: for example, "X Y" shows "X". With no space, substring(0, -1)
                    // throws.
                    shengButTxt.setText(locs[0].substring(0,locs[0].indexOf(" ")));
                    shiButTxt.setText(locs[1].substring(0,locs[1].indexOf(" ")));
                    quButTxt.setText(locs[2].substring(0,locs[2].indexOf(" ")));
                    // The popup closes only after a district pick; earlier picks keep it open for
                    // the next level.
                    windows.dismiss();
                    break;
                default:
                    // The selector was given three tabs, so no other position is expected here.
                    throw new IllegalStateException("Unexpected value: " + tabPosition);
            }
        });
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector addressSelector, AddressSelector.Tab tab) {
                // Switching tabs shows the cached list for that level again without a new request.
                switch (tab.getIndex()) {
                    case 0:
                        addressSelector.setCities(SitemAddressReqs);
                        break;
                    case 1:
                        addressSelector.setCities(shIitemAddressReqs);
                        break;
                    case 2:
                        addressSelector.setCities(quitemAddressReqs);
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector addressSelector, AddressSelector.Tab tab) {
            }
        });
    }

    /**
     * Fetches the children of prePara and stores them as the province list. The builder's return
     * value is not used, because the field assignment is what matters.
     */
    private void initPrePro(int prePara){
        disposable.add(
                Networks.getInstance().getApi().
                        getPLoc(prePara)
                        .compose(RxSchedulerHelper.io_main()).
                        subscribe(new Consumer<okhttp3.ResponseBody>() {
                                      @Override
                                      public void accept(okhttp3.ResponseBody body) {
                                          try {
                                              // A non-200 code or a parse error leaves
                                              // SitemAddressReqs as it was, which is empty at
                                              // start.
                                              provinceEntity = new Gson().fromJson(body.string(), CityJavaEntity.class);
                                              if (provinceEntity.getCode() == 200) {
                                                  getItemAddressSheng(provinceEntity);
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
     * Copies the agency status, name and id of each content entry into a fresh list, assigns it to
     * the province field, and returns it. Empty content gives an empty list.
     */
    private ArrayList<ItemAddressReq> getItemAddressSheng(CityJavaEntity provinceEntity){
        SitemAddressReqs = new ArrayList<>();
        for (int i = 0; i <provinceEntity.getContent().size(); i++) {
            ItemAddressReq itemAddressReq = new ItemAddressReq();
            itemAddressReq.setAgency_status(provinceEntity.getContent().get(i).getAgency_status());
            itemAddressReq.setArea_name(provinceEntity.getContent().get(i).getArea_name());
            itemAddressReq.setId(provinceEntity.getContent().get(i).getId());
            SitemAddressReqs.add(itemAddressReq);
        }
        return SitemAddressReqs;
    }
    /**
     * Same copy for the city level; the new list becomes shIitemAddressReqs, which tab 1 and the
     * case 1 id lookup read.
     */
    private ArrayList<ItemAddressReq> getItemAddressShi(CityJavaEntity cityEntity){
        shIitemAddressReqs = new ArrayList<>();
        for (int i = 0; i <cityEntity.getContent().size(); i++) {
            ItemAddressReq itemAddressReq = new ItemAddressReq();
            itemAddressReq.setAgency_status(cityEntity.getContent().get(i).getAgency_status());
            itemAddressReq.setArea_name(cityEntity.getContent().get(i).getArea_name());
            itemAddressReq.setId(cityEntity.getContent().get(i).getId());
            shIitemAddressReqs.add(itemAddressReq);
        }
        return shIitemAddressReqs;
    }
    /**
     * Same copy for the district level; the new list becomes quitemAddressReqs, which tab 2 and
     * the case 2 id lookup read.
     */
    private ArrayList<ItemAddressReq> getItemAddressQu(CityJavaEntity districtEntity){
        quitemAddressReqs = new ArrayList<>();
        for (int i = 0; i <districtEntity.getContent().size(); i++) {
            ItemAddressReq itemAddressReq = new ItemAddressReq();
            itemAddressReq.setAgency_status(districtEntity.getContent().get(i).getAgency_status());
            itemAddressReq.setArea_name(districtEntity.getContent().get(i).getArea_name());
            itemAddressReq.setId(districtEntity.getContent().get(i).getId());
            quitemAddressReqs.add(itemAddressReq);
        }
        return quitemAddressReqs;
    }
}
