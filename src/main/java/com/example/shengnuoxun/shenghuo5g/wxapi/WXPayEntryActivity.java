/*
 * Receives WeChat payment results and passes them on to the rest of the app. initView hands the
 * launching intent to the application-wide MyApplication.api, which calls onResp here. onResp
 * restarts the activity class of mContext with the error code as the "resp" extra, posts a
 * PayEvent on EventBus for success or cancel, then closes.
 */
package com.example.shengnuoxun.shenghuo5g.wxapi;

import android.content.Intent;
import android.util.Log;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.PayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity3 implements IWXAPIEventHandler{


    @Override
    protected int setLayoutId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    protected void initView() {
        MyApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses whose type is not 5 just close the screen. For type 5, errCode 0 posts a
        // successful PayEvent and -2 a failed one. Any other code posts nothing but still
        // relaunches with the "resp" extra.
        Log.d("TAG", "onPayFinish, errCode = " + resp.errCode);
        //判断是否是支付
        if (resp.getType() == 5) {
            Intent intent = new Intent();
            intent.setClass(this, mContext.getClass());
            intent.putExtra("resp", resp.errCode);
            startActivity(intent);
            //根据返回的code提示结果
            if (resp.errCode == -2) {
                EventBus.getDefault().post(new PayEvent(false, resp.errStr));
            }else if (resp.errCode == 0) {
                EventBus.getDefault().post(new PayEvent(true, resp.errStr));
            }
            finish();
        } else {
            finish();
        }

    }
}
