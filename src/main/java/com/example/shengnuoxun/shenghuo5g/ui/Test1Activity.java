/*
 * Three-level address picker that fills three text views with the chosen province, city and
 * district names. initView loads the first-level list through getPLoc(1). The button opens a
 * bottom popup whose AddressSelector1 walks the levels: a pick on level 0 or 1 fetches the next
 * level's list by the chosen item's id and caches it in a field. The item listener and the tab
 * listener share those three list fields, so switching tabs shows the last list loaded for that
 * level. Every request goes into one CompositeDisposable, which is cleared on destroy.
 */
package com.example.shengnuoxun.shenghuo5g.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.citypicker1.AddressSelector1;
import com.example.shengnuoxun.shenghuo5g.citypicker1.CommonPopWindow1;
import com.example.shengnuoxun.shenghuo5g.citypicker1.ItemAddressReq1;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity1.CityJavaEntity1;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class Test1Activity extends BaseActivity3 {

    @BindView(R.id.sheng_but_txt)
    TextView shengButTxt;
    @BindView(R.id.shi_but_txt)
    TextView shiButTxt;
    @BindView(R.id.qu_but_txt)
    TextView quButTxt;

    /**
     * Id of the last picked item for each level, kept across popups; indexes 1 and 2 fall back to
     * "1" when no list entry matches.
     */
    private String[] saveId = new String[3];
    /**
     * Holds every getPLoc subscription so that onDestroy can cancel those still in flight.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private CityJavaEntity1 provinceEntity = new CityJavaEntity1();
    private CityJavaEntity1 cityEntity = new CityJavaEntity1();
    private CityJavaEntity1 districtEntity = new CityJavaEntity1();
    /**
     * Cached lists for levels 0, 1 and 2. The getItemAddress methods replace them with new
     * instances, and the tab listener reads whichever instance is current.
     */
    private ArrayList<ItemAddressReq1> SitemAddressReqs = new ArrayList<>();
    private ArrayList<ItemAddressReq1> shIitemAddressReqs = new ArrayList<>();
    private ArrayList<ItemAddressReq1> quitemAddressReqs = new ArrayList<>();

    @Override
    protected void initView() {
        // Passes 1 in the place where the later calls pass a picked item's id.
        initPrePro(1);
    }

    @OnClick({R.id.iv_login_back, R.id.but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.but:
                setAddressSelectorPopup(view);
                break;
        }
    }

    private void setAddressSelectorPopup(View view) {
        DisplayMetrics wm = getResources().getDisplayMetrics();
        // The popup takes 60% of the screen height, rounded: a 1920 px screen gives
        // Math.round(1152.0f) = 1152.
        int heightPixels = wm.heightPixels;
        //创建并显示popWindow
        CommonPopWindow1.newBuilder()
                .setView(R.layout.pop_address_selector_bottom1)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(LinearLayout.LayoutParams.MATCH_PARENT, Math.round((heightPixels * 0.6f)))
                .setViewOnClickListener((window, layoutView, layoutId) -> {
                    // Only the address-selector layout gets its selector and close button wired.
                    if (layoutId == R.layout.pop_address_selector_bottom1) {
                        ImageView img_guanbi = layoutView.findViewById(R.id.img_guanbi);
                        AddressSelector1 addressSelector = layoutView.findViewById(R.id.address);
                        dealWithAddressSelector(addressSelector, window);
                        //关闭
                        img_guanbi.setOnClickListener(view1 -> {
                            window.dismiss();
                        });
                    }
                }).setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .setBackgroundDrawable(new ColorDrawable(999999)).build(this)
                .showAsBottom(view);
    }

    /**
     * Sets up the selector for three tabs over the cached province list and installs the listeners
     * that drive the level-by-level fetching.
     */
    private void dealWithAddressSelector(AddressSelector1 addressSelector, PopupWindow window) {
        /**
         * 选择地址
         */
        final String[] cs = new String[3];
        addressSelector.setTabAmount(3);
        // Starts from whatever the province list holds now; if initPrePro has not answered yet,
        // this is the initial empty list.
        addressSelector.setCities(SitemAddressReqs);
        addressSelector.setLineColor(Color.parseColor("#D5A872"));//选中项横线颜色
        addressSelector.setTextEmptyColor(Color.parseColor("#000000"));//未选中颜色
        addressSelector.setListTextSelectedColor(Color.parseColor("#D5A872"));//选中项省市区字体颜色
        addressSelector.setTextSelectedColor(Color.parseColor("#D5A872"));//选中项颜色
        // position is the tab level and sax the index inside that level's list. The names go into
        // cs, which is local to this popup, so a new popup starts with none.
        addressSelector.setOnItemClickListener((selector, ci, position, sax) -> {
            switch (position) {
                case 0:
                    cs[0] = ci.getCityName();
                    saveId[0] = String.valueOf(SitemAddressReqs.get(sax).getId());
                    // Loads the children of the picked province for the city tab.
                    disposable.add(Networks.getInstance().getApi().getPLoc(SitemAddressReqs.get(sax).getId())
                            .compose(RxSchedulerHelper.io_main())
                            .subscribe(responseBody -> {
                                try {
                                    // The body is read once. Parse failures and non-200 codes
                                    // leave the selector showing an empty list.
                                    shIitemAddressReqs = new ArrayList<>();
                                    // Clearing the field also means a city pick made before this
                                    // answer arrives takes the out-of-range branch of case 1.
                                    selector.setCities(shIitemAddressReqs);
                                    cityEntity = new Gson().fromJson(responseBody.string(), CityJavaEntity1.class);
                                    if (cityEntity.getCode() == 200) {
                                        // getItemAddressShi refills the field and returns the same
                                        // list, so tab 1 and the selector share one instance.
                                        selector.setCities(getItemAddressShi(cityEntity));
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
                    break;
                case 1:
                    cs[1] = ci.getCityName();
                    // Stores 1 when sax is outside the second-level list.
                    saveId[1] = String.valueOf(sax < shIitemAddressReqs.size() ? shIitemAddressReqs.get(sax).getId() : 1);
                    // No request is sent in that case, so the district tab keeps whatever list it
                    // held before.
                    if (sax >= shIitemAddressReqs.size()) {
                        break;
                    }
                    // Loads the districts of the picked city. Unlike case 0, the old district list
                    // stays in place until a code-200 answer replaces it.
                    disposable.add(Networks.getInstance().getApi().getPLoc(shIitemAddressReqs.get(sax).getId())
                            .compose(RxSchedulerHelper.io_main())
                            .subscribe(responseBody -> {
                                try {
                                    districtEntity = new Gson().fromJson(responseBody.string(), CityJavaEntity1.class);
                                    if (districtEntity.getCode() == 200) {
                                        selector.setCities(getItemAddressQu(districtEntity));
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
                    break;
                case 2:
                    // Last level: no request is sent. The three names are copied to the text views
                    // and the popup closes.
                    cs[2] = ci.getCityName();
                    saveId[2] = String.valueOf(quitemAddressReqs.size() != 0 ? quitemAddressReqs.get(sax).getId() : 1);

                    shengButTxt.setText(cs[0]);
                    shiButTxt.setText(cs[1]);
                    quButTxt.setText(cs[2]);
                    window.dismiss();
                    break;
                default:
                    // Only three tabs are configured, so any other position ends in this
                    // exception.
                    throw new IllegalStateException("Unexpected value: " + position);
            }
        });
        addressSelector.setOnTabSelectedListener(new AddressSelector1.OnTabSelectedListener1() {
            @Override
            public void onTabSelected(AddressSelector1 selector, AddressSelector1.Tab tab) {
                // Switching tabs shows that level's cached list again without sending a new
                // request.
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
     * Fetches the children of loc and, on code 200, stores them as the level-0 list; other codes
     * and parse errors leave the previous list in place.
     */
    private void initPrePro(int loc) {
        disposable.add(Networks.getInstance().getApi().getPLoc(loc)//获取省份信息
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        provinceEntity = new Gson().fromJson(responseBody.string(), CityJavaEntity1.class);
                        if (provinceEntity.getCode() == 200) {
                            getItemAddressSheng(provinceEntity);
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
     * Copies only the name and id of each content entry into a new level-0 list, replacing the
     * field and returning that same list; getItemAddressShi and getItemAddressQu do the same for
     * levels 1 and 2.
     */
    private ArrayList<ItemAddressReq1> getItemAddressSheng(CityJavaEntity1 provinceEntity) {
        SitemAddressReqs = new ArrayList<>();
        for (int i = 0; i < provinceEntity.getContent().size(); i++) {
            ItemAddressReq1 itemAddressReq = new ItemAddressReq1();
            itemAddressReq.setArea_name(provinceEntity.getContent().get(i).getArea_name());
            itemAddressReq.setId(provinceEntity.getContent().get(i).getId());
            SitemAddressReqs.add(itemAddressReq);
        }
        return SitemAddressReqs;
    }

    private ArrayList<ItemAddressReq1> getItemAddressShi(CityJavaEntity1 provinceEntity) {
        shIitemAddressReqs = new ArrayList<>();
        for (int i = 0; i < provinceEntity.getContent().size(); i++) {
            ItemAddressReq1 itemAddressReq = new ItemAddressReq1();
            itemAddressReq.setArea_name(provinceEntity.getContent().get(i).getArea_name());
            itemAddressReq.setId(provinceEntity.getContent().get(i).getId());
            shIitemAddressReqs.add(itemAddressReq);
        }
        return shIitemAddressReqs;
    }

    private ArrayList<ItemAddressReq1> getItemAddressQu(CityJavaEntity1 provinceEntity) {
        quitemAddressReqs = new ArrayList<>();
        for (int i = 0; i < provinceEntity.getContent().size(); i++) {
            ItemAddressReq1 itemAddressReq = new ItemAddressReq1();
            itemAddressReq.setArea_name(provinceEntity.getContent().get(i).getArea_name());
            itemAddressReq.setId(provinceEntity.getContent().get(i).getId());
            quitemAddressReqs.add(itemAddressReq);
        }
        return quitemAddressReqs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the three text views and both click handlers; the code here uses them only from
        // click callbacks and the case-2 selection.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending getPLoc calls so that late answers are not delivered to a destroyed
        // screen.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        // Layout holding every bound id and the button that opens the popup.
        return R.layout.activity_test1;
    }

    @Override
    protected void setListener() {

    }
}
