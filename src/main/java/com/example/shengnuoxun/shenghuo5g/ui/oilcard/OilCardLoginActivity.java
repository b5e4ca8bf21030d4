/*
 * Shows an oil card login form that checks the phone number and password locally, then posts them
 * with a shared map of token, version, appid and platform. A successful reply opens either the
 * card binding screen or the recharge screen, depending on whether its content is empty. Other
 * codes show the server's error. The register button opens OilCaedRegActivity, and onDestroy
 * clears any pending request.
 */
package com.example.shengnuoxun.shenghuo5g.ui.oilcard;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.DataCheck;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class OilCardLoginActivity extends BaseActivity3 {

    @BindView(R.id.et_login_account)
    EditText etLoginAccount;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;

    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Filled once in initView and sent as the first argument of every login request.
     */
    private Map<String,String> map = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oil_card_login;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        map.put("token", Constants.getToken());
        map.put("version",Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
    }

    @Override
    protected void onDestroy() {
        // Disposes a login still in flight, so its callback cannot start another screen after this
        // one is destroyed.
        disposable.clear();
        super.onDestroy();
    }

    @OnClick({R.id.tv_back, R.id.btn_login, R.id.reg_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_login:
                //验证登录数据
                validateLogin();
                break;
            case R.id.reg_but:
                startActivity(new Intent(mContext,OilCaedRegActivity.class));
                break;
        }
    }

    //验证登录数据
    private void validateLogin() {
        // Neither value is trimmed. Only a truly empty password fails the check, and spaces are
        // sent as typed.
        String account = etLoginAccount.getText().toString();
        String password = etLoginPassword.getText().toString();
        // The account must pass DataCheck.isCellphone before the password is looked at, so a bad
        // number hides an empty password.
        if (!DataCheck.isCellphone(account)) {
            ToastUtils.showShortToast("手机号码不正确!");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showShortToast("请输入密码!");
        } else {
            gologin(account,password);
        }
    }

    //去登录
    private void gologin(String account, String password) {
        disposable.add(Networks.getInstance().getApi()
                .oillogin(map, account, password)
                .compose(RxSchedulerHelper.<ResponseBody>io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        try {
                            JSONObject josn = new JSONObject(responseBody.string());
                            // getString throws on a missing key, so a reply without status or
                            // error goes to the catch even when code is 200.
                            int code = josn.getInt("code");
                            String status = josn.getString("status");
                            String error = josn.getString("error");
                            if (code == 200) {
                                // An empty content means no card is linked yet: the user is told
                                // to bind one and taken to OilCardBindActivity. Any other content
                                // opens OilRechargeActivity. This screen stays open in both cases.
                                String userintro = josn.getString("content");
                                if (TextUtils.isEmpty(userintro)){
                                    ToastUtils.showShortToast("请先绑定油卡！");
                                    startActivity(new Intent(mContext,OilCardBindActivity.class));
                                }else{
                                    startActivity(new Intent(mContext,OilRechargeActivity.class));
                                }

                            } else {
                                ToastUtils.showShortToast(error);
                            }
                        } catch (Exception e) {
                            // Parse errors are only printed; unlike the bind screen, no toast
                            // tells the user the login failed.
                            e.printStackTrace();
                        }

                    }
                }, new ErrorConsumer() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the shared ErrorConsumer handling runs, since this screen has no
                        // button state to reset.
                        super.accept(throwable);
                    }
                }));

    }
}
