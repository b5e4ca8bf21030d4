/*
 * Declares the view, model and presenter roles of the login screen. The presenter takes the phone
 * number, SMS code, IMEI and parameter map from the view and updates the view through startMain,
 * setClickable and setCodeText. Model methods return Observables for the SMS and login requests.
 */
package com.example.shengnuoxun.shenghuo5g.ui.login;

import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseModel;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BasePresenter;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseView;
import com.example.shengnuoxun.shenghuo5g.entity.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface LoginContract {

    interface View extends BaseView {
        void startMain();

        void setClickable(boolean isable);

        void setCodeText(String text);
    }

    interface Model extends BaseModel {
        /**
         * _login returns a parsed LoginBean, while _login1 and sendSMS return the raw response
         * body for the caller to parse.
         */
        Observable<LoginBean> _login(Map<String, String> p, String a, String b, String c);

        Observable<ResponseBody> sendSMS(RequestBody body);
        Observable<ResponseBody> _login1(Map<String, String> p, RequestBody body);

    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void checkAndLogin(Map<String, String> p,String a, String b, String c);

        abstract void sendSMS(String phone);

        abstract void timeCount();

        /**
         * Argument order matches LoginActivity's call: the parameter map, then the IMEI, the phone
         * number and the SMS code.
         */
        abstract void checkAndLogin1(Map<String, String> paramap,String imei, String account, String code);
    }
}
