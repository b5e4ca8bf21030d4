/*
 * Runs the password-reset flow for the view it holds through mViewRef. sendSMS and authentication
 * call the model, then read the JSON "code" and "status" fields and show toasts. timeCount runs a
 * 61-tick countdown on the get-code text. Every subscription is passed to register.
 */
package com.example.shengnuoxun.shenghuo5g.ui.ForgetPassword;

import android.text.TextUtils;
import android.util.Log;

import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.LogUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 文件名：ForgetPasswordPresenter
 */
public class ForgetPasswordPresenter extends ForgetPasswordContract.Presenter {
    private ForgetPasswordContract.Model model ;
    public ForgetPasswordPresenter(){
        model=new ForgetPasswordModelImpl();
    }
    @Override
    void sendSMS(String phonenum) {
        // Loading is shown before subscribing, and both the success and error paths hide it again.
        mViewRef.get().showLoading();
        register(model.sendSMS(phonenum).subscribe(responseBody -> {
            try {
                // string() consumes the body. getString and getInt throw if a key is missing, and
                // the catch below absorbs that.
                JSONObject object = new JSONObject(responseBody.string());
                String string1 = object.getString("status");
                int code = object.getInt("code");
                // Only code 200 shows a toast; any other code is only logged through the status
                // text.
                if (code==200){
                    ToastUtils.showShortToast("发送成功");
                }
                Log.e("信息",string1);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // This sits after the try/catch, so loading is hidden even when parsing fails.
            mViewRef.get().hideLoading();
        },new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The shared ErrorConsumer handling runs first, then loading is hidden.
                super.accept(throwable);
                mViewRef.get().hideLoading();
            }
        }));
    }

    @Override
    void timeCount() {
        mViewRef.get().setClickable(false);
        // The interval emits 0 through 60, 61 values in all: the first one immediately and one per
        // second after it, so the countdown lasts about 60 seconds.
        register(Observable.intervalRange(0,61,0,1,TimeUnit.SECONDS)
                .compose(RxSchedulerHelper.<Long>io_main())
                .doOnNext(i -> {
                    // For example, i=0 shows 60 and i=60 shows 0.
                    mViewRef.get().setCodeText("剩余"+(60-i)+"秒");
                })
                .doOnComplete(() -> {
                    // This runs after the value 60, re-enabling the text and restoring its label.
                    mViewRef.get().setClickable(true);
                    mViewRef.get().setCodeText("点击获取");
                })
                .subscribe());
    }
    //重置密码
    @Override
    void authentication(String phonenum,String code,String numcode) {
        boolean b = CheckUtils.checkNumber(phonenum);
        boolean b1 = CheckUtils.checkPassword(code);
        // If the phone number or password fails CheckUtils, no request is made here.
        if (b&&b1){
            if (TextUtils.isEmpty(numcode)){
                ToastUtils.showShortToast("请输入验证码");
            } else {
                mViewRef.get().showLoading();
                register(model.findPwd(phonenum, code,numcode).subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // Hiding loading before parsing keeps it hidden even if the body cannot be
                        // parsed.
                        mViewRef.get().hideLoading();
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            String string1 = object.getString("status");
                            // This int code shadows the password parameter of the same name inside
                            // the callback.
                            int code = object.getInt("code");
                            if (code==200){
                                ToastUtils.showShortToast("密码重置成功");
                            } else {
                                // For non-200 codes, the server's status text is shown to the user
                                // as is.
                                ToastUtils.showShortToast(string1);
                                LogUtils.e("code",string1);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mViewRef.get().hideLoading();
                    }
                }));
            }
        }
    }

}
