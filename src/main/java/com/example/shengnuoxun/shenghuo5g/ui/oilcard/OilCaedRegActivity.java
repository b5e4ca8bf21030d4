/*
 * Two-step oil card registration form. The user enters phone, password and email and asks for a
 * verification code, then enters the code and registers. Asking for a code starts a countdown on
 * the get-code TextView and sends oilregCode; a 200 reply stores the returned event_id, and any
 * failure stops the countdown. Registering checks the fields, then sends oilreg with the code and
 * the stored event_id, and closes the screen on success. Both requests carry the token, version,
 * appid and platform map built in initData, and onDestroy releases the requests and the timer.
 */
package com.example.shengnuoxun.shenghuo5g.ui.oilcard;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.DataCheck;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.TimeCount;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class OilCaedRegActivity extends BaseActivity3 {
    @BindView(R.id.reg_account)
    EditText regAccount;
    @BindView(R.id.reg_password)
    EditText regPassword;
    @BindView(R.id.reg_mail)
    EditText regMail;
    @BindView(R.id.reg_code)
    EditText regCode;
    @BindView(R.id.reg_click_get)
    TextView regClickGet;
    /**
     * Set only by a successful code request and null until then. doRegister sends whatever value
     * it holds at that moment.
     */
    private String event_id;//验证码标识
    private CompositeDisposable disposable = new CompositeDisposable();
    private Map<String, String> map = new HashMap<>();
    /**
     * Created in initView, so it must exist before the get-code button is clicked, because
     * setCodeData uses it without a null check.
     */
    private TimeCount time;//收验证码倒计时

    @Override
    protected void initView() {
        time = new TimeCount(60000L, 1000L);
    }

    @Override
    protected void initData() {
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oil_caed_reg;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        // The null check covers the activity being destroyed before initView has created the
        // timer.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_back, R.id.btn_register,R.id.reg_click_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            //注册
            case R.id.btn_register:
                setTest();
                break;
            //获取验证码
            case R.id.reg_click_get:
                // These values are not trimmed, unlike in setTest, so a field holding only spaces
                // passes the empty checks here.
                String phone = regAccount.getText().toString();
                String oilpassword = regPassword.getText().toString();
                String oilmail = regMail.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast("手机号码不能为空！");
                    return;
                }else if (TextUtils.isEmpty(oilpassword)) {
                    ToastUtils.showShortToast("密码不能为空！");
                    return;
                }else if (TextUtils.isEmpty(oilmail)) {
                    ToastUtils.showShortToast("邮箱不能为空！");
                    return;
                }else if (CheckUtils.checkNumber(phone)) {
                    setCodeData(phone, oilpassword, oilmail);
                }
                break;
        }
    }

    /**
     * 注册验证码-完成注册
     */
    private void setTest() {
        String phone = regAccount.getText().toString().trim();
        String oilpassword = regPassword.getText().toString().trim();
        String oilmail = regMail.getText().toString().trim();
        String oilcaptche = regCode.getText().toString().trim();
        // Fields are checked in the order phone, password, code, email, and only the first failure
        // is shown. Only a valid form reaches doRegister.
        if (!DataCheck.isCellphone(phone)) {
            ToastUtils.showShortToast("手机号码不正确!");
            return;
        }else if (TextUtils.isEmpty(oilpassword )) {
            ToastUtils.showShortToast("请输入密码!");
        }else if (TextUtils.isEmpty(oilcaptche)) {
            ToastUtils.showShortToast("请输入验证码!");
        }else if (TextUtils.isEmpty(oilmail)) {
            ToastUtils.showShortToast("请输入邮箱!");
        } else {
            // event_id can still be null here if no code was requested, or if the code request
            // failed.
            doRegister(phone, oilpassword, oilmail, oilcaptche, event_id);
        }
    }

    /**
     * 加油卡注册验证码
     */
    private void setCodeData(String phone, String oilpassword, String oilmail) {
        // The countdown starts before the request is sent, so it is already running while the
        // request is in flight. Each failure path in doSendSMSokhttp stops it.
        time.setTextview(regClickGet);
        time.start();
        doSendSMSokhttp(phone, oilpassword, oilmail);
    }

    /**
     * 加油卡注册-完成注册
     */
    private void doRegister(String alternate_phone, String cardpassword, String e_mail, String check_captche, String event_id) {
        disposable.add(Networks.getInstance().getApi().oilreg(map,alternate_phone,cardpassword,e_mail,check_captche,event_id)
                .compose(RxSchedulerHelper.<ResponseBody>io_main())
                .subscribe(responseBody -> {

                            JSONObject jsonObject = null;
                            try {
                                // A missing code or bad JSON throws here. It is caught below and
                                // reported with a toast.
                                jsonObject = new JSONObject(responseBody.string());
                                int code = jsonObject.getInt("code");
                                String status = jsonObject.optString("status");
                                String error = jsonObject.optString("error");
                                // Only code 200 counts as success. Otherwise the server's "error"
                                // text is shown, which is an empty string when that key is
                                // missing.
                                if (code == 200) {
                                    ToastUtils.showShortToast("注册成功！");
                                    finish();
                                } else {
                                    ToastUtils.showShortToast(error);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShortToast("注册失败！");
                            }
                        }

                ,new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // A network or HTTP failure calls only onFinish on the timer here.
                        time.onFinish();
                    }
                }));

    }

    /**
     * 加油卡注册
     */
    private void doSendSMSokhttp(String alternate_phone, String cardpassword, String e_mail) {
        disposable.add(Networks.getInstance().getApi().oilregCode(map,alternate_phone,cardpassword,e_mail)
                .compose(RxSchedulerHelper.<ResponseBody>io_main())
                .subscribe(responseBody -> {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(responseBody.string());
                                int code = jsonObject.getInt("code");
                                String status = jsonObject.optString("status");
                                String error = jsonObject.optString("error");
                                if (code == 200) {
                                    // content is read as a string and parsed again, which works
                                    // whether the server sends it as an object or as JSON-encoded
                                    // text.
                                    JSONObject jsonObject2 = new JSONObject(jsonObject.getString("content"));
                                    // A missing event_id throws, so control goes to the catch
                                    // below, which shows a failure toast and stops the countdown.
                                    event_id = jsonObject2.getString("event_id");
                                    Log.e("信息", event_id);
                                } else {
                                    ToastUtils.showShortToast(error);
                                    // Both calls together end the countdown early, so a new code
                                    // can be requested.
                                    time.onFinish();
                                    time.cancel();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShortToast("获取验证码失败！");
                                time.onFinish();
                                time.cancel();
                            }
                        }

                ,new ErrorConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        time.onFinish();
                        time.cancel();
                    }
                }));
    }


}
