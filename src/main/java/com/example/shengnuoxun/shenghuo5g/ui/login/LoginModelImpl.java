/*
 * Implements the login Model by forwarding each call to the API returned by Networks.getInstance()
 * and composing each result with RxSchedulerHelper.io_main.
 */
package com.example.shengnuoxun.shenghuo5g.ui.login;

import com.example.shengnuoxun.shenghuo5g.entity.LoginBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class LoginModelImpl implements LoginContract.Model {

  @Override
  public Observable<ResponseBody> sendSMS(RequestBody body) {
    // The method names map to differently named API calls: sendSMS goes to sendSMS1, _login to
    // _login1, and _login1 to _login3.
    return Networks.getInstance().getApi().sendSMS1(body).compose(RxSchedulerHelper.io_main());
  }

  @Override
  public Observable<LoginBean> _login(Map<String, String> p,String a, String b, String c) {
    return Networks.getInstance().getApi()._login1(p,a,b,c).compose(RxSchedulerHelper.io_main());
  }

  @Override
  public Observable<ResponseBody> _login1(Map<String, String> p, RequestBody body) {
    return Networks.getInstance().getApi()._login3(p,body).compose(RxSchedulerHelper.io_main());
  }
}
