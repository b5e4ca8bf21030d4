/*
 * Runs an oil card binding form. The user enters a name, ID card number and card number, asks for
 * an SMS verification code, then submits all fields with that code. The get-code button starts a
 * countdown on the shared TimeCount and sends the first request. A successful reply stores
 * event_id, which the later bind request sends back with the typed code. Both requests carry the
 * same map of token, version, appid and platform filled in initView, and each subscription goes
 * into one CompositeDisposable that onDestroy clears.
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
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.TimeCount;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class OilCardBindActivity extends BaseActivity3 {


    @BindView(R.id.oilcard_name)
    EditText oilcardName;
    @BindView(R.id.oil_card_idcard)
    EditText oilCardIdcard;
    @BindView(R.id.oil_card)
    EditText oilCard;
    @BindView(R.id.oilcard_email)
    EditText oilcardEmail;
    @BindView(R.id.oilcard_code)
    EditText oilcardCode;
    @BindView(R.id.oilcard_click_get)
    TextView oilcardClickGet;

    /**
     * Holds the subscriptions of both requests, so onDestroy can dispose any still in flight. This
     * stops their callbacks from touching the views or showing toasts after the screen is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Common parameters sent as the first argument of oilbindCode and oilbind; the same instance
     * is reused for every request.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Set only by a successful get-code reply and null until then. doRegister passes whatever
     * value it holds, so submitting before any code request succeeded sends null.
     */
    private String event_id;
    /**
     * Created in initView and reused for every code request. setCodeData attaches it to the
     * get-code button and starts it, and the failure paths call onFinish and cancel on it.
     */
    private TimeCount time;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oil_card_bind;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy disposes pending requests so their callbacks do not run.
        // Unlike dispose, clear leaves the container usable.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        time = new TimeCount(60000L, 1000L);
        // These entries are read once here, so a token that changes later is not picked up by this
        // screen's requests.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
    }

    @OnClick({R.id.tv_back, R.id.oilcard_click_get, R.id.btn_oilcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_oilcard:
                //验证提交表单数据
                setTest();
                break;
            case R.id.oilcard_click_get:
                // These values are not trimmed, unlike in setTest, so a field holding only spaces
                // passes this check and is sent as typed.
                String name = oilcardName.getText().toString();
                String idcard = oilCardIdcard.getText().toString();
                String card = oilCard.getText().toString();
                // Fields are checked in form order and only the first empty one is reported. For
                // example, with both name and card empty only the name message appears.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShortToast("姓名不能为空！");
                } else if (TextUtils.isEmpty(idcard)) {
                    ToastUtils.showShortToast("身份证号不能为空！");
                } else if (TextUtils.isEmpty(card)) {
                    ToastUtils.showShortToast("油卡卡号不能为空！");
                } else {
                    setCodeData(name,idcard,card);
                }
                break;
        }
    }
    private void setTest() {
        // All four fields are trimmed before checking, so a field of spaces alone counts as empty.
        String oilcard_name = oilcardName.getText().toString().trim();
        String oilcard_idcard = oilCardIdcard.getText().toString().trim();
        String oilcard_card = oilCard.getText().toString().trim();
        String oilcard_code = oilcardCode.getText().toString().trim();
        if (TextUtils.isEmpty(oilcard_name)) {
            ToastUtils.showShortToast("请输入姓名!");
        } else if (TextUtils.isEmpty(oilcard_idcard)) {
            ToastUtils.showShortToast("身份证号码!");
        } else if (TextUtils.isEmpty(oilcard_card)) {
            ToastUtils.showShortToast("请输入油卡卡号!");
        } else if (TextUtils.isEmpty(oilcard_code)) {
            ToastUtils.showShortToast("请输入验证码!");
        } else {
            // event_id comes from the latest successful code request, not from the code the user
            // typed.
            doRegister(oilcard_name, oilcard_idcard, oilcard_card, oilcard_code, event_id);
        }
    }

    //获取验证码按钮
    private void setCodeData(String name, String idcard, String card) {
        // The countdown starts before the request is sent, so the button counts down at once. The
        // reply handlers reset it if the code cannot be sent.
        time.setTextview(oilcardClickGet);
        time.start();
        doSendSMSokhttp(name,idcard,card);
    }

    private void doRegister(String oilcard_name, String oilcard_idcard, String oilcard_card, String oilcard_code, String event_id) {
        // Sends the trimmed form, the typed code and event_id. A reply with code 200 shows a
        // success toast, and any other code shows the server's error text. A network error also
        // calls time.onFinish on the get-code button's timer.
        disposable.add(Networks.getInstance().getApi()
                .oilbind(map, oilcard_name, oilcard_idcard, oilcard_card, oilcard_code, event_id)
                .compose(RxSchedulerHelper.<ResponseBody>io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        try {
                            // A body that is not JSON, or a missing key, ends in the catch. It
                            // prints the trace and shows a failure message.
                            JSONObject josn = new JSONObject(responseBody.string());
                            int code = josn.getInt("code");
                            String status = josn.getString("status");
                            String error = josn.getString("error");
                            if (code == 200) {
                                JSONObject josn2 = new JSONObject(josn.getString("content"));
                                ToastUtils.showShortToast("绑定成功！");
                            } else {
                                ToastUtils.showShortToast(error);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast("绑定失败！");
                        }
                    }
                }, new ErrorConsumer() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        time.onFinish();
                    }
                }));

    }


    private void doSendSMSokhttp(String name, String idcard, String card) {
        // Asks the server to send a code for these three fields. With code 200 it re-parses
        // content as its own JSON object and reads event_id from it. Otherwise, or when parsing
        // fails, it shows a message and stops the countdown.
        disposable.add(Networks.getInstance().getApi()
                .oilbindCode(map, name, idcard, card)
                .compose(RxSchedulerHelper.<ResponseBody>io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        try {
                            JSONObject josn = new JSONObject(responseBody.string());
                            int code = josn.getInt("code");
                            String status = josn.getString("status");
                            // getString throws on a missing key. A reply lacking status or error
                            // therefore ends in the catch even with code 200, and event_id is not
                            // set.
                            String error = josn.getString("error");
                            if (code == 200) {
                                JSONObject josn2 = new JSONObject(josn.getString("content"));
                                // Overwrites any earlier event_id, so only the latest code request
                                // counts at submit time.
                                event_id = josn2.getString("event_id");
                                Log.e("信息", event_id);
                            } else {
                                ToastUtils.showShortToast(error);
                                time.onFinish();//重置按钮
                                time.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast("获取验证码失败！");
                            time.onFinish();
                            time.cancel();
                        }
                    }
                }, new ErrorConsumer() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // A network error resets the button and stops the countdown, like the
                        // rejected branch above.
                        time.onFinish();
                        time.cancel();
                    }
                }));

    }
}
