/*
 * Shows the user's profile page. Each onResume requests user info with the token, version, appid
 * and platform, and onPause clears the pending request. A response with code 200 fills in the
 * name, account and avatar and sets statuss from u_vip. A single click handler maps views to
 * activities, opens the order screen with a "position" extra from 0 to 4, or shows a toast. The
 * share button opens a full-screen popup. Its two choices call setWX with scene 0 or 1, which
 * sends a web-page message through MyApplication.api, and then close the popup.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.example.shengnuoxun.shenghuo5g.ui.ck.CkActivity;
import com.example.shengnuoxun.shenghuo5g.ui.daili.DailiCenterActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myBonus.MyBonus2Activity;
import com.example.shengnuoxun.shenghuo5g.ui.myaddress.MyAddressActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myinformation.InformationActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myorder.MyorderActivity;
import com.example.shengnuoxun.shenghuo5g.ui.mysetting.SettingsActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myteam.MyTeamActivity;
import com.example.shengnuoxun.shenghuo5g.ui.store.shoppingCart.ShoppingCartActivity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MyFragment2 extends BaseFragment2 {

    /**
     * Holds the user-info subscription. clear() in onPause disposes what it holds but leaves the
     * container usable, so the next getData can add to it again.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Reused across requests: each getData overwrites the same four keys, so old values never pile
     * up.
     */
    private Map<String,String> map = new HashMap<>();
    @BindView(R.id.daili_sq) LinearLayout dailiSq;
    @BindView(R.id.gif_img)
    ImageView gifImg;
    /**
     * This is "0" until a successful response reports u_vip "1", and then it becomes "1". Each
     * later successful response sets it again from u_vip. The daili_sq click is gated on it.
     */
    private String statuss = "0";
    @BindView(R.id.img_head_portrait)
    HeadImageView imgHeadPortrait;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.tel_num)
    TextView telNum;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my03;
    }

    /**
     * Nothing is loaded here. The data is fetched in onResume instead, so it is refreshed each
     * time the page comes back.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending requests are dropped here; onResume fetches the data again.
        disposable.clear();
    }
    /**
     * The token is read fresh on every call, so a login change shows up on the next resume.
     */
    private void getData(){
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");

        disposable.add(Networks.getInstance().getApi().getUserInfo(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) {
                        try {
                            // body.string() consumes the body. Any parse error or missing key
                            // jumps to the catch and leaves the views as they were. The getString
                            // calls whose results are dropped (status, u_tel, u_id) still throw
                            // when the key is absent.
                            JSONObject object = new JSONObject(body.string());
                            int code = object.getInt("code");
                            object.getString("status");
                            // Any other code is ignored without a message, and statuss keeps its
                            // earlier value.
                            if (code == 200) {
                                Log.e("主页", "123456");
                                JSONObject content = new JSONObject(object.getString("content"));
                                String u_headpic = content.getString("u_headpic");
                                String u_account = content.getString("u_account");
                                content.getString("u_tel");
                                content.getString("u_id");
                                String u_vip = content.getString("u_vip");
                                Log.e("代理商",u_vip);
                                String u_type = content.getString("u_type");
                                String u_is_agency = content.getString("u_is_agency");
                                // Only u_vip affects statuss; u_type and u_is_agency only pick a
                                // log line. For example, u_vip "0" with u_type "1" still leaves
                                // statuss at "0".
                                statuss = "0";
                                if (u_vip.equals("1")) {
                                    statuss = "1";
                                    Log.e("等级1","11111111111111111");
                                } else if (u_type.equals("1")) {
                                    Log.e("等级2","11111111111111111");
                                } else if (u_is_agency.equals("1")) {
                                    Log.e("等级3","11111111111111111");
                                }
                                telNum.setText(u_account);
                                String u_name = content.getString("u_name");
                                tel.setText(u_name);
                                // An empty u_headpic shows the no_data drawable; otherwise Glide
                                // loads that URL into the head view.
                                if (u_headpic.isEmpty()){
                                    Log.e("头像","无");
                                    imgHeadPortrait.setImageResource(R.drawable.no_data);
                                }else {
                                    Log.e("头像",u_headpic);
                                    Glide.with(mContext).load(u_headpic).into(imgHeadPortrait);
                                }
                            }
                        } catch (Exception e) {
                            // Errors in parsing or view updates are only printed, so a bad
                            // response leaves the screen unchanged.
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

/**
 * Each listed id has its own case below; an id with no case does nothing.
 */
@OnClick({R.id.img_head_portrait, R.id.myorder, R.id.myaddress, R.id.daili_sq, R.id.gouwushop, R.id.daifukuan, R.id.daifahuo, R.id.daishouhuo, R.id.yiwancheng, R.id.settings, R.id.my_td, R.id.my_jj, R.id.ck_sq, R.id.kefu_but, R.id.wenti, R.id.new_but, R.id.ad_but, R.id.about_my})
public void onViewClicked(View view) {
    switch (view.getId()) {
        case R.id.img_head_portrait:
            startActivity(new Intent(mContext, InformationActivity.class));
            break;
        case R.id.myorder:
            // The order screen receives "position": 0 from myorder, 1 from daifukuan, 2 from
            // daifahuo, 3 from daishouhuo and 4 from yiwancheng.
            Intent intent = new Intent(mContext, MyorderActivity.class);
            intent.putExtra("position",0);
            startActivity(intent);
            break;
        case R.id.myaddress:
            startActivity(new Intent(mContext,MyAddressActivity.class));//地址管理
            break;
        case R.id.daili_sq:
            // Uses the most recent statuss, so until a response with u_vip "1" has arrived, this
            // tap shows the toast.
            if ("1".equals(statuss)){
                Log.e("TAG","111111111");
                Intent intent1 = new Intent(mContext, DailiCenterActivity.class);
                startActivity(intent1);
            }else {
                Log.e("TAG","2222222222");
                ToastUtils.showShortToast("您不是代理商！");
            }
            break;
        case R.id.gouwushop:
            startActivity(new Intent(mContext, ShoppingCartActivity.class));//购物车
            break;
        case R.id.daifukuan:
            Intent intent1 = new Intent(mContext, MyorderActivity.class);
            intent1.putExtra("position",1);
            startActivity(intent1);
            break;
        case R.id.daifahuo:
            Intent intent2 = new Intent(mContext, MyorderActivity.class);
            intent2.putExtra("position",2);
            startActivity(intent2);
            break;
        case R.id.daishouhuo:
            Intent intent3 = new Intent(mContext, MyorderActivity.class);
            intent3.putExtra("position",3);
            startActivity(intent3);
            break;
        case R.id.yiwancheng:
            Intent intent4 = new Intent(mContext, MyorderActivity.class);
            intent4.putExtra("position",4);
            startActivity(intent4);
            break;
        case R.id.settings:
            startActivity(new Intent(mContext, SettingsActivity.class));//设置
            break;
        case R.id.my_td:
            startActivity(new Intent(mContext, MyTeamActivity.class));
            break;
        case R.id.my_jj:
            startActivity(new Intent(mContext, MyBonus2Activity.class));
            break;
        case R.id.ck_sq:
            startActivity(new Intent(mContext,CkActivity.class));
            break;
        // These five ids only show the same toast and open nothing.
        case R.id.kefu_but:
            ToastUtils.showShortToast("暂未开放");
            break;
        case R.id.wenti:
            ToastUtils.showShortToast("暂未开放");
            break;
        case R.id.new_but:
            ToastUtils.showShortToast("暂未开放");
            break;
        case R.id.ad_but:
            ToastUtils.showShortToast("暂未开放");
            break;
        case R.id.about_my:
            ToastUtils.showShortToast("暂未开放");
            break;
    }
}

    /**
     * An overload with no arguments, bound only to share_gif; it leaves the onViewClicked(View)
     * switch untouched.
     */
    @OnClick(R.id.share_gif)
    public void onViewClicked() {
        showPopupWindow();
    }


    //显示PopopWindow
    private PopupWindow mPopWindow;
    /**
     * Each call builds a new popup from popuped_share and replaces mPopWindow. Its MATCH_PARENT
     * width and height make it cover the screen.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuped_share, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置动画
        mPopWindow.setAnimationStyle(R.style.mystyle);

        TextView pyq = contentView.findViewById(R.id.tv_weChat);
        TextView wx = contentView.findViewById(R.id.tv_friends);
        TextView cancel = contentView.findViewById(R.id.tv_Cancel);


        // tv_weChat sends with scene 0 and tv_friends with scene 1; both then close the popup, and
        // tv_Cancel only closes it.
        pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWX(0);
                setPopWindowDismiss();
            }
        });
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setWX(1);
                setPopWindowDismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setPopWindowDismiss();
            }
        });
        // The popup is centred with zero offset, using a newly inflated fragment_my01 root as the
        // anchor view.
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.fragment_my01, null);
        mPopWindow.showAtLocation(rootview,Gravity.CENTER, 0, 0);

    }

    //释放资源
    private void setPopWindowDismiss() {
        // The null check turns a repeated call into a no-op, and clearing the field lets the next
        // share build a fresh popup.
        if(mPopWindow != null){
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    /**
     * Builds a WeChat web-page message with a fixed link, title and description. The thumbnail is
     * the wx_fenxiang image encoded as PNG bytes; PNG is lossless, so the quality value of 100 has
     * no effect.
     */
    private void setWX(int wxScene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.download.example/Weixin/Down/down";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "5G生活";
        msg.description = "我的邀请：\n"+"5G生活";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.wx_fenxiang);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, stream);
        msg.thumbData = stream.toByteArray();



        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction is a tag that identifies this request.
        req.transaction = "web";
        req.message = msg;
        // In the WeChat SDK, scene 0 sends to a chat and scene 1 to the timeline. Any other
        // wxScene leaves req.scene unset here.
        if (wxScene == 0) {
            req.scene = 0;
        } else if (wxScene == 1) {
            req.scene = 1;
        }

        // Depends on the static MyApplication.api being set up before a share option is tapped.
        MyApplication.api.sendReq(req);
    }
}
