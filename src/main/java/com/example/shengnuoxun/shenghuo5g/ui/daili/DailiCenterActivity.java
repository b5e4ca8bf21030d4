/*
 * Builds a dashboard of the user's profile, points, earnings, team counts and a ten-day list, and
 * refetches it from _gerencenter each time the activity resumes. onResume fills the shared request
 * map and subscribes. The callback picks one of four role layouts from u_vip, u_type and
 * u_is_agency by toggling view visibility and task texts, then fills the common fields. onPause
 * clears the CompositeDisposable so a late response is dropped, and the next onResume adds a fresh
 * request. A tap on zhedie shows or hides the ten-day list.
 */
package com.example.shengnuoxun.shenghuo5g.ui.daili;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.TenDayAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.GerenCenterBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.mypartner.MypartnerActivity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailiCenterActivity extends BaseActivity3 {
    @BindView(R.id.zhedie)
    LinearLayout zhedie;
    @BindView(R.id.center_cycle)
    RecyclerView centerCycle;
    private TenDayAdapter adapter;
    /**
     * Shared with TenDayAdapter by reference; responses clear and refill it in place, so it must
     * not be reassigned.
     */
    private List<GerenCenterBean.ContentBean.TenDays> list = new ArrayList<>();
    /**
     * True means the next tap on zhedie shows centerCycle. It starts true, so the first tap shows
     * the list, the second hides it, and so on.
     */
    private Boolean show = true;
    @BindView(R.id.img_head_portrait)
    HeadImageView imgHeadPortrait;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.geren_jifen)
    TextView gerenJifen;
    @BindView(R.id.tuandui_jifen)
    TextView tuanduiJifen;
    @BindView(R.id.leijishouyi)
    TextView leijishouyi;
    @BindView(R.id.benyueshouyi)
    TextView benyueshouyi;
    @BindView(R.id.benrishouyi)
    TextView benrishouyi;
    @BindView(R.id.team_num)
    TextView teamNum;
    @BindView(R.id.team_ri)
    TextView teamRi;
    @BindView(R.id.team_zhou)
    TextView teamZhou;
    @BindView(R.id.team_yue)
    TextView teamYue;
    @BindView(R.id.renwu_day)
    TextView renwuDay;
    @BindView(R.id.renwu_shiji)
    TextView renwuShiji;
    @BindView(R.id.vip1)
    LinearLayout vip1;
    @BindView(R.id.vip2)
    LinearLayout vip2;
    @BindView(R.id.vip3)
    LinearLayout vip3;
    @BindView(R.id.vip4)
    LinearLayout vip4;
    @BindView(R.id.dengji)
    ImageView dengji;
    @BindView(R.id.jinri_renwuss)
    TextView jinriRenwuss;
    @BindView(R.id.dengji1)
    ImageView dengji1;
    @BindView(R.id.dengji2)
    ImageView dengji2;
    @BindView(R.id.my_ck)
    TextView myCk;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Request parameters, rewritten with the same four keys on every onResume so the latest token
     * and version are sent each time.
     */
    private Map<String, String> map = new HashMap<>();
    @BindView(R.id.ck_shouyi_time)
    TextView ckShouyiTime;
    @BindView(R.id.ck_shouyi_lin)
    LinearLayout ckShouyiLin;
    @BindView(R.id.shouyi_jieshu)
    TextView shouyiJieshu;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected void setListener() {
        zhedie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (show) {
                    centerCycle.setVisibility(View.VISIBLE);
                    show = false;
                } else {
                    centerCycle.setVisibility(View.GONE);
                    show = true;
                }
            }
        });
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        centerCycle.setLayoutManager(mLayoutManager);
        centerCycle.setHasFixedSize(true);
        adapter = new TenDayAdapter(mContext, list);
        centerCycle.setAdapter(adapter);
    }

    /**
     * Left empty because loading happens in onResume, which runs every time the screen comes back
     * to the foreground, not just once.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // Each resume starts a new request. Any earlier one was cleared in onPause, so only the
        // latest request can deliver.
        disposable.add(Networks.getInstance().getApi()._gerencenter(map)
                .compose(RxSchedulerHelper.io_main()).subscribe(
                        bean -> {
                            // A non-200 code skips every view update except emptying the ten-day
                            // list, so the header fields keep what the last successful response
                            // set.
                            if (bean.getCode() == 200) {
                                // The role strings are compared with equals called on the value
                                // itself, in the order u_vip, u_type, u_is_agency. A null value
                                // reached in that order throws, which RxJava routes to the error
                                // consumer and which stops all later updates.
                                String u_account = bean.getContent().getUser_info().getU_account();
                                String u_headpic = bean.getContent().getUser_info().getU_headpic();
                                String u_name = bean.getContent().getUser_info().getU_name();
                                String u_vip = bean.getContent().getUser_info().getU_vip();
                                String u_is_agency = bean.getContent().getUser_info().getU_is_agency();
                                String u_type = bean.getContent().getUser_info().getU_type();
                                //创客时间
                                String end_time = bean.getContent().getEnd_time();
                                //创客是否结束
                                String is_end = bean.getContent().getIs_end();

                                //当u_vip为1，则为代理
                                if (u_vip.equals("1")) {
                                    // Order of checks: u_vip "1" wins regardless of the other
                                    // fields, then u_type "1", then u_is_agency "1", and anything
                                    // else is treated as a guest. Branches only set some views.
                                    // This branch restores vip3 and vip4 after another branch
                                    // hid them.
                                    Log.e("身份", "代理");
                                    //代理等级---只会是第一个照片
                                    dengji.setVisibility(View.VISIBLE);
                                    // This is the only branch that shows myCk. The other branches
                                    // hide it.
                                    dengji2.setVisibility(View.GONE);
                                    // dengji1 and dengji2 are hidden so only the dengji badge
                                    // shows for this role.
                                    dengji1.setVisibility(View.GONE);
                                    vip3.setVisibility(View.VISIBLE);
                                    vip4.setVisibility(View.VISIBLE);
                                    // This role, the member role and the guest role show
                                    // jinriRenwuss; only the creator branch hides it.
                                    jinriRenwuss.setVisibility(View.VISIBLE);
                                    //显示我的创客
                                    myCk.setVisibility(View.VISIBLE);
                                    //显示创客收益时间
                                    ckShouyiLin.setVisibility(View.VISIBLE);
                                    //创客任务量
                                    renwuDay.setText(bean.getContent().getTask().getToday_task() + "人");
                                    //创客完成量
                                    renwuShiji.setText(bean.getContent().getTask().getTask_complet() + "人");

                                } else {
                                    //类型为1则是创客
                                    if (u_type.equals("1")) {
                                        // Creator role: shows vip3 but not vip4, shows only the
                                        // dengji1 badge, and shows the ck earnings-time row.
                                        Log.e("身份", "创客");
                                        vip4.setVisibility(View.GONE);
                                        vip3.setVisibility(View.VISIBLE);
                                        myCk.setVisibility(View.GONE);
                                        dengji1.setVisibility(View.VISIBLE);
                                        dengji.setVisibility(View.GONE);
                                        dengji2.setVisibility(View.GONE);


                                        // renwuDay reads from ck_task instead of task and joins
                                        // start, end and total. For example, start 1, end 7 and
                                        // total 30 give 1--7任务30人. renwuShiji here shows
                                        // task_complet without the 人 suffix.
                                        Log.e("白银", "111111");
                                        //显示创客收益时间
                                        ckShouyiLin.setVisibility(View.VISIBLE);
                                        //隐藏今日任务量
                                        jinriRenwuss.setVisibility(View.GONE);

                                        //创客任务量
                                        renwuDay.setText(bean.getContent().getCk_task().getTask_start() + "--" + bean.getContent().getCk_task().getTask_end() + "任务" + bean.getContent().getCk_task().getTask_total() + "人");
                                        //创客完成量
                                        renwuShiji.setText(bean.getContent().getCk_task().getTask_complet());


                                    } else {
                                        //剩下两种类型，普通会员和游客
                                        //u_is_agency为1则为会员，否则为游客
                                        if (u_is_agency.equals("1")) {
                                            // Member role hides vip3, vip4, the earnings-time row
                                            // and myCk, and leaves only the dengji2 badge visible.
                                            Log.e("身份", "会员");
                                            myCk.setVisibility(View.GONE);
                                            jinriRenwuss.setVisibility(View.VISIBLE);

                                            vip4.setVisibility(View.GONE);
                                            vip3.setVisibility(View.GONE);
                                            dengji2.setVisibility(View.VISIBLE);
                                            ckShouyiLin.setVisibility(View.GONE);
                                            //会员身份
                                            dengji.setVisibility(View.GONE);
                                            dengji1.setVisibility(View.GONE);
                                            //创客任务量
                                            renwuDay.setText(bean.getContent().getTask().getToday_task() + "人");
                                            //创客完成量
                                            renwuShiji.setText(bean.getContent().getTask().getTask_complet() + "人");


                                        } else {
                                            // Sets the same vip, myCk and earnings-time visibility
                                            // as the member branch but touches no badge, so
                                            // dengji, dengji1 and dengji2 keep their state from
                                            // the layout or from an earlier response.
                                            Log.e("身份", "游客");
                                            myCk.setVisibility(View.GONE);
                                            jinriRenwuss.setVisibility(View.VISIBLE);
                                            vip4.setVisibility(View.GONE);
                                            vip3.setVisibility(View.GONE);
                                            ckShouyiLin.setVisibility(View.GONE);
                                            //创客任务量
                                            renwuDay.setText(bean.getContent().getTask().getToday_task() + "人");
                                            //创客完成量
                                            renwuShiji.setText(bean.getContent().getTask().getTask_complet() + "人");
                                        }

                                    }

                                }


                                // These common fields are set after the role branch on every 200
                                // response, whatever the role.
                                tel.setText(u_account);
                                nickName.setText(u_name);
                                // An empty headpic shows the no_data drawable; otherwise Glide
                                // loads the string as the image source into the head view.
                                if (u_headpic.isEmpty()) {
                                    Log.e("头像", "无");
                                    imgHeadPortrait.setImageResource(R.drawable.no_data);
                                } else {
                                    Log.e("头像", u_headpic);
                                    Glide.with(mContext).load(u_headpic).into(imgHeadPortrait);
                                }
                                // Three outcomes: an empty or null is_end leaves shouyiJieshu
                                // untouched, "1" hides it, and any other value shows it.
                                if (TextUtils.isEmpty(is_end)) {
                                    Log.e("收益", "无创客收益结束");

                                } else {
                                    if ("1".equals(is_end)) {
                                        Log.e("创客收益结束", String.valueOf(is_end));
                                        //收益结束
                                        shouyiJieshu.setVisibility(View.GONE);

                                    } else {
                                        //显示收益结束
                                        shouyiJieshu.setVisibility(View.VISIBLE);
                                        Log.e("收益", "有创客收益");
                                    }

                                }
                                //创客时间
                                if (!TextUtils.isEmpty(end_time)) {
                                    // Only a non-empty end_time replaces ckShouyiTime's text;
                                    // otherwise the text from before stays.
                                    Log.e("创客结束时间", end_time);
                                    ckShouyiTime.setText(end_time);
                                }

                                //个人积分
                                double dou_ge = Double.parseDouble(bean.getContent().getMoney().getTotal_czmoney()) / 100;
                                // MoneyUtils.Keeptwo's result only goes to the log; the TextView
                                // gets the plain String.valueOf form.
                                Log.e("个人积分", MoneyUtils.Keeptwo(dou_ge));
                                Log.e("个人积分dou", String.valueOf(dou_ge));
                                // Amounts arrive as strings and are divided by 100. For example,
                                // "250" shows 2.5 and "100" shows 1.0, because
                                // String.valueOf(double) keeps at least one decimal digit. A
                                // non-numeric string makes parseDouble throw and stops the
                                // remaining updates.
                                gerenJifen.setText(String.valueOf(dou_ge));
                                //团队积分
                                double dou_tuandui = Double.parseDouble(bean.getContent().getMoney().getUser_fxmoney()) / 100;
                                Log.e("团队积分", MoneyUtils.Keeptwo(dou_tuandui));
                                Log.e("团队积分dou", String.valueOf(dou_tuandui));
                                tuanduiJifen.setText(String.valueOf(dou_tuandui));
                                //累计收益
                                double dou_lei = Double.parseDouble(bean.getContent().getMy_balance().getTotal()) / 100;
                                // The same divide-by-100 conversion is applied to the total, daily
                                // and monthly balance values.
                                leijishouyi.setText(String.valueOf(dou_lei));
                                //本日收益
                                double dou_ri = Double.parseDouble(bean.getContent().getMy_balance().getToday_total()) / 100;
                                benrishouyi.setText(String.valueOf(dou_ri));
                                //本月收益
                                double dou_yue = Double.parseDouble(bean.getContent().getMy_balance().getMonth_total()) / 100;
                                benyueshouyi.setText(String.valueOf(dou_yue));

                                //下级人数
                                teamNum.setText(bean.getContent().getMy_team().getTeam_num() + "人");
                                //日
                                teamRi.setText(bean.getContent().getMy_team().getToday_num() + "人");
                                //周
                                teamZhou.setText(bean.getContent().getMy_team().getWeek_num() + "人");
                                //月
                                teamYue.setText(bean.getContent().getMy_team().getMonth_num() + "人");
                                //收益列表
                                list.clear();
                                // The ten-day list is replaced in place, and notifyDataSetChanged
                                // redraws centerCycle whether or not zhedie has it shown.
                                list.addAll(bean.getContent().getTen_days());
                                adapter.notifyDataSetChanged();
                            } else {
                                //全部为空
                                list.clear();
                                adapter.notifyDataSetChanged();

                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Exceptions from the request and those thrown inside the success
                                // lambda above both end up here, so the screen keeps its previous
                                // state.
                                super.accept(e);
                            }
                        }));
    }


    @Override
    protected void onPause() {
        super.onPause();
        // clear rather than dispose keeps the composite usable, so the next onResume can add its
        // request.
        disposable.clear();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_daili_center;

    }

    @OnClick({R.id.hhr_but, R.id.my_ck,R.id.tv_back})
    public void onViewClicked(View view) {
        // Three ids reach this handler through the binding class: hhr_but opens MypartnerActivity,
        // my_ck opens CkCenterActivity and tv_back closes this screen.
        switch (view.getId()) {
            case R.id.hhr_but:
                startActivity(new Intent(mContext, MypartnerActivity.class));
                break;
            case R.id.my_ck:
                startActivity(new Intent(mContext, CkCenterActivity.class));
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the bound fields are null until this line;
        // onResume, which uses them, comes later in the lifecycle.
        ButterKnife.bind(this);
    }


}
