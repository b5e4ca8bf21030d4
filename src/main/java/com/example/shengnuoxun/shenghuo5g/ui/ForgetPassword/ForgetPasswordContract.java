/*
 * Groups the three roles of the password-reset screen. The activity implements View,
 * ForgetPasswordPresenter extends Presenter and holds a Model, and the Model returns raw response
 * bodies for the presenter to parse.
 */
package com.example.shengnuoxun.shenghuo5g.ui.ForgetPassword;

import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseModel;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BasePresenter;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 文件名：ForgetPasswordContract
 */
public interface ForgetPasswordContract {
    interface View extends BaseView{
        void setClickable(boolean able);
        void setCodeText(String str);
    }
    /**
     * The abstract methods have package access, so only code in this package can call or implement
     * them.
     */
    abstract class Presenter extends BasePresenter<View>{
        abstract void sendSMS(String phonenum);
        abstract void timeCount();
        /**
         * The activity passes the new password as code and the SMS code as numcode.
         */
        abstract void authentication(String phonenum,String code,String numcode);
    }
    interface Model extends BaseModel{
        Observable<ResponseBody> sendSMS(String phonenum);
        Observable<ResponseBody> findPwd(String phonenum, String code, String numcode);
    }
}
