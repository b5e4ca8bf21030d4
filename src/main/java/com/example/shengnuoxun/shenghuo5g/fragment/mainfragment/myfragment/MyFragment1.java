/*
 * Shows another personal centre page, built on fragment_my02, that refreshes the user's profile on
 * every resume and shows at most one of three level badges chosen from the reply's flags. The
 * request lives in a CompositeDisposable that onPause clears, so a reply after pausing does not
 * reach the views. Tapped entries open the top-up, settings, address, offer and cart screens, and
 * four order entries open the same order activity with different position extras. The share
 * helpers build a full-screen popup whose buttons send a web-page message to a WeChat chat or to
 * Moments through the API object in MyApplication.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.ElectCardListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.OilCardListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.PhoneCardListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist.WaterCardListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myaddress.MyAddressActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myinformation.InformationActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myorder.MyorderActivity;
import com.example.shengnuoxun.shenghuo5g.ui.mysetting.SettingsActivity;
import com.example.shengnuoxun.shenghuo5g.ui.store.shoppingCart.ShoppingCartActivity;
import com.example.shengnuoxun.shenghuo5g.ui.tehui5g.Tehui5gActivity;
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
public class MyFragment1 extends BaseFragment2 {
    /**
     * Tapping the avatar opens InformationActivity; getData fills it from the reply.
     */
    @BindView(R.id.img_head_portrait)
    HeadImageView imgHeadPortrait;
    @BindView(R.id.tel_num)
    TextView telNum;
    @BindView(R.id.tel)
    TextView tel;
    /**
     * First level badge; shown with the jin background only for VIP users.
     */
    @BindView(R.id.dengji)
    LinearLayout dengji;
    /**
     * Second level badge; shown with the yin background only for stored-value members who are not
     * VIP.
     */
    @BindView(R.id.dengji1)
    LinearLayout dengji1;
    /**
     * Third level badge; shown with the tong background only for agents who are neither VIP nor
     * stored-value members.
     */
    @BindView(R.id.dengji2)
    LinearLayout dengji2;


    /**
     * Holds the profile request so that onPause can dispose it; clear() keeps the container usable
     * for the next onResume.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Request parameters; the four put calls overwrite the same keys on each refresh.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * The share popup on screen, or null once setPopWindowDismiss has run.
     */
    private PopupWindow mPopWindow;
    /**
     * VIP flag from the latest reply; only "1" selects the VIP badge.
     */
    private String u_vip;

    @Override
    protected int setLayoutId() {
        // Layout the base fragment inflates; the bound ids and every @OnClick id must exist in it.
        return R.layout.fragment_my02;
    }

    /**
     * Nothing is prepared here; unlike MyFragment, the title bar height is left as the layout
     * gives it.
     */
    @Override
    protected void initData() {




    }

    //刷新数据
    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume keeps the badge, name and avatar current after the user
        // returns from another screen.
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing here drops any reply still pending, so the views are not updated while paused.
        disposable.clear();
    }

    //获取数据
    private void getData() {
        // Values come from Constants at call time, so a changed token is sent on the next resume.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // The lambda below updates views, so it relies on io_main delivering the reply on the main
        // thread.
        disposable.add(Networks.getInstance().getApi().getUserInfo(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {

                    // Any JSON exception, such as a missing key, is printed and stops the update
                    // where it occurred.
                    try {
                        JSONObject json = new JSONObject(body.string());
                        int code = json.getInt("code");//获取code
                        String status = json.getString("status");
                        // Replies with a code other than 200 leave the page unchanged.
                        if (code == 200) {
                            Log.e("主页", "123456");
                            // content is read as a string and re-parsed, which accepts either a
                            // nested object or a JSON string.
                            JSONObject content = new JSONObject(json.getString("content")); //内容
                            String u_headpic = content.getString("u_headpic");//获取头像
                            String u_account = content.getString("u_account");//账号
                            String u_tel = content.getString("u_tel");//电话
                            String u_id = content.getString("u_id");//id
                            u_vip = content.getString("u_vip");//是否是vip
                            Log.e("代理商",u_vip);
                            String u_type = content.getString("u_type");//是否是储值会员
                            String u_is_agency = content.getString("u_is_agency");//是否是代理商
                            // All three badges are hidden first, so a badge from an earlier
                            // refresh goes away when the flags change; then at most one is shown.
                            dengji.setVisibility(View.GONE);
                            dengji1.setVisibility(View.GONE);
                            dengji2.setVisibility(View.GONE);
                            // Checked in the order VIP, stored-value, agent; the first flag equal
                            // to "1" wins. For example, u_vip "0", u_type "0" and u_is_agency "1"
                            // show dengji2 with the tong background, and all "0" show no badge.
                            if ("1".equals(u_vip)) {
                                //vip
                                dengji.setVisibility(View.VISIBLE);
                                dengji.setBackgroundResource(R.drawable.jin);
                                Log.e("等级1", "11111111111111111");

                            } else if ("1".equals(u_type)) {

                                //储值会员
                                dengji1.setVisibility(View.VISIBLE);
                                dengji1.setBackgroundResource(R.drawable.yin);
                                Log.e("等级2", "11111111111111111");
                            } else if ("1".equals(u_is_agency)) {
                                //代理商
                                dengji2.setVisibility(View.VISIBLE);
                                dengji2.setBackgroundResource(R.drawable.tong);
                                Log.e("等级3", "11111111111111111");

                            }
                            telNum.setText(u_account);//设置账号
                            String u_name = content.getString("u_name");
                            tel.setText(u_name);//设置名字
                            // An empty URL shows the no_data drawable; otherwise Glide loads the
                            // avatar asynchronously into the view.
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
                        // Errors from the request or the stream only go through ErrorConsumer's
                        // own handling.
                        super.accept(throwable);

                    }
                }));


    }


    /**
     * ButterKnife binds this one handler to every listed id when the view is bound.
     */
    @OnClick({R.id.img_head_portrait, R.id.my_hf, R.id.my_yf, R.id.my_sf, R.id.my_df, R.id.yiwancheng
            , R.id.daishouhuo, R.id.settings, R.id.daifukuan, R.id.tehui, R.id.daifahuo
            , R.id.myaddress, R.id.gouwushop})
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


            // The four order entries differ only in the position extra: daifukuan 1, daifahuo 2,
            // daishouhuo 3, yiwancheng 4.
            case R.id.yiwancheng:
                //我的订单

                Intent intent4 = new Intent(mContext, MyorderActivity.class);
                intent4.putExtra("position", 4);
                startActivity(intent4);
                break;
            case R.id.daifukuan:
                //我的订单
                Intent intent2 = new Intent(mContext, MyorderActivity.class);
                intent2.putExtra("position", 1);
                startActivity(intent2);
                break;
            case R.id.daishouhuo:
                //我的订单
                Intent intent3 = new Intent(mContext, MyorderActivity.class);
                intent3.putExtra("position", 3);
                startActivity(intent3);
                break;

            case R.id.tehui:
                //特惠
                startActivity(new Intent(mContext, Tehui5gActivity.class));
                break;

            case R.id.daifahuo:
                //我的订单

                Intent intent = new Intent(mContext, MyorderActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.settings:
                //设置
                startActivity(new Intent(mContext, SettingsActivity.class));
                break;
            case R.id.myaddress:
                //我的地址
                startActivity(new Intent(mContext, MyAddressActivity.class));
                break;
            case R.id.gouwushop:
                //购物车
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
                break;

        }
    }

    /*
     * 显示分享
     *
     */
    private void showPopupWindow() {
        // Builds a new full-screen popup on each call and keeps it in mPopWindow until
        // setPopWindowDismiss clears it.
        View share_view = LayoutInflater.from(mContext).inflate(R.layout.popuped_share, null);
        mPopWindow = new PopupWindow(share_view);
        mPopWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopWindow.setAnimationStyle(R.style.mystyle);// 设置属性里面的样式参数
        TextView mtv_weChat = share_view.findViewById(R.id.tv_weChat);
        TextView urlpicture = share_view.findViewById(R.id.tv_friends);
        TextView cancel = share_view.findViewById(R.id.tv_Cancel);
        mtv_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 selects a chat share in setWX; the popup closes right after the request is
                // sent.
                setWX(0);
                setPopWindowDismiss();// 关闭
            }
        });
// 设置朋友圈
        urlpicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 selects a Moments share.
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
        // The anchor is a fresh inflation of fragment_my01; the popup is placed centred with zero
        // offsets.
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.fragment_my01, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /*
     * 释放弹出框
     */
    private void setPopWindowDismiss() {
        // Resetting to null after dismissing makes any later call a no-op.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    /*
     * 分享
     */
    private void setWX(int i) {

        // Builds a web-page message with a fixed link, title and description, plus a thumbnail. i
        // picks the scene: 0 chat, 1 Moments, and any other value leaves req.scene unset.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.download.example/Weixin/Down/down";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "5G生活";
        msg.description = "我的邀请：\n5G生活";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.wx_fenxiang);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG ignores the quality value 100; thumbData holds the encoded bytes of the wx_fenxiang
        // icon.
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
        // Sent through MyApplication's static api field, which must already be set when a share
        // button is tapped.
        MyApplication.api.sendReq(req);


    }


}
