/*
 * Password-reset screen: it collects a phone number, an SMS code and a new password typed twice,
 * and hands them to ForgetPasswordPresenter. Clicks reach onViewClicked through the binding class,
 * which wires the back icon, the get-code text and the submit button. The get-code path sends the
 * SMS and starts a countdown in the presenter. The presenter then drives the get-code text through
 * setClickable and setCodeText until the countdown ends.
 */
package com.example.shengnuoxun.shenghuo5g.ui.ForgetPassword;

import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseFrame1Activity;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

/**
 * 文件名：ForgetPasswordActivity
 */
public class ForgetPasswordActivity extends BaseFrame1Activity<ForgetPasswordContract.View,ForgetPasswordPresenter> implements ForgetPasswordContract.View {
    @BindView(R.id.et_Phonenum)
    EditText etPhonenum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.click_get)
    TextView clickGet;
    @BindView(R.id.et_NewPassword)
    EditText etNewPassword;
    @BindView(R.id.et_ManyTimesNewPassword)
    EditText etManyTimesNewPassword;

    private boolean checkPassword = false;



    @Override
    protected void setListener() {
        // Returning "" drops the change and null keeps it. Only a change whose text is exactly one
        // space is dropped, so typing a space is blocked but pasting "a b" still goes in.
        InputFilter inputFilter = (charSequence, i, i1, spanned, i2, i3) -> {
            if (" ".contentEquals(charSequence)) return "";
            return null;
        };
        // setFilters replaces any filters the field already had, including ones set in the layout
        // such as a length limit. Both password fields share this filter, which holds no state.
        etNewPassword.setFilters(new InputFilter[]{inputFilter});
        etManyTimesNewPassword.setFilters(new InputFilter[]{inputFilter});
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget_password;
    }

    @OnClick({R.id.iv_img_back, R.id.click_get,  R.id.btn_findPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img_back:
                finish();
                break;
            case R.id.click_get:
                String phonenum = etPhonenum.getText().toString();
                // Only a number passing CheckUtils.checkNumber triggers a request; otherwise
                // nothing happens in this method.
                if (CheckUtils.checkNumber(phonenum)) {
                    mPresenter.sendSMS(phonenum);
                    // The countdown starts right after the request is issued and does not wait for
                    // its result, so the get-code text is disabled even if sending fails.
                    mPresenter.timeCount();
                }
                break;
            case R.id.btn_findPassword:
                //找回密码
                String newPassword = etNewPassword.getText().toString();
                String oncePassword = etManyTimesNewPassword.getText().toString();

                // This is an exact comparison, so two empty fields count as equal and still reach
                // the presenter, which validates the password itself.
                if (newPassword.equals(oncePassword)){
                    String phone = etPhonenum.getText().toString();
                    // Only the code is trimmed; the phone number is passed exactly as typed.
                    String code = etCode.getText().toString().trim();
                    // The new password goes second and the SMS code third, matching the
                    // presenter's (phonenum, code, numcode) order.
                    mPresenter.authentication(phone,newPassword,code);
                } else {
                    ToastUtils.showShortToast("两次密码输入不一致");
                }
                break;
        }
    }

    private void showOrHidePassword(){
        if(checkPassword){
            checkPassword=false;
            etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }else{
            checkPassword=true;
            etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        etNewPassword.setSelection(etNewPassword.getText().length());
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    public void setClickable(boolean clickable) {
        // The presenter passes false when the countdown starts and true when it completes, so a
        // second request cannot start mid-countdown.
        clickGet.setClickable(clickable);
    }

    @Override
    public void setCodeText(String str) {
        clickGet.setText(str);
    }
}
