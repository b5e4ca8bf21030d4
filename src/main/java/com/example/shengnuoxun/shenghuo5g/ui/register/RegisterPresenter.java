/*
 * Drives registration for a RegisterContract.View held through mViewRef. sendSMS and
 * authentication serialize their fields to JSON with Gson and post them through RegisterModelImpl,
 * while timeCount runs the resend countdown on the code button. Responses are parsed as JSON and
 * acted on as success only when code is 200. Loading is shown before each request and hidden again
 * on every success, parse-failure and error path. Each subscription is passed to register.
 */
package com.example.shengnuoxun.shenghuo5g.ui.register;

import android.text.TextUtils;
import android.util.Log;

import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RegisterPresenter extends RegisterContract.Presenter {

    private RegisterContract.Model model;

    public RegisterPresenter() {
        this.model = new RegisterModelImpl();
    }

    @Override
    void sendSMS(String tel) {
        // Loading is shown before the body is built, and each exit path of the subscription below
        // hides it again.
        mViewRef.get().showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("tel", tel);
        String value = new Gson().toJson(params);
        // FormBody.create is RequestBody's static create, so the Gson string, for example
        // {"tel":"..."}, is sent unchanged under the JSON media type.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), value);
        register(model.sendSMS(requestBody).subscribe(body -> {
            try {
                JSONObject json = new JSONObject(body.string());
                String status = json.getString("status");
                int code = json.getInt("code");
                // Only code 200 shows a toast; any other code just logs status. A missing status
                // or code key throws into the catch, and hideLoading below still runs.
                if (code == 200) {
                    ToastUtils.showShortToast("发送成功");
                }
                Log.e("信息", status);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Placed after the try/catch, so it runs whether parsing succeeded or failed.
            mViewRef.get().hideLoading();
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mViewRef.get().hideLoading();

            }
        }));

    }
    @Override
    void timeCount() {
        // Disabling the button first stops a second tap from starting a parallel countdown while
        // this one runs.
        mViewRef.get().setClickable(false);
        // intervalRange(0, 61, 0, 1s) emits 0 through 60, starting at once and one per second, so
        // the text steps from "剩余60秒" down to "剩余0秒" over about 60 seconds. doOnComplete then
        // re-enables the button and restores "点击获取".
        register(Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulerHelper.io_main())
                .doOnNext(aLong -> mViewRef.get().setCodeText("剩余" + (60 - aLong) + "秒"))
                .doOnComplete(() -> {
                    mViewRef.get().setClickable(true);
                    mViewRef.get().setCodeText("点击获取");
                }).subscribe());
    }

    @Override
    void authentication(String cellphone, String refreeCellphone, String password, String province, String city, String district) {
        // Checks run in a fixed order and stop at the first failure: phone number, code, referrer,
        // then all three location parts. Nothing is sent and no loading is shown unless every
        // check passes.
        if (!CheckUtils.checkNumber(cellphone)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShortToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(refreeCellphone)) {
            ToastUtils.showShortToast("请输入推荐人");
            return;
        }
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            ToastUtils.showShortToast("未获取位置权限");
            return;
        }
        //  loading  动画
        mViewRef.get().showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("tel", cellphone);
        params.put("top", refreeCellphone);
        params.put("code", password);
        params.put("province", province);
        params.put("city", city);
        // The server keys differ from the parameter names: refreeCellphone goes as "top", password
        // as "code" and district as "area".
        params.put("area", district);
        String value = new Gson().toJson(params);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), value);
        // hideLoading is called in both code branches, the catch and the error consumer, so a
        // parse exception does not leave loading shown.
        register(model._register(requestBody).subscribe(body -> {
            try {
                JSONObject json = new JSONObject(body.string());
                String status = json.getString("status");
                // optString tolerates a missing error key, while getString for status or code
                // throws into the catch below.
                String error = json.optString("error");
                int code = json.getInt("code");
                if (code == 200) {
                    ToastUtils.showShortToast("注册成功");
                    mViewRef.get().hideLoading();
                    // hideLoading runs before gologin, so the loading view is dismissed before the
                    // login screen starts.
                    mViewRef.get().gologin();
                } else {
                    ToastUtils.showShortToast(error);
                    mViewRef.get().hideLoading();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mViewRef.get().hideLoading();
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mViewRef.get().hideLoading();

            }
        }));
    }

}
