/*
 * Groups the model, view and presenter contracts for registration. The model returns raw
 * ResponseBody streams for sending the SMS and for registering, and the view exposes the countdown
 * button's state and navigation to login. The presenter turns user input into those calls.
 */
package com.example.shengnuoxun.shenghuo5g.ui.register;

import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseModel;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BasePresenter;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseView;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface RegisterContract {
    interface Model extends BaseModel {
        Observable<ResponseBody> sendSMS(RequestBody requestBody);
        Observable<ResponseBody> _register(RequestBody requestBody);
    }

    interface View extends BaseView {

        void setClickable(boolean clickable);
        void setCodeText(String text);
        void gologin();

    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void sendSMS(String tel);
        abstract void authentication(String tel, String top,  String Code, String province, String city, String district);
        abstract void timeCount();

    }
}
