/*
 * Collects a cardholder's name, ID card number, bank and card number, checks that none is empty,
 * and posts them with a shared parameter map to the addBank API. initView fills the map once.
 * onViewClicked routes taps to finish or goinput, which validates the fields and then calls
 * submitBank. The CompositeDisposable used by submitBank is cleared in onDestroy. On code 200 the
 * screen closes, and BankListActivity, which opens it, reloads its cards in onResume.
 */
package com.example.shengnuoxun.shenghuo5g.ui.bank;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 添加银行卡
 */
public class BankAddActivity extends BaseActivity3 {

    private CompositeDisposable disposable=new CompositeDisposable();
    @BindView(R.id.bank_name)
    EditText bankName;
    @BindView(R.id.bank_idcard)
    EditText bankIdcard;
    @BindView(R.id.bank_type)
    EditText bankType;
    @BindView(R.id.bank_number)
    EditText bankNumber;
    /**
     * Common request parameters, read once in initView; a token that changes later is not picked
     * up until the screen is recreated.
     */
    private Map<String, String> map=new HashMap<>();
    @Override
    protected void initView() {

        map.put("token",Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid",Constants.getmatchcode());
        map.put("platform", "android" );
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bank_add;
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending addBank call so its callback cannot toast or call finish on a
        // destroyed activity; clear() leaves the composite usable.
        disposable.clear();
        super.onDestroy();
    }


    @OnClick({R.id.iv_login_back, R.id.add_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.add_bank:
                goinput();
                break;
        }
    }

    /**
     * Reads all four fields, then checks them as name, ID card, bank, card number, and reports
     * only the first empty one. For example, with name and card number both blank, only the name
     * prompt appears and nothing is sent. Text is not trimmed, so a field holding only spaces
     * passes.
     */
    private void goinput() {
        String name= bankName.getText().toString();
        String number= bankNumber.getText().toString();
        String idcard= bankIdcard.getText().toString();
        String type= bankType.getText().toString();
        if (TextUtils.isEmpty(name)){
            ToastUtils.showShortToast("请输入持卡人姓名！");
            return;
        }
        if (TextUtils.isEmpty(idcard)){
            ToastUtils.showShortToast("请输入身份证号！");
            return;
        }
        if (TextUtils.isEmpty(type)){
            ToastUtils.showShortToast("请输入所属银行！");
            return;
        }
        if (TextUtils.isEmpty(number)){
            ToastUtils.showShortToast("请输入银行卡号！");
            return;
        }
        submitBank(name,idcard,type,number);
    }

    private void submitBank(String name, String idcard, String type, String number) {
        // The four values are passed by position as name, idcard, type, number, so this order must
        // match addBank's parameter order.
        disposable.add(Networks.getInstance().getApi().addBank(map,name,idcard,type,number)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        // "code", "status" and "error" must all be present: a missing key makes
                        // getInt or getString throw, and the catch only prints the stack trace, so
                        // the user sees no message.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("error");
                        // Only code 200 counts as success; any other code shows the server's
                        // "error" text and keeps the form open for correction.
                        if (code == 200) {
                            Log.e("TAG", "绑定成功");
                            ToastUtils.showShortToast("绑定成功");
                            finish();
                        } else {
                            ToastUtils.showShortToast(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                },new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);

                    }
                }));

    }


}
