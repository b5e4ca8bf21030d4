/*
 * Drives the login screen: it asks the server to send an SMS code, runs a 60-second resend
 * countdown, and logs in either with phone and password or with phone and SMS code. Each request's
 * subscription is passed to register, and the screen is reached through mViewRef. A loader is
 * shown before a request and hidden by the reply handler or the error handler. A successful login
 * stores token, u_headpic, u_account and u_tel through SPUtils, then loginIM hides the loader and
 * opens the main screen.
 */
package com.example.shengnuoxun.shenghuo5g.ui.login;

import android.text.TextUtils;
import android.util.Log;

import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.entity.LoginBean;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class LoginPresenter extends LoginContract.Presenter {

    /**
     * Supplies the Observables for the SMS and login requests; the presenter only subscribes to
     * them and reads the replies.
     */
    private LoginContract.Model model = new LoginModelImpl();

    @Override
    void sendSMS(String phone) {
        // The loader is hidden again on both the reply path and the error path.
        mViewRef.get().showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("tel", phone);
        String json = new Gson().toJson(params);
        // The body is the JSON object {"tel": phone} with a JSON content type, so the server gets
        // one JSON field rather than form fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        register(model.sendSMS(body).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody body) throws Exception {
                // A reply that is not JSON, or lacks "status" or "code", throws here and is only
                // printed; it does not reach the error consumer.
                try {
                    JSONObject jsonObject = new JSONObject(body.string());
                    String status = jsonObject.getString("status");
                    int code = jsonObject.getInt("code");
                    // Only code 200 shows the success toast; any other code only logs the status.
                    if (code == 200) {
                        ToastUtils.showShortToast("发送成功");
                    }
                    Log.e("信息", status);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits after the try/catch, so the loader is hidden whether or not parsing
                // succeeded.
                mViewRef.get().hideLoading();
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable t) throws Exception {
                // ErrorConsumer's shared handling runs first, then the loader is hidden.
                super.accept(t);
                mViewRef.get().hideLoading();
            }
        }));
    }
    @Override
    void timeCount() {
        // The button stays disabled until doOnComplete re-enables it.
        mViewRef.get().setClickable(false);
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 to 60, the first at once and then one per
        // second. That is 61 ticks, so the label goes from 剩余60秒 down to 剩余0秒 and then completes.
        register(Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulerHelper.io_main())
                .doOnNext(aLong -> mViewRef.get().setCodeText("剩余" + (60 - aLong) + "秒"))
                .doOnComplete(() -> {
                    mViewRef.get().setClickable(true);
                    mViewRef.get().setCodeText("点击获取");
                }).subscribe());
    }

    @Override
    void checkAndLogin(Map<String, String> headers,String machine_code,String phone, String password) {
        // Both checks must pass; otherwise this method shows nothing and sends nothing.
        if (CheckUtils.checkNumber(phone) && CheckUtils.checkPassword(password)) {
            mViewRef.get().showLoading();
            register(model._login(headers,machine_code,phone, password).subscribe(new Consumer<LoginBean>() {
                @Override
                public void accept(LoginBean loginBean) throws Exception {
                    // On code 200 the loader is not hidden here, because loginIM hides it.
                    if (loginBean.getCode() == 200) {
                        SPUtils.put(MyApplication.getInstance(), "token", loginBean.getContent().getToken());
                        SPUtils.put(MyApplication.getInstance(), "u_headpic", loginBean.getContent().getU_headpic());
                        SPUtils.put(MyApplication.getInstance(), "u_account", loginBean.getContent().getU_account());
                        SPUtils.put(MyApplication.getInstance(), "u_tel", loginBean.getContent().getU_tel());
                        // loginIM runs only after all four values are stored, so the next screen
                        // can read them.
                        loginIM(phone, password);

                        Log.e("错误提示1","登陆成功");
                    }else {
                        mViewRef.get().hideLoading();
                        ToastUtils.showShortToast(loginBean.getError());
                    }
                }
            },new ErrorConsumer(){
                @Override
                public void accept(Throwable t) throws Exception {
                    super.accept(t);
                    mViewRef.get().hideLoading();
                }
            }));
        }
        }

    @Override
    void checkAndLogin1(Map<String, String> headers,String machine_code,String phone, String password) {
        if (CheckUtils.checkNumber(phone)) {
           // The password argument carries the SMS code in this path; if it is empty, only a
           // prompt is shown and no request is made.
           if (TextUtils.isEmpty(password)){
               ToastUtils.showShortToast("请输入验证码");
           }else{
            mViewRef.get().showLoading();
               HashMap<String, String> params = new HashMap<>();
               // The phone is sent as "name" and the code as "code", together with the machine
               // code, as one JSON object.
               params.put("machine_code", machine_code);
               params.put("name", phone);
               params.put("code",password);
               String json = new Gson().toJson(params);
               RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            register(model._login1(headers, body).subscribe(new Consumer<ResponseBody>() {
                @Override
                public void accept(ResponseBody body) throws Exception {
                    try {
                        JSONObject jsonObject = new JSONObject(body.string());
                        String status = jsonObject.getString("status");
                        // optString returns an empty string when "error" is missing, so a failed
                        // reply without a message shows an empty toast instead of throwing.
                        String error = jsonObject.optString("error");
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            // "content" is read as text and parsed again. A missing token,
                            // u_headpic, u_account or u_tel field throws into the catch, which
                            // hides the loader.
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            SPUtils.put(MyApplication.getInstance(), "token", jsonObject1.getString("token"));
                            SPUtils.put(MyApplication.getInstance(), "u_headpic", jsonObject1.getString("u_headpic"));
                            SPUtils.put(MyApplication.getInstance(), "u_account", jsonObject1.getString("u_account"));
                            SPUtils.put(MyApplication.getInstance(), "u_tel", jsonObject1.getString("u_tel"));
                            // "baocun" is set to "1" only on this code-login path; checkAndLogin
                            // does not write it.
                            SPUtils.put(MyApplication.getInstance(), "baocun", "1");
                            ToastUtils.showShortToast("登录成功");
                            loginIM(phone, password);
                        }else{
                            ToastUtils.showShortToast(error);
                            mViewRef.get().hideLoading();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mViewRef.get().hideLoading();
                    }
                }
            },new ErrorConsumer(){
                @Override
                public void accept(Throwable t) throws Exception {
                    super.accept(t);
                    mViewRef.get().hideLoading();
                }
            }));
        }
        }

    }

    /**
     * 隐藏加载框并进入主页
     */
    private void loginIM(String phone, String password) {
        mViewRef.get().hideLoading();
        mViewRef.get().startMain();
    }

}
