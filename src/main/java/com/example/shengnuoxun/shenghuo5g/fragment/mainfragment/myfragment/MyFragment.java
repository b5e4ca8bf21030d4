/*
 * Shows the signed-in user's personal centre page. Each time the fragment resumes it requests the
 * user's profile, fills in the account, name and avatar, and picks which membership sections to
 * show from the reply's flags. The request is held in one CompositeDisposable that onPause clears,
 * so a reply that arrives after the page pauses is never applied to the views. Taps on the bound
 * entries open the matching activities. The share entry opens a popup whose two buttons send the
 * same web-page message to a WeChat chat or to Moments through the API object held by
 * MyApplication.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.daili.DailiInfoActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.ElectCardListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.OilCardListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.PhoneCardListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.WaterCardListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myBonus.MyBonusActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myaddress.MyAddressActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myinformation.InformationActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myorder.MyorderActivity;
import com.example.shengnuoxun.shenghuo5g.ui.mypartner.MypartnerActivity;
import com.example.shengnuoxun.shenghuo5g.ui.mysetting.SettingsActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myteam.MyTeamActivity;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
 * 功能：个人中心
 *
 * */
public class MyFragment extends BaseFragment2 {
    /**
     * Tapping the avatar opens InformationActivity; getData fills it with either the no_data
     * drawable or the avatar URL.
     */
    @BindView(R.id.img_head_portrait)
    HeadImageView imgHeadPortrait;
    @BindView(R.id.tel_num)
    TextView telNum;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.title_bar) //标题栏
            RelativeLayout titleBar;
    /**
     * Stored-value member section: getData shows it for stored-value users and hides it for VIP
     * users.
     */
    @BindView(R.id.ck_lin)
    LinearLayout ckLin;
    @BindView(R.id.vip_lin)
    LinearLayout vipLin;
    /**
     * Agent row; getData makes it, dlImg, daliView and dlTxt visible only in the VIP branch.
     */
    @BindView(R.id.dl_lin)
    LinearLayout dlLin;
    @BindView(R.id.dl_img)
    ImageView dlImg;
    @BindView(R.id.dl_txt)
    TextView dlTxt;
    @BindView(R.id.dali_view)
    View daliView;
    /**
     * Partner entry; getData sets it visible only for VIP users, and a tap opens
     * MypartnerActivity.
     */
    @BindView(R.id.hhr)
    LinearLayout hhr; //合伙人
    /**
     * Agent entry; getData enables it only for VIP users, so a disabled view ignores taps for
     * everyone else.
     */
    @BindView(R.id.dlr_lin)
    LinearLayout dlrLin;


    /**
     * Holds the profile request so that onPause can dispose it; clear() leaves the container
     * reusable for the request added on the next onResume.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Request parameters; each refresh puts the same four keys again, overwriting the values from
     * the last call.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * The share popup on screen, or null after setPopWindowDismiss.
     */
    private PopupWindow mPopWindow;
    /**
     * VIP flag from the latest profile reply; only the string "1" counts as VIP.
     */
    private String u_vip;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my01;
    }

    @Override
    protected void initData() {


        //修改标题栏高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams(); //取标题栏当前的布局参数
        // The cast above needs titleBar's parent to be a LinearLayout. The height is the status
        // bar height plus the title_bar_height4 dimension, truncated to int, e.g. 24 + 48.5 px
        // gives 72 px.
        linearParams.height = (int) (MyApplication.getStatusBarHeight() + getResources().getDimension(R.dimen.title_bar_height4));// 状态栏高度加标题栏高度
        titleBar.setLayoutParams(linearParams); //使设置好的布局参数应用到标题栏


    }

    //刷新数据
    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume makes changes made in the screens opened from here show when
        // the user comes back.
        getData();
    }

    @Override
    public void onPause() {
        // Disposing before super.onPause stops a pending reply from updating the views while the
        // page is paused.
        disposable.clear();
        super.onPause();
    }

    //获取数据
    private void getData() {
        // Token, version and app id are read from Constants on each call, so a new token is used
        // on the next resume.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // The reply lambda changes views, so it depends on io_main delivering it on the main
        // thread.
        disposable.add(Networks.getInstance().getApi().getUserInfo(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {

                    // A missing key or bad JSON throws here; the exception is only printed and the
                    // update stops at that point.
                    try {
                        JSONObject json = new JSONObject(body.string());
                        int code = json.getInt("code");//获取code
                        String status = json.getString("status");
                        // Only code 200 changes the page; any other code leaves the views as they
                        // were.
                        if (code == 200) {
                            Log.e("主页", "123456");
                            // content is read as a string and parsed again, which works whether it
                            // arrives as a nested object or as a JSON string.
                            JSONObject content = new JSONObject(json.getString("content")); //内容
                            String u_headpic = content.getString("u_headpic");//获取头像
                            String u_account = content.getString("u_account");//账号
                            String u_tel = content.getString("u_tel");//电话
                            String u_id = content.getString("u_id");//id
                            u_vip = content.getString("u_vip");//是否是vip
                            String u_type = content.getString("u_type");//是否是储值会员
                            String u_is_agency = content.getString("u_is_agency");//是否是代理商
                            // The flags are tested in the order VIP, stored-value, agent, and only
                            // the first equal to "1" applies. For example, u_vip "0", u_type "1"
                            // and u_is_agency "1" take the stored-value branch.
                            if ("1".equals(u_vip)) {
                                //vip
                                dlrLin.setEnabled(true);
                                dlLin.setVisibility(View.VISIBLE);
                                ckLin.setVisibility(View.GONE);
                                vipLin.setVisibility(View.GONE);
                                dlImg.setVisibility(View.VISIBLE);
                                daliView.setVisibility(View.VISIBLE);
                                dlTxt.setVisibility(View.VISIBLE);
                                hhr.setVisibility(View.VISIBLE);

                            } else if ("1".equals(u_type)) {

                                //储值会员
                                ckLin.setVisibility(View.VISIBLE);
                                // This branch and the two after it leave dlLin, dlImg, daliView,
                                // dlTxt and hhr untouched, so those keep the visibility set by the
                                // layout or by an earlier refresh.
                                vipLin.setVisibility(View.GONE);
                                dlrLin.setEnabled(false);
                            } else if ("1".equals(u_is_agency)) {
                                //代理商
                                vipLin.setVisibility(View.VISIBLE);
                                dlrLin.setEnabled(false);
                            } else {
                                //注册用户
                                dlrLin.setEnabled(false);

                            }
                            telNum.setText(u_account);//设置账号
                            String u_name = content.getString("u_name");
                            tel.setText(u_name);//设置名字
                            // An empty URL shows the no_data drawable; otherwise Glide loads the
                            // URL asynchronously, tied to mContext.
                            if (u_headpic.isEmpty()) {
                                Log.e("头像", "无");
                                imgHeadPortrait.setImageResource(R.drawable.no_data);
                            } else {
                                Log.e("头像", u_headpic);
                                //设置头像
                                Glide.with(mContext).load(u_headpic).into(imgHeadPortrait);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and stream errors reach this consumer, which only passes them to
                        // ErrorConsumer's own handling.
                        super.accept(throwable);

                    }
                }));


    }


    /**
     * One handler serves every listed id; ButterKnife wires it at bind time.
     */
    @OnClick({R.id.img_head_portrait, R.id.my_hf, R.id.my_yf, R.id.my_sf, R.id.my_df, R.id.myorder, R.id.hhr
            , R.id.myaddress, R.id.my_jj, R.id.fx, R.id.my_td, R.id.settings, R.id.dlr_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_portrait:
                //个人信息
                startActivity(new Intent(mContext, InformationActivity.class));
                break;
            case R.id.my_hf:
                //话费充值
                startActivity(new Intent(mContext, PhoneCardListActivity.class));
                break;
            case R.id.my_yf:
                //油费充值
                startActivity(new Intent(mContext, OilCardListActivity.class));
                break;
            case R.id.my_sf:
                //水费充值
                startActivity(new Intent(mContext, WaterCardListActivity.class));
                break;
            case R.id.my_df:
                //电费充值
                startActivity(new Intent(mContext, ElectCardListActivity.class));
                break;
            case R.id.my_jj:
                //我的奖金
                startActivity(new Intent(mContext, MyBonusActivity.class));
                break;
            case R.id.myorder:
                //我的订单
                Intent intent1 = new Intent(mContext, MyorderActivity.class);
                // position 0 is passed to the order screen; MyFragment1 uses 1 to 4 for its order
                // entries.
                intent1.putExtra("position", 0);
                startActivity(intent1);
                break;
            case R.id.myaddress:
                //我的地址
                startActivity(new Intent(mContext, MyAddressActivity.class));
                break;
            case R.id.fx:
                //分享
                showPopupWindow();
                break;
            case R.id.settings:
                //设置
                startActivity(new Intent(mContext, SettingsActivity.class));
                break;
            case R.id.my_td:
                //我的团队
                startActivity(new Intent(mContext, MyTeamActivity.class));
                break;
            case R.id.dlr_lin:
                //代理商
                CheckUtils.isFastClick1();
                //防止重复请求接口
                if (CheckUtils.isFastClick()) {
                    Log.e("点击", "111111");

                    startActivity(new Intent(mContext, DailiInfoActivity.class));
                } else {
                    Log.e("点击", "222222");
                }

                break;
            case R.id.hhr:
                //合伙人
                startActivity(new Intent(mContext, MypartnerActivity.class));
                break;
        }
    }

    /*
     * 显示分享
     *
     */
    private void showPopupWindow() {
        // The three buttons below all end by dismissing the popup; the two share buttons first
        // call setWX with 0 for a chat or 1 for Moments.
        View share_view = LayoutInflater.from(mContext).inflate(R.layout.popuped_share, null);
        mPopWindow = new PopupWindow(share_view);
        // With MATCH_PARENT for both width and height, the popup covers the whole screen.
        mPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopWindow.setAnimationStyle(R.style.mystyle);// 设置属性里面的样式参数
        TextView mtv_weChat = share_view.findViewById(R.id.tv_weChat);
        TextView urlpicture = share_view.findViewById(R.id.tv_friends);
        TextView cancel = share_view.findViewById(R.id.tv_Cancel);
        mtv_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWX(0);
                setPopWindowDismiss();// 关闭
            }
        });
// 设置朋友圈
        urlpicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWX(1);
                setPopWindowDismiss();// 关闭
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPopWindowDismiss();// 关闭
            }
        });
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.fragment_my01, null);
        // Shown centred with zero x and y offsets.
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /*
     * 释放弹出框
     */
    private void setPopWindowDismiss() {
        // The null check plus the reset turn a second call into a no-op.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    /*
     * 分享
     */
    private void setWX(int i) {

        // Builds a web-page message with a fixed link, title, description and a thumbnail. i picks
        // the scene: 0 is a chat, 1 is Moments, and any other value leaves req.scene as
        // constructed.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.download.example/Weixin/Down/down";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "5G生活";
        msg.description = "我的邀请：\n5G生活";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.wx_fenxiang);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; thumbData receives the encoded
        // bytes of the wx_fenxiang icon.
        thumb.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "web";
        req.message = msg;

        if (i == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (i == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // Sent through the static api field of MyApplication, which has to be set before any share
        // tap.
        MyApplication.api.sendReq(req);


    }


}
