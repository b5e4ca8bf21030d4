/*
 * Collects a phone number, an SMS code and a new password entered twice, and submits the code and
 * password to the server. initView creates the TimeCount, and initData fills the shared map with
 * token, version, appid and platform and prefills the phone; the map must be filled before
 * tixianOkhhttp sends it. click_get checks the phone, starts the countdown on clickGet and
 * requests an SMS. btn_findPassword hides the keyboard, checks the form in tixaninput and posts
 * the code and password. Both requests are held in disposable, which is cleared in onDestroy, and
 * on a non-200 code they show the server's error text as a toast.
 */
package com.example.shengnuoxun.shenghuo5g.ui.tixianpwd;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.TimeCount;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.example.shengnuoxun.shenghuo5g.widget.passdialog.PayPassDialog;
import com.example.shengnuoxun.shenghuo5g.widget.passdialog.PayPassView;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TixianPwdActivity extends BaseActivity3 {
    @BindView(R.id.et_Phonenum)
    EditText etPhonenum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.click_get)
    TextView clickGet;
    @BindView(R.id.et_NewPassword)
    EditText etNewPassword;
    @BindView(R.id.et_NewPasswordagain)
    EditText etNewPasswordagain;
    /**
     * Holds the SMS and submit requests; cleared in onDestroy so their callbacks cannot toast or
     * finish after the screen is destroyed.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Filled once in initData and passed as the first argument of _settingtixanpwd1; sendmsg
     * declares its own map and does not use this one.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Created once in initView, so every click_get press calls start on the same instance.
     */
    private TimeCount time;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_tixian_pwd;
    }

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
        // Only a prefill; every later check reads the field's current text, not Constants.getUtel.
        etPhonenum.setText(Constants.getUtel());
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }


    @OnClick({R.id.tv_back, R.id.click_get, R.id.btn_findPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.click_get:
                // The raw text is checked without trimming; if CheckUtils.checkNumber fails, both
                // the countdown and the SMS request are skipped.
                String phone = etPhonenum.getText().toString();
                if (CheckUtils.checkNumber(phone)) {
                    setCodeData(phone);
                }
                break;
            case R.id.btn_findPassword:
                // The keyboard hides before the checks run, so it closes even when a toast then
                // reports an error.
                hintKeyBoard();
                tixaninput();
                break;
        }
    }

    private void tixaninput() {
        // Checks run in order: phone and newPassword through CheckUtils, then an empty code, then
        // an empty password, then a mismatch, and only the first failing step acts; for example,
        // code "" shows "请输入验证码", and "abc123" against "abc124" shows "两次密码不一致".
        String phone = etPhonenum.getText().toString().trim();
        String code = etCode.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String newPasswordagain = etNewPasswordagain.getText().toString();
        if (CheckUtils.checkNumber(phone) && CheckUtils.checkPassword(newPassword)) {
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShortToast("请输入验证码");
            } else {
                if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(newPasswordagain)) {
                    if (!newPasswordagain.equals(newPassword)) {
                        ToastUtils.showShortToast("两次密码不一致");
                    } else {
                        // Only the first password is sent, because the second was just shown to be
                        // equal to it.
                        tixianOkhhttp(code, newPassword);
                    }
                } else {
                    ToastUtils.showShortToast("请输入密码");
                }
            }
        }
    }

    private void tixianOkhhttp(String code, String password) {
        Map<String, String> map2 = new HashMap<>();
        map2.put("code", code);
        map2.put("tx_pwd", password);
        // Gson turns the two entries into a JSON object such as {"code":"1234","tx_pwd":"abc123"};
        // HashMap does not fix the key order, and a JSON object does not depend on it.
        String json2 = new Gson().toJson(map2);
        // FormBody.create here is the static RequestBody factory it inherits, so the body is the
        // JSON text sent with a JSON content type.
        RequestBody body2 = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json2);
        disposable.add(Networks.getInstance().getApi()._settingtixanpwd1(map, body2)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    try {
                        // status, error and code are all read before code is tested, so a response
                        // that lacks error throws, the catch prints it, and neither the success
                        // toast nor the error toast appears.
                        JSONObject jsonObject = new JSONObject(body.string());
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        int code2 = jsonObject.getInt("code");
                        Log.e("信息", status);
                        // On 200 the screen closes after the toast; any other code shows the
                        // server's error text and keeps the form open.
                        if (code2 == 200) {
                            ToastUtils.showShortToast("设置成功");
                            finish();
                        } else {
                            Log.e("error", error);
                            ToastUtils.showShortToast(error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        hideProgressDialog();
                    }
                }));
    }

    private void setCodeData(String phone) {
        // The countdown is bound to clickGet and started before the SMS request, so it runs even
        // if the request later fails.
        time.setTextview(clickGet);
        time.start();
        sendmsg(phone);
    }

    private void sendmsg(String phone) {
        // This local map hides the field map, so the SMS request sends only tel in its JSON body,
        // as {"tel": phone}, with none of the token fields.
        Map<String, String> map = new HashMap<>();
        map.put("tel", phone);
        String json = new Gson().toJson(map);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        disposable.add(Networks.getInstance().getApi().sendSMS1(body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body1 -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body1.string());
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        int code2 = jsonObject.getInt("code");
                        Log.e("信息", status);
                        // Handled like the submit response, except that success only shows a toast
                        // and the screen stays open for the code to be entered.
                        if (code2 == 200) {
                            ToastUtils.showShortToast("发送成功");
                        } else {
                            Log.e("error", error);
                            ToastUtils.showShortToast(error);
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

    /**
     * 隐藏键盘
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    private void payDialog2() {
        final PayPassDialog dialog = new PayPassDialog(this, R.style.dialog_pay_theme);
        dialog.setAlertDialog(false).setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0.4f)
                .setOutColse(false).setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);

        PayPassView payViewPass = dialog.getPayViewPass();
        //设置忘记密码文字显示
        payViewPass.setForgetText("忘记支付密码?");
        payViewPass.setForgetVisit();
        payViewPass.setBeizhuVisit();
        payViewPass.setForgetColor(getResources().getColor(R.color.appzhse));
        payViewPass.setForgetSize(14f);
        payViewPass.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }
            @Override
            public void onChange() {
                dialog.dismiss();
                Log.e("改变","11111111");
            }
        });

    }

}
