/*
 * Shows a hub screen whose buttons start MypartnerActivity, DailiCenterActivity, MyBonusActivity,
 * MyTeamActivity, CkActivity or ShenqingActivity, close the screen, or open a share popup. Each
 * onResume calls getData, which fills the shared map with token, version, appid and platform,
 * requests the user info and shows the hhr row when u_vip is "1". The request is held in
 * disposable and cleared in onDestroy. The popup's two share buttons call setWX with 0 or 1, which
 * builds a WeChat web-page message and sends it through MyApplication.api, and then dismiss the
 * popup.
 */
package com.example.shengnuoxun.shenghuo5g.ui.tehui5g;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.ck.CkActivity;
import com.example.shengnuoxun.shenghuo5g.ui.daili.DailiCenterActivity;
import com.example.shengnuoxun.shenghuo5g.ui.daili.shenqing.ShenqingActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myBonus.MyBonusActivity;
import com.example.shengnuoxun.shenghuo5g.ui.mypartner.MypartnerActivity;
import com.example.shengnuoxun.shenghuo5g.ui.myteam.MyTeamActivity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Tehui5gActivity extends BaseActivity3 {
    @BindView(R.id.hhr)
    LinearLayout hhr;
    @BindView(R.id.dailishang)
    LinearLayout dailishang;
    @BindView(R.id.two_ceng)
    LinearLayout twoCeng;
    /**
     * Set each time showPopupWindow runs and set back to null by setPopWindowDismiss, so a dismiss
     * acts at most once per popup.
     */
    private PopupWindow mPopWindow;
    /**
     * Holds the user-info request so onDestroy can dispose it and its callback cannot touch views
     * after the screen is gone.
     */
    private CompositeDisposable disposable=new CompositeDisposable();
    /**
     * Reused across getData calls; each call puts the same four keys, so earlier values are
     * replaced rather than added to.
     */
    private Map<String,String> map=new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method through Tehui5gActivity_ViewBinding,
        // which searches the window's decor view and throws if a required id is missing, so the
        // layout must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_tehui5g;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * tv_back finishes the activity, fx opens the share popup, and every other listed id starts
     * its own activity from mContext.
     */
    @OnClick({R.id.hhr, R.id.dailishang, R.id.tv_back,R.id.my_jj,R.id.my_td,R.id.fx,R.id.sq_ck,R.id.sq_dl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hhr:
                startActivity(new Intent(mContext, MypartnerActivity.class));
                break;
            case R.id.dailishang:
                startActivity(new Intent(mContext, DailiCenterActivity.class));
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.my_jj:
                startActivity(new Intent(mContext, MyBonusActivity.class));
                break;
            case R.id.my_td:
                startActivity(new Intent(mContext, MyTeamActivity.class));
                break;
            case R.id.fx:
                showPopupWindow();
                break;
            case R.id.sq_ck:
                startActivity(new Intent(mContext, CkActivity.class));
                break;
            case R.id.sq_dl:
                startActivity(new Intent(mContext, ShenqingActivity.class));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy disposes a request still in flight, so its callback
        // cannot change hhr on a destroyed screen.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a u_vip that became "1" while another screen was
        // open shows the hhr row on return.
        getData();
    }
    private void getData() {
        // Constants are read again on each call, so a token changed elsewhere is sent on the next
        // resume.
        map.put("token", Constants.getToken());
        map.put("version",Constants.getversion());
        map.put("appid",Constants.getmatchcode());
        map.put("platform","android");
        disposable.add(Networks.getInstance().getApi().getUserInfo(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    try {
                        // The whole body is read as text and parsed; a malformed body or a missing
                        // code or status key throws, the catch below prints it, and the screen
                        // stays as it was.
                        JSONObject jsonBody = new JSONObject(body.string());
                        int code = jsonBody.getInt("code");
                        String status = jsonBody.getString("status");
                        // Any code other than 200 leaves the screen unchanged and shows no
                        // message.
                        if (code == 200) {
                            Log.e("主页", "123456");
                            // content is read with getString and parsed again, which works whether
                            // the server sends a nested object or a JSON-encoded string, because
                            // getString turns a nested object into its text.
                            JSONObject data = new JSONObject(jsonBody.getString("content"));
                            // Each getString throws if its key is absent, so all seven keys must
                            // be present for the hhr check below to run.
                            String u_headpic = data.getString("u_headpic");

                            String u_account = data.getString("u_account");
                            String u_tel = data.getString("u_tel");
                            String u_id = data.getString("u_id");
                           String u_money2 = data.getString("u_vip");
                            String u_money7 = data.getString("u_type");
                            String u_money8 = data.getString("u_is_agency");
                            // Only the text "1" shows the row; a numeric 1 also passes because
                            // getString converts it to "1", and any other value leaves the
                            // visibility as it was.
                            if ("1".equals(u_money2)) {
                                hhr.setVisibility(View.VISIBLE);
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
                }));
    }
    //弹出框
    private void showPopupWindow() {
        //设置contentView
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuped_share, null);
        // A new popup is built on every fx click, and it fills the window in both directions;
        // contentView is inflated with no parent, so the popup gives it its size.
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置动画
        mPopWindow.setAnimationStyle(R.style.mystyle);

        // Looked up in contentView, not in the activity, because these views belong to the popup
        // layout.
        TextView wec= contentView.findViewById(R.id.tv_weChat);
        TextView pyw=contentView.findViewById(R.id.tv_friends);
        TextView cancel=contentView.findViewById(R.id.tv_Cancel);
        wec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 selects the single-chat scene in setWX, and the dismiss that follows sets
                // mPopWindow back to null.
                setWX(0);
                setPopWindowDismiss();
            }
        });
        pyw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 selects the timeline scene in setWX.
                setWX(1);
                setPopWindowDismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowDismiss();
            }
        });
        // The decor view only supplies the window to attach to; with CENTER and zero offsets, the
        // full-size popup covers the screen.
        View rootview = getWindow().getDecorView();
        //显示PopupWindow
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }
    private void setPopWindowDismiss() {
        // The null check makes a second call do nothing, and setting the field to null lets the
        // next fx click build a fresh popup.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }
    //    微信分享
    private void setWX(int wx){
        String url = "http://www.app.example/Weixin/Down/down";
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url + "";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "5G生活";
        msg.description = "我的邀请：\n5G生活" ;
        // The thumbnail is decoded from the wx_fenxiang mipmap on each share and compressed to PNG
        // bytes for thumbData; the quality value 100 has no effect because PNG is lossless.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(),R.mipmap.wx_fenxiang);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction is a fixed label, so every share request carries the same value.
        req.transaction = "web";
        req.message = msg;
        // wx 0 sends to a single chat (WXSceneSession), and wx 1 sends to the timeline
        // (WXSceneTimeline).
        if (wx==0){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if (wx==1){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // Hands the finished request to the shared static MyApplication.api instance.
        MyApplication.api.sendReq(req);
    }
}
