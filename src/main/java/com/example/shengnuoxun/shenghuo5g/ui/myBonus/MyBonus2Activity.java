/*
 * Shows the user's two bonus balances above a tabbed pager of bonus lists, where the tabs depend
 * on the account. initView creates empty title and fragment lists and requests the user info. The
 * response decides which fragments and titles go into those lists, then builds the adapter and
 * links the ViewPager with the TabLayout. Each onResume requests the balances again with the same
 * parameter map, keeps the formatted amounts in result2 and result3, and shows them. The two
 * action buttons open CashAdvanceActivity with a type and the last stored amount, and onDestroy
 * clears every pending request.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myBonus;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.MsgContentFragmentAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment.ActBonusFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment.AllBonusFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment.CreditBonusFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment.PartnerBonusFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment.ShopBonusFragment;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.myBonus.cashadvance.CashAdvanceActivity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyBonus2Activity extends BaseActivity3 {
    @BindView(R.id.jiangli_money)
    TextView jiangliMoney;
    @BindView(R.id.share_money)
    TextView shareMoney;
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    /**
     * Tab titles, where index i names the fragment at index i of fragments, so both lists must be
     * filled in the same order.
     */
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    MsgContentFragmentAdapter msgContentFragmentAdapter;
    /**
     * Request parameters shared by both calls. getData sends this map without filling it, so its
     * keys come only from getmyinfo.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Holds every network subscription so onDestroy can cancel responses that would otherwise
     * arrive after the views are gone.
     */
    private CompositeDisposable disposable=new CompositeDisposable();
    private String fx_money;
    private String cz_money;
    /**
     * Formatted share balance taken from fx_money and sent as the money extra for type 2. It stays
     * null until a balance response succeeds.
     */
    private String result2;
    /**
     * Formatted reward balance taken from cz_money and sent as the money extra for type 1. It
     * stays null until a balance response succeeds.
     */
    private String result3;
    static final int NUM_ITEMS = 6;
    private String[] strings=new String[]{"A","B","C","D","E","F"};
    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_bonus3;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Both lists start empty. Tabs appear only when the user-info response arrives with code
        // 200, so for any other code or an error the pager gets no adapter.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        getmyinfo();
        // This runs right after the request starts, so it can log before the response has added
        // any title.
        Log.e("list长度",String.valueOf(titles.size()));
    }

    private void getmyinfo() {
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        disposable.add(Networks.getInstance()
                .getApi()
                .getUserInfo(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        // The body is read as a string and parsed. Any parse error, missing key or
                        // non-numeric code lands in the catch below, and the tabs are not built.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        if (code == 200) {
                            // content arrives as a JSON string and is parsed a second time.
                            // getString throws if any listed key is absent, so every one must be
                            // present even though only u_vip, u_type and u_is_agency choose the
                            // tabs.
                            JSONObject content = new JSONObject(jsonObject.getString("content"));
                            String headpic = content.getString("u_headpic");
                            String u_account = content.getString("u_account");
                            String phone = content.getString("u_tel");
                            String u_id = content.getString("u_id");
                            String u_vip = content.getString("u_vip");
                            String u_type = content.getString("u_type");
                            String u_is_agency= content.getString("u_is_agency");


                            // u_vip is checked first, so a VIP gets all five tabs whatever u_type
                            // or u_is_agency hold. A flag counts only when it is exactly the
                            // string "1".
                            if ("1".equals(u_vip)) {
                                fragments.add(new AllBonusFragment());
                                fragments.add(new ShopBonusFragment());
                                fragments.add(new CreditBonusFragment());
                                fragments.add(new ActBonusFragment());
                                fragments.add(new PartnerBonusFragment());
                                titles.add("全部奖励");
                                titles.add("购物奖励");
                                titles.add("充值奖励");
                                titles.add("代理奖励");
                                titles.add("合伙人奖励");
                                // The adapter receives the same list objects that were just
                                // filled, in the same order as the titles.
                                msgContentFragmentAdapter = new MsgContentFragmentAdapter(getSupportFragmentManager(), fragments, titles);
                                viewPage.setAdapter(msgContentFragmentAdapter);
                                // The page listener moves the tab indicator as pages scroll, while
                                // setupWithViewPager makes tab clicks select pages.
                                viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabTitle));
                                tabTitle.setupWithViewPager(viewPage);

                            }else if ("1".equals(u_type)){
                                fragments.add(new AllBonusFragment());
                                fragments.add(new ShopBonusFragment());
                                fragments.add(new CreditBonusFragment());
                                fragments.add(new PartnerBonusFragment());
                                titles.add("全部奖励");
                                titles.add("购物奖励");
                                titles.add("充值奖励");
                                titles.add("合伙人奖励");
                                msgContentFragmentAdapter = new MsgContentFragmentAdapter(getSupportFragmentManager(), fragments, titles);
                                viewPage.setAdapter(msgContentFragmentAdapter);
                                viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabTitle));
                                tabTitle.setupWithViewPager(viewPage);

                            }else if ("1".equals(u_is_agency)){
                                fragments.add(new AllBonusFragment());
                                fragments.add(new ShopBonusFragment());
                                fragments.add(new CreditBonusFragment());
                                fragments.add(new PartnerBonusFragment());
                                titles.add("全部奖励");
                                titles.add("购物奖励");
                                titles.add("充值奖励");
                                titles.add("合伙人奖励");
                                msgContentFragmentAdapter = new MsgContentFragmentAdapter(getSupportFragmentManager(), fragments, titles);
                                viewPage.setAdapter(msgContentFragmentAdapter);
                                viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabTitle));
                                tabTitle.setupWithViewPager(viewPage);

                            }else {
                                fragments.add(new AllBonusFragment());
                                fragments.add(new ShopBonusFragment());
                                fragments.add(new CreditBonusFragment());
                                titles.add("全部奖励");
                                titles.add("购物奖励");
                                titles.add("充值奖励");
                                msgContentFragmentAdapter = new MsgContentFragmentAdapter(getSupportFragmentManager(), fragments, titles);
                                viewPage.setAdapter(msgContentFragmentAdapter);
                                viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabTitle));
                                tabTitle.setupWithViewPager(viewPage);

                            }
                        }
                    } catch (Exception e) {
                        // Parse failures are only printed, and the screen is left without tabs.
                        e.printStackTrace();
                    }
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Stream errors such as network failures go through ErrorConsumer's own
                        // handling unchanged.
                        super.accept(e);
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balances are fetched each time the screen resumes, so they are requested again after
        // returning from CashAdvanceActivity.
        getData();
    }

    @Override
    protected void onDestroy() {
        // clear disposes every request still in flight, so no callback writes to views after
        // destruction.
        disposable.clear();
        super.onDestroy();
    }
    /**
     * Each call adds one more subscription to disposable. Earlier ones stay until they finish or
     * onDestroy clears them.
     */
    private void getData(){
        disposable.add(Networks.getInstance()
                .getApi()
                .getMyMoney(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        JSONObject jsonobject=new JSONObject(responseBody.string());
                        int code=jsonobject.getInt("code");
                        String status=jsonobject.getString("status");
                        if (code==200){
                            JSONObject jsonObject1=new JSONObject(jsonobject.getString("content"));
                            fx_money=jsonObject1.getString("fx_money");
                            cz_money=jsonObject1.getString("cz_money");
                            // Amounts arrive as strings in hundredths. For example, fx_money
                            // "12345" parses to 12345.0 and divides to 123.45 before
                            // MoneyUtils.Keeptwo formats it. A non-numeric value throws into the
                            // catch and leaves the old text.
                            double v = Double.parseDouble(fx_money);
                            double value=v/100;
                            double v1 = Double.parseDouble(cz_money);
                            double value1 = v1 / 100;
                            // Only the exact string "0" takes this branch, which puts "0" in front
                            // of Keeptwo's text. Values such as "00" or "0.00" go to the else
                            // branch.
                            if ("0".equals(fx_money)){
                                result2 = "0" + MoneyUtils.Keeptwo(value);
                                shareMoney.setText(result2);
                            }else {
                                result2 = MoneyUtils.Keeptwo(value);
                                shareMoney.setText(result2);
                            }
                            // The same rule applies to cz_money, whose text goes to jiangliMoney
                            // and result3.
                            if ("0".equals(cz_money)){
                                result3 = "0" + MoneyUtils.Keeptwo(value1);
                                jiangliMoney.setText(result3);
                            }else {
                                result3 = MoneyUtils.Keeptwo(value1);
                                jiangliMoney.setText(result3);
                            }

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                },new ErrorConsumer(){
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }

    @Override
    protected void setListener() {
        // The listener's callbacks do nothing. Pages and tabs stay in step through the links made
        // in getmyinfo.
        tabTitle.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Both action buttons open the same screen and differ only in the extras. but_chognzhi sends
     * type 1 with the cz_money text, and but_tixian sends type 2 with the fx_money text.
     */
    @OnClick({R.id.iv_login_back, R.id.but_chognzhi, R.id.but_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.but_chognzhi:
                Intent intent1 = new Intent(mContext, CashAdvanceActivity.class);
                intent1.putExtra("type",1);
                // If no balance response has succeeded yet, result3 is null and so is this extra.
                intent1.putExtra("money",result3);
                startActivity(intent1);
                break;
            case R.id.but_tixian:
                Intent intent = new Intent(mContext, CashAdvanceActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("money",result2);
                startActivity(intent);
                break;
        }
    }

}
