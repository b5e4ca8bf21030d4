/*
 * Shows the user's share and reward balances above one container that displays a single bonus list
 * at a time, chosen by a row of text buttons. initView fills the request map, asks for the user
 * info to reveal the but_4 and but_5 choices when the flags allow, and shows the shop list first.
 * Each list fragment is created once and afterwards only hidden or shown in one transaction, and
 * fragments the FragmentManager already holds after recreation are reused. Balances are fetched on
 * every resume, and the two action buttons open CashAdvanceActivity with a type and the last shown
 * amount.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myBonus;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment.ActBonusFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment.CreditBonusFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment.PartnerBonusFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.myBonusFragment.ShopBonusFragment;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.myBonus.cashadvance.CashAdvanceActivity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyBonusActivity extends BaseActivity3 {

    /**
     * Cached list fragments. Each is null until it is first shown or found in the FragmentManager,
     * and hideFragment relies on those null checks.
     */
    private ShopBonusFragment f2;
    private CreditBonusFragment f3;
    private ActBonusFragment f4;
    private PartnerBonusFragment f5;

    @BindView(R.id.share_money)
    TextView shareMoney;
    @BindView(R.id.jiangli_money)
    TextView jiangliMoney;
    /**
     * Made visible only by getmyinfo: but_4 when u_vip is "1" and but_5 when u_is_agency is "1".
     * Nothing here hides them again.
     */
    @BindView(R.id.but_4)
    LinearLayout but4;
    @BindView(R.id.but_5)
    LinearLayout but5;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Labels of the five choices. onViewClicked colors the selected one red and the rest color1.
     */
    @BindView(R.id.jianglitxt_1)
    TextView jianglitxt1;
    @BindView(R.id.jianglitxt_2)
    TextView jianglitxt2;
    @BindView(R.id.jianglitxt_3)
    TextView jianglitxt3;
    @BindView(R.id.jianglitxt_4)
    TextView jianglitxt4;
    @BindView(R.id.jianglitxt_5)
    TextView jianglitxt5;
    private String fx_money;
    private String cz_money;
    private String result2;
    private String result3;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The latest balance request, kept so the next getData can cancel it.
     */
    private Disposable moneyRequest;
    private Map<String, String> map = new HashMap<>();
    /**
     * s11 and s12 hold the share and reward amounts as shown and are sent as money extras. Both
     * are null until a balance response succeeds.
     */
    private String s11;
    private String s12;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_bonus1;
    }

    @Override
    protected void initData() {
        // Marks the second label as selected, to match the shop list that initView shows first.
        jianglitxt2.setTextColor(getResources().getColor(R.color.red));

    }

    @Override
    protected void initView() {
        // The map must be filled before either request, because getData, run from onResume, reuses
        // it.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        getmyinfo();
        // The shop list is shown at once, without waiting for the user info.
        initFragment2();

    }

    private void getmyinfo() {
        disposable.add(Networks.getInstance()
                .getApi()
                .getUserInfo(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        if (code == 200) {
                            // content is a nested JSON string. getString throws for any missing
                            // key, which skips both visibility changes.
                            JSONObject content = new JSONObject(jsonObject.getString("content"));
                            String headpic = content.getString("u_headpic");
                            String u_account = content.getString("u_account");
                            String phone = content.getString("u_tel");
                            String u_id = content.getString("u_id");
                            String u_vip = content.getString("u_vip");
                            String u_type = content.getString("u_type");
                            String u_is_agency = content.getString("u_is_agency");


                            // Each flag must be exactly "1". Any other value, or an error, leaves
                            // that button's visibility unchanged.
                            if ("1".equals(u_is_agency)) {
                                but5.setVisibility(View.VISIBLE);
                            }
                            if ("1".equals(u_vip)) {
                                but4.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer(){
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));

    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    private void getData() {
        // CompositeDisposable.remove also disposes the old request. A response still pending from
        // an earlier resume is dropped, and only the latest one updates the views.
        if (moneyRequest != null) {
            disposable.remove(moneyRequest);
        }
        disposable.add(moneyRequest = Networks.getInstance()
                .getApi()
                .getMyMoney(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        JSONObject jsonobject = new JSONObject(responseBody.string());
                        int code = jsonobject.getInt("code");
                        String status = jsonobject.getString("status");
                        if (code == 200) {
                            JSONObject jsonObject1 = new JSONObject(jsonobject.getString("content"));
                            fx_money = jsonObject1.getString("fx_money");
                            cz_money = jsonObject1.getString("cz_money");
                            // Raw amounts are in hundredths and are shown without formatting. For
                            // example, fx_money "12345" gives 123.45 and the text "123.45", while
                            // "100" gives 1.0 and the text "1.0". A non-numeric value throws into
                            // the catch and leaves the previous text.
                            double v = Double.parseDouble(fx_money);
                            double value = v / 100;
                            double v1 = Double.parseDouble(cz_money);
                            double v2 = v1 / 100;
                            s11 = String.valueOf(value);
                            shareMoney.setText(s11);
                            String s1 = String.valueOf(v2);
                            jiangliMoney.setText(s1);
                            // s12 repeats the reward text for the recharge button's extra.
                            s12 = String.valueOf(v2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }


    @Override
    protected void setListener() {

    }

    /*
     * 使用hide和show切换Fragment，已创建的Fragment不再重复创建
     * */

    private void initFragment2() {
        // Looking up existing fragments first means that after the activity is recreated, the
        // restored ones are reused instead of adding another copy to the container.
        FragmentManager fm = getSupportFragmentManager();
        findRestoredFragments(fm);
        FragmentTransaction ft = fm.beginTransaction();
        //如果先前没有创建过fragment，则创建一个新的并加载
        if (f2 == null) {
            f2 = new ShopBonusFragment();
            // The add, the hides and the show all go into one transaction, so the switch appears
            // as a single change.
            ft.add(R.id.fragment, f2);
        }
        // Hides every cached fragment, including the one about to be shown. The show that follows
        // in the same transaction leaves only that one visible.
        hideFragment(ft);
        ft.show(f2);
        ft.commit();
    }

    /**
     * Unlike initFragment2, this does not search the FragmentManager. It relies on the fields set
     * by the initFragment2 call made in initView.
     */
    private void initFragment3() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        //如果先前没有创建过fragment，则创建一个新的并加载
        if (f3 == null) {
            f3 = new CreditBonusFragment();
            ft.add(R.id.fragment, f3);
        }
        hideFragment(ft);
        ft.show(f3);
        ft.commit();
    }

    private void initFragment4() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        //如果先前没有创建过fragment，则创建一个新的并加载
        if (f4 == null) {
            f4 = new ActBonusFragment();
            ft.add(R.id.fragment, f4);
        }
        hideFragment(ft);
        ft.show(f4);
        ft.commit();
    }

    private void initFragment5() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        //如果先前没有创建过fragment，则创建一个新的并加载
        if (f5 == null) {
            f5 = new PartnerBonusFragment();
            ft.add(R.id.fragment, f5);
        }
        hideFragment(ft);
        ft.show(f5);
        ft.commit();
    }


    private void findRestoredFragments(FragmentManager fm) {
        // Matching is by type, so if a type appears more than once, the last match in the list is
        // kept.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ShopBonusFragment) {
                f2 = (ShopBonusFragment) f;
            } else if (f instanceof CreditBonusFragment) {
                f3 = (CreditBonusFragment) f;
            } else if (f instanceof ActBonusFragment) {
                f4 = (ActBonusFragment) f;
            } else if (f instanceof PartnerBonusFragment) {
                f5 = (PartnerBonusFragment) f;
            }
        }
    }

    /*
     * 隐藏所有的fragment
     * */
    private void hideFragment(FragmentTransaction transaction) {
        // The null checks skip fragments that were never created.
        if (f2 != null) {
            transaction.hide(f2);
        }
        if (f3 != null) {
            transaction.hide(f3);
        }
        if (f4 != null) {
            transaction.hide(f4);
        }
        if (f5 != null) {
            transaction.hide(f5);
        }
    }


    @OnClick({R.id.iv_login_back, R.id.but_1, R.id.but_2, R.id.but_3, R.id.but_4, R.id.but_5, R.id.but_chognzhi, R.id.but_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.but_1:
                jianglitxt1.setTextColor(getResources().getColor(R.color.red));
                jianglitxt2.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt3.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt4.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt5.setTextColor(getResources().getColor(R.color.color1));

                break;
            // Each choice recolors all five labels, red for the chosen one and color1 for the
            // others, then shows its fragment.
            case R.id.but_2:
                jianglitxt1.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt2.setTextColor(getResources().getColor(R.color.red));
                jianglitxt3.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt4.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt5.setTextColor(getResources().getColor(R.color.color1));

                initFragment2();
                break;
            case R.id.but_3:
                jianglitxt1.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt2.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt3.setTextColor(getResources().getColor(R.color.red));
                jianglitxt4.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt5.setTextColor(getResources().getColor(R.color.color1));

                initFragment3();
                break;
            case R.id.but_4:
                jianglitxt1.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt2.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt3.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt4.setTextColor(getResources().getColor(R.color.red));
                jianglitxt5.setTextColor(getResources().getColor(R.color.color1));

                initFragment4();
                break;
            case R.id.but_5:
                jianglitxt1.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt2.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt3.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt4.setTextColor(getResources().getColor(R.color.color1));
                jianglitxt5.setTextColor(getResources().getColor(R.color.red));

                initFragment5();
                break;
            // Recharge sends type 1 with the reward amount s12, and withdraw sends type 2 with the
            // share amount s11. Either extra is null before the first balance response.
            case R.id.but_chognzhi:
                Intent intent1 = new Intent(mContext, CashAdvanceActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("money", s12);
                startActivity(intent1);
                break;
            case R.id.but_tixian:
                Intent intent = new Intent(mContext, CashAdvanceActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("money", s11);
                startActivity(intent);
                break;
        }
    }
}
