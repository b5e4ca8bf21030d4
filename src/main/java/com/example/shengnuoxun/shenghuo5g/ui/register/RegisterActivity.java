/*
 * Registration screen that collects a phone number, SMS code and referrer and hands them, with a
 * stored province, city and district, to RegisterPresenter. Tapping click_get validates the
 * number, asks the presenter to send the SMS and starts the 60-second countdown, which calls back
 * through setClickable and setCodeText. btn_register submits only when the agreement box is
 * checked, and on success the presenter calls gologin. The agreement link fetches its URL from the
 * server and opens it in Webview3Activity. A LocationUtils service runs from onStart until
 * onDestroy.
 */
package com.example.shengnuoxun.shenghuo5g.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseFrame2Activity;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.Webview3Activity;
import com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.LocationUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class RegisterActivity extends BaseFrame2Activity<RegisterContract.View, RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.et_register_account)
    EditText etRegisterAccount;
    @BindView(R.id.verification_code)
    EditText verificationCode;
    @BindView(R.id.click_get)
    TextView clickGet;
    @BindView(R.id.refree_cell)
    EditText refreeCell;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    /**
     * Holds only the agreement request's subscription; presenter requests go through the
     * presenter's own register(...) call instead.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private boolean isInit;
    /**
     * Created in initView and used by onStart and onDestroy, so initView must have run before
     * either of them.
     */
    private LocationUtils mLocationUtils;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // RegisterActivity_ViewBinding; until this returns, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        mLocationUtils = new LocationUtils();
        isInit = true;


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isInit = false;
        // Stops the service started in onStart. Clearing disposable disposes a pending agreement
        // request, so its callback cannot start an activity after the screen is gone.
        mLocationUtils.stopService();
        disposable.clear();
    }

    @Override
    protected void setListener() {
        // The listener only logs; registration reads checkBox.isChecked() at click time instead.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.e("点击1", "111111");
                } else {
                    Log.e("点击2", "2222222");
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each onStart, while stopService runs only in onDestroy.
        mLocationUtils.startService();
        Log.e("权限", "定位");
    }

    @Override
    public void setClickable(boolean clickable) {
        // Called by the presenter to block the code button while the countdown runs and to
        // re-enable it when the countdown completes.
        clickGet.setClickable(clickable);
    }

    @Override
    public void setCodeText(String text) {
        clickGet.setText(text);
    }

    @Override
    public void gologin() {
        // Opens the login screen after a successful registration; no finish follows, so this
        // activity stays on the back stack.
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @OnClick({R.id.iv_img_back, R.id.btn_register, R.id.click_get, R.id.go_login, R.id.xieyi})
    public void onViewClicked(View view) {
        // Both back and go_login just finish this screen; only btn_register, click_get and xieyi
        // do network work.
        switch (view.getId()) {
            case R.id.iv_img_back:
                finish();
                break;
            case R.id.go_login:
                finish();
                break;
            case R.id.xieyi:
                getxieyi();
                break;
            case R.id.click_get:
                Log.e("dianji", "点击");
                String cellphone = etRegisterAccount.getText().toString();
                // The SMS request and the countdown start only when CheckUtils.checkNumber accepts
                // the number. The countdown starts at once, without waiting for the SMS response.
                if (CheckUtils.checkNumber(cellphone)) {
                    mPresenter.sendSMS(cellphone);
                    mPresenter.timeCount();
                }
                break;
            case R.id.btn_register:
                Log.e("省", String.valueOf(SPUtils.get(mContext, "province", "")));
                Log.e("市", String.valueOf(SPUtils.get(mContext, "city", "")));
                Log.e("县区", String.valueOf(SPUtils.get(mContext, "district", "")));
                Log.e("维度", String.valueOf(SPUtils.get(mContext, "lat", "")));
                Log.e("经度", String.valueOf(SPUtils.get(mContext, "lng", "")));
                String cellphone1 = etRegisterAccount.getText().toString();
                String refreeCellphone = refreeCell.getText().toString();
                // The text of verificationCode is passed as the password argument, which the
                // presenter sends under the key "code".
                String password = verificationCode.getText().toString();
                // Location parts come from SPUtils with a default for missing keys. The presenter
                // rejects any empty part with its location-permission toast, and the request is
                // not sent.
                String province0 = String.valueOf(SPUtils.get(mContext, "province", ""));
                String city0 = String.valueOf(SPUtils.get(mContext, "city", ""));
                String district0 = String.valueOf(SPUtils.get(mContext, "district", ""));

                Log.e("参数", cellphone1 + "  " + refreeCellphone + "  " + province0 + "  " + city0 + "  " + district0);
                // An unchecked agreement box blocks the request outright; all other field checks
                // happen in the presenter's authentication.
                if (checkBox.isChecked()) {
                    mPresenter.authentication(cellphone1, refreeCellphone, password, province0, city0, district0);
                } else {
                    ToastUtils.showShortToast("请勾选下面的用户协议即可登录");
                }
                break;
        }
    }

    private static final String REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?<\\/script>";//定义script的正则表达式
    private static final String REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?<\\/style>";//定义style的正则表达式
    private static final String REGEX_HTML = "<[^>]+>";//定义HTML标签的正则表达式
    /**
     * \s* alone already matches every whitespace run, including tabs and line breaks, so this pass
     * deletes all whitespace, not only extra spaces.
     */
    private static final String REGEX_SPACE = "\\s*|\t|\r|\n";//定义空格回车换行符

    /**
     * @param htmlStr
     * @return 删除Html标签
     */
    public static String delHTMLTag(String htmlStr) {
        // Strips in four passes: script blocks and style blocks with their contents, then any
        // remaining tag, then all whitespace. Example: "<p>a b</p><script>x</script>" loses the
        // script block, then the p tags, leaving "a b", which becomes "ab". The order matters,
        // because the generic tag pass alone would leave the script body "x" behind.
        Pattern p_script = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); //过滤script标签

        Pattern p_style = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); //过滤style标签

        Pattern p_html = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); //过滤html标签

        Pattern p_space = Pattern.compile(REGEX_SPACE, Pattern.CASE_INSENSITIVE);
        Matcher m_space = p_space.matcher(htmlStr);
        htmlStr = m_space.replaceAll(""); //过滤空格回车标签
        return htmlStr.trim(); //返回文本字符串
    }

    /**
     * Removes only tags, keeping whitespace and any script or style text. It returns "" if
     * matching throws, for example on a null input, where Pattern.matcher throws
     * NullPointerException.
     */
    public static String deleteHtml(String strHtml) {
        String txtcontent = "";
        try {
            Pattern p_html = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(strHtml);
            txtcontent = m_html.replaceAll(""); //过滤html标签
        } catch (Exception e) {
            return "";
        }
        return txtcontent;
    }


    /**
     * 获取使用协议
     */
    private void getxieyi() {
        // The response is parsed with getString, which throws JSONException when status, error or
        // content is absent. The catch only prints the trace, so in that case no page or toast
        // appears.
        disposable.add(Networks.getInstance().getApi().xieyi()
               .compose(RxSchedulerHelper.io_main())
                      .subscribe(body ->{
                    try {
                        JSONObject json = new JSONObject(body.string());
                        int code = json.getInt("code");
                        String status = json.getString("status");
                        String error = json.getString("error");
                        // On code 200 the "content" value becomes the "url" extra for
                        // Webview3Activity; any other code shows the server's error text.
                        if (code == 200) {
                            String content = json.getString("content");
                            Log.e("TAGsss", "getxieyi: ss" + json);
                            Intent intent = new Intent(mContext, Webview3Activity.class);
                            intent.putExtra("title", "注册协议");
                            intent.putExtra("url", content);
                            startActivity(intent);
                        } else {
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
}
