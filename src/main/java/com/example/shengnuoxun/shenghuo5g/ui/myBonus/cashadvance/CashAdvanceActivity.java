/*
 * Withdraws a balance to one of three destinations, chosen by paytype (1, 2 or 3) when the user
 * taps the alipay, wx or bankcard row. initView fills a header map that every request reuses. It
 * reads the intent's "type" and "money" and calls getlogin to load the stored account fields
 * u_openid, u_zfb and u_zfb_name. A confirmed withdrawal runs through onViewClicked, gopay,
 * payDialog2 and gotixianpwd, which converts the amount and sends one of three requests picked by
 * paytype. Each subscription joins one CompositeDisposable, and onDestroy clears it.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myBonus.cashadvance;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.bank.BankListActivity;
import com.example.shengnuoxun.shenghuo5g.ui.tixianpwd.TixianPwdActivity;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.example.shengnuoxun.shenghuo5g.widget.passdialog.PayPassDialog;
import com.example.shengnuoxun.shenghuo5g.widget.passdialog.PayPassView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 提现
 */

public class CashAdvanceActivity extends BaseActivity3 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.jiangli_money)
    TextView jiangliMoney;
    @BindView(R.id.tx_allmoney)
    TextView txAllmoney;
    @BindView(R.id.tx_money)
    EditText txMoney;
    @BindView(R.id.alipay_img)
    LinearLayout alipayImg;
    @BindView(R.id.wx_img)
    LinearLayout wxImg;
    @BindView(R.id.wx_num)
    TextView wxNum;
    @BindView(R.id.login_num1)
    TextView loginNum1;
    @BindView(R.id.bankcard_img)
    LinearLayout bankcardImg;
    @BindView(R.id.bank_numbut)
    TextView bankNumbut;
    @BindView(R.id.jili)
    TextView jili;
    /**
     * Holds the binding popup while it is open; setPopWindowDismiss sets it back to null, so a
     * second dismiss call does nothing.
     */
    private PopupWindow mPopWindow;
    /**
     * Point to the EditTexts inside the most recently built popup, so they are only usable after
     * showPopupWindow has run, which setaddPartner relies on.
     */
    private EditText alipayname, account;
    /**
     * Filled by getlogin from the server, but setaddPartner can overwrite u_zfb and u_zfb_name
     * locally, and gotixianpwd replaces u_openid with Constants.wxopenid() before a paytype 2
     * withdrawal.
     */
    private String u_openid, u_zfb, u_zfb_name;
    /**
     * Selects the branch in gotixianpwd: 1 for the zfb account, 2 for WeChat and 3 for a bank
     * card; starting at 1 means the zfb branch runs if no row is tapped.
     */
    private int paytype = 1;
    /**
     * Intent value that decides the title, which balance getData shows and the c_type sent: type 1
     * sends "2" and type 2 sends "1"; any other value, including the default 0, leaves the title
     * unset and makes sure_but do nothing.
     */
    private int type;
    private String bank_num = "";
    /**
     * Common header values built once in initView and passed as the first argument to every API
     * call, so it must be filled before the first request.
     */
    private Map<String, String> map = new HashMap<>();
    private CompositeDisposable disposable = new CompositeDisposable();


    @Override
    protected void initView() {
        // These puts must come before getlogin below, because that request already sends this map;
        // the Constants values are read only here, so later changes to them do not reach this
        // screen.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // Falls back to 0 when the extra is missing, which matches neither branch below.
        type = getIntent().getIntExtra("type", 0);
        getlogin();
        // Both branches put the same "money" extra into the balance label and the all-amount
        // label; tixian_but later copies the latter into the input field.
        if (type == 1) {
            tvTitle.setText("充值提现");
            jili.setText("充值提现");
            String moneychz = getIntent().getStringExtra("money");
            jiangliMoney.setText(moneychz);
            txAllmoney.setText(moneychz);
        } else if (type == 2) {
            tvTitle.setText("分享提现");
            jili.setText("分享提现");
            String moneyfs = getIntent().getStringExtra("money");
            jiangliMoney.setText(moneyfs);
            txAllmoney.setText(moneyfs);
        }
    }

    @Override
    protected void initData() {
        //事件监听写下方点击事件中

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cash_advance;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests before the activity is torn down, so their callbacks do not
        // update views of a destroyed screen.
        disposable.clear();
        super.onDestroy();
    }

    //获取支付宝账号
    private void getlogin() {
        // Loads the bound accounts; the reply holds code, status, error and content, and content
        // is itself a JSON string that is parsed a second time; a missing key throws
        // JSONException, which the catch below logs, leaving the fields as they were.
        disposable.add(Networks.getInstance().getApi().txrz(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body.string());
                        int code = jsonObject.getInt("code");
                        // The status value is not used, but getString still throws if the key is
                        // absent, which sends the whole reply to the catch block.
                        jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        if (code == 200) {
                            JSONObject json = new JSONObject(jsonObject.getString("content"));
                            u_openid = json.getString("u_openid");
                            u_zfb = json.getString("u_zfb");
                            u_zfb_name = json.getString("u_zfb_name");
                            // Refreshes the zfb binding entry from the value just fetched.
                            zfbhao(u_zfb);
                        } else {
                            ToastUtils.showShortToast(error);
                            Log.e("error", error);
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
     * With an empty number it shows loginNum1, whose tap opens the binding popup; otherwise it
     * writes the number into that view and hides it.
     */
    private void zfbhao(String u_zfb) {
        if (TextUtils.isEmpty(u_zfb)) {
            loginNum1.setVisibility(View.VISIBLE);
        } else {
            loginNum1.setText(u_zfb);
            loginNum1.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife wires every listed id to this single handler, and the switch tells them apart by
     * view id.
     */
    @OnClick({R.id.iv_login_back, R.id.tx_info, R.id.sure_but, R.id.tixian_but, R.id.wx, R.id.alipay, R.id.wx_num, R.id.login_num1, R.id.bankcard,R.id.bank_numbut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_numbut:
                startActivity(new Intent(mContext, BankListActivity.class));
                break;
            case R.id.wx_num:
                golingin();
                break;
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.tx_info:
                startActivity(new Intent(mContext, TixianActivity.class));
                break;
            case R.id.tixian_but:
                // Fills the input with the whole available amount exactly as it is displayed.
                txMoney.setText(txAllmoney.getText().toString());
                break;
            case R.id.wx:
                //微信
                paytype = 2;
                wxImg.setBackgroundResource(R.drawable.zhifu_select);
                alipayImg.setBackgroundResource(R.drawable.zhifu_normal);
                bankcardImg.setBackgroundResource(R.drawable.zhifu_normal);
                goinput1();
                break;
            case R.id.alipay:
                //支付宝
                paytype = 1;
                alipayImg.setBackgroundResource(R.drawable.zhifu_select);
                wxImg.setBackgroundResource(R.drawable.zhifu_normal);
                bankcardImg.setBackgroundResource(R.drawable.zhifu_normal);
                goinput();
                break;
            case R.id.bankcard:
                //银行卡
                paytype = 3;
                bankcardImg.setBackgroundResource(R.drawable.zhifu_select);
                alipayImg.setBackgroundResource(R.drawable.zhifu_normal);
                wxImg.setBackgroundResource(R.drawable.zhifu_normal);
                goinput2();
                break;
            case R.id.login_num1:
                showPopupWindow();
                break;
            case R.id.sure_but:
                //确认提现，快速重复点击无效
                if (CheckUtils.isFastClick()) {
                    Log.e("点击", "111111");
                    if (type == 1) {
                        gopay("2");
                    } else if (type == 2) {
                        gopay("1");
                    }
                } else {
                    Log.e("点击", "222222");
                }


                break;
        }
    }



    /**
     * Starts a WeChat authorization through the open SDK with the snsapi_userinfo scope; the
     * result is not handled in this class, and gotixianpwd later reads the openid from
     * Constants.wxopenid().
     */
    private void golingin() {
        Log.e("微信", "授权");
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, Constants.APPID, true);
        iwxapi.registerApp(Constants.APPID);
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {
            //发送授权请求
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            iwxapi.sendReq(req);
        } else {
            //用户未安装微信
            ToastUtils.showShortToast("用户未安装微信");
        }
    }



    //提现方式显示微信
    private void goinput1() {
        // Shows the wxNum authorize entry when either the server's u_openid or the stored
        // Constants.wxopenid() is empty; otherwise it hides all three entries.
        if ("".equals(u_openid) || TextUtils.isEmpty(u_openid) ||
                TextUtils.isEmpty(Constants.wxopenid())) {
            //显示微信号
            loginNum1.setVisibility(View.GONE);
            bankNumbut.setVisibility(View.GONE);
            wxNum.setVisibility(View.VISIBLE);
        } else {
            //隐藏微信
            loginNum1.setVisibility(View.GONE);
            bankNumbut.setVisibility(View.GONE);
            wxNum.setVisibility(View.GONE);
        }
    }

    //提现方式显示支付宝号码
    private void goinput() {
        // Because setaddPartner writes u_zfb, binding through the popup and then tapping the row
        // again hides the entry even without a server round trip.
        if ("".equals(u_zfb) || TextUtils.isEmpty(u_zfb)) {
            //未绑定支付宝，显示绑定入口
            loginNum1.setVisibility(View.VISIBLE);
            wxNum.setVisibility(View.GONE);
            bankNumbut.setVisibility(View.GONE);
            Log.e("支付", "0000");
        } else {
            //已绑定支付宝
            loginNum1.setVisibility(View.GONE);
            bankNumbut.setVisibility(View.GONE);
            wxNum.setVisibility(View.GONE);
            Log.e("支付", "1111");
        }
    }
    //提现方式显示银行卡卡号
    private void goinput2() {
        // Shows the bank entry, which opens BankListActivity, when any one of u_openid, the stored
        // card or the stored WeChat openid is empty.
        if ("".equals(u_openid) || TextUtils.isEmpty(u_openid)
                || TextUtils.isEmpty(Constants.getCard())|| TextUtils.isEmpty(Constants.wxopenid()))  {
            //假如没有绑定
            loginNum1.setVisibility(View.GONE);
            bankNumbut.setVisibility(View.VISIBLE);
            wxNum.setVisibility(View.GONE);
        } else {
            //绑定隐藏显示
            loginNum1.setVisibility(View.GONE);
            bankNumbut.setVisibility(View.GONE);
            wxNum.setVisibility(View.GONE);
        }
    }

    //弹出绑定支付宝
    private void showPopupWindow() {
        // Builds a full-screen focusable popup so its EditTexts can take input, and rebinds
        // alipayname and account to the new inputs each time it opens.
        View view = LayoutInflater.from(this).inflate(R.layout.popuped_alipay_bind, null);
        mPopWindow = new PopupWindow(view);
        mPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopWindow.setAnimationStyle(R.style.mystyle);//设置动画
        mPopWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        Button pop_sure = view.findViewById(R.id.sure);
        Button pop_cancel = view.findViewById(R.id.cancel);
        ImageView popu_close = view.findViewById(R.id.popu_close);
        alipayname = view.findViewById(R.id.account);
        account = view.findViewById(R.id.number);
        //关闭窗口
        popu_close.setOnClickListener((v) -> setPopWindowDismiss());
        // Copies the typed name and number before closing; nothing is sent to the server here, so
        // a later getlogin reply replaces these values.
        pop_sure.setOnClickListener((v) -> {
            setaddPartner();
            setPopWindowDismiss();
        });
        pop_cancel.setOnClickListener((v) -> setPopWindowDismiss());

        view = LayoutInflater.from(this).inflate(R.layout.activity_cash_advance, null);
        // Anchors the popup to the decor view, centered with no offset.
        mPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    /**
     * Empty inputs are accepted here; gotixianpwd checks both fields later and reopens the popup
     * if either is empty.
     */
    private void setaddPartner() {
        String alipay_name = alipayname.getText().toString();
        String alipay_num = account.getText().toString();
        u_zfb_name = alipay_name;
        u_zfb = alipay_num;
    }

    //关闭窗口
    private void setPopWindowDismiss() {
        // The null check makes repeated calls harmless, for example when the close and cancel
        // buttons are both pressed.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    //提现按钮
    private void gopay(String cType) {
        // Only emptiness is checked here; text that is not a number is rejected later in
        // gotixianpwd.
        String money = txMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShortToast("请输入你要提取的金额！");
        } else {
            payDialog2(cType, money);
        }
    }

    //显示输入框
    private void payDialog2(String cType, String money) {
        // Opens a bottom password pad; cType and money are captured by the listener, so the amount
        // is the one read when confirm was tapped, not the field's value later.
        PayPassDialog dialog = new PayPassDialog(this, R.style.dialog_pay_theme);
        dialog.setAlertDialog(false)
                .setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f).setOutColse(false).setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        PayPassView payViewPass = dialog.getPayViewPass();
        payViewPass.setForgetText("忘记提现密码?");
        payViewPass.setForgetColor(getResources().getColor(R.color.appzhse));
        payViewPass.setTitlegetText("请输入提现密码");
        payViewPass.setForgetSize(14f);
        // onPassFinish passes the entered password on without dismissing the dialog, whereas the
        // close, forget and change callbacks all dismiss it.
        payViewPass.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                //输入完成
                gotixianpwd(cType, money, passContent);

            }

            @Override
            public void onPayClose() {
                //关闭
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                //忘记密码
                dialog.dismiss();
                // Dismisses first, then opens TixianPwdActivity to reset the withdrawal password.
                startActivity(new Intent(mContext, TixianPwdActivity.class));
            }

            @Override
            public void onChange() {
                dialog.dismiss();
                Log.e("改变", "11111111");
            }
        });
    }

    //提现api接口
    private void gotixianpwd(String cType, String money, String password) {
        // The amount goes to the server as a whole number of hundredths. For example, "12.5"
        // becomes 1250 and "1.239" becomes 123, because intValue cuts off the fraction instead of
        // rounding. Text that is not a number is reported with a toast, and no request is built.
        int moneyi;
        try {
            moneyi = new BigDecimal(money).movePointRight(2).intValue();
        } catch (NumberFormatException e) {
            ToastUtils.showShortToast("请输入正确的金额！");
            return;
        }
        String gomoney = String.valueOf(moneyi);
        Log.e("money", gomoney);
        //判断type
        if (paytype == 1) {
            //支付宝提现
            if (TextUtils.isEmpty(u_zfb_name) || TextUtils.isEmpty(u_zfb)) {
                ToastUtils.showShortToast("请先绑定你的支付宝账户！");
                // The typed password is dropped; the user must bind the account in the popup and
                // confirm again.
                showPopupWindow();
            } else {
                HashMap<String, String> nmap = new HashMap<String, String>();
                nmap.put("c_type", cType);
                nmap.put("money", gomoney);
                nmap.put("account", u_zfb);
                nmap.put("real_name", u_zfb_name);
                nmap.put("tx_pwd", password);
                String string = new Gson().toJson(nmap);
                RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), string);
                // The progress dialog is hidden in both the success and the error callback.
                showProgressDialog();
                disposable.add(Networks.getInstance().getApi().alipayTx1(map, requestBody)
                        .compose(RxSchedulerHelper.io_main())
                        .subscribe(body -> {
                            hideProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(body.string());
                                int code = jsonObject.getInt("code");
                                jsonObject.getString("status");
                                String error = jsonObject.getString("error");
                                if (code == 200) {
                                    ToastUtils.showShortToast("提现中");
                                    // A code of 200 closes the screen; any other code shows the
                                    // server's error text and keeps the screen open.
                                    finish();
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
                                hideProgressDialog();
                            }
                        }));
            }
        } else if (paytype == 2) {
            //微信提现
            u_openid = Constants.wxopenid();
            if (TextUtils.isEmpty(u_openid)) {
                ToastUtils.showShortToast("请先授权你的微信账户！");
            } else {
                // The same flow as the zfb branch, but the body has no real_name and account
                // carries the openid.
                showProgressDialog();
                HashMap<String, String> nmap = new HashMap<String, String>();
                nmap.put("c_type", cType);
                nmap.put("money", gomoney);
                nmap.put("account", u_openid);
                nmap.put("tx_pwd", password);
                String string = new Gson().toJson(nmap);
                RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), string);
                disposable.add(Networks.getInstance().getApi().wxTx1(map, requestBody)
                        .compose(RxSchedulerHelper.io_main())
                        .subscribe(body -> {
                            hideProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(body.string());
                                int code = jsonObject.getInt("code");
                                jsonObject.getString("status");
                                String error = jsonObject.getString("error");
                                if (code == 200) {
                                    ToastUtils.showShortToast("提现中");
                                    finish();
                                } else {
                                    ToastUtils.showShortToast(error);
                                    Log.e("error", error);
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
        } else if (paytype == 3) {
            //银行卡提现
            if (TextUtils.isEmpty(Constants.getCard())) {
                ToastUtils.showShortToast("请先绑定银行卡！");
            } else {
                disposable.add(Networks.getInstance().getApi().binTx(map,cType,gomoney,Constants.getCard())
                        .compose(RxSchedulerHelper.io_main())
                        .subscribe(body -> {
                            try {
                                JSONObject jsonObject = new JSONObject(body.string());
                                int code = jsonObject.getInt("code");
                                jsonObject.getString("status");
                                String error = jsonObject.getString("error");
                                // Unlike the other two branches, success keeps the screen open and
                                // reloads the balance through getData.
                                if (code == 200) {
                                    ToastUtils.showShortToast("提现中");
                                    getData();
                                } else {
                                    ToastUtils.showShortToast(error);
                                    Log.e("error", error);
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
    }

    /**
     * Reads fx_money and cz_money as strings in hundredths and divides them by 100 before
     * formatting with MoneyUtils.Keeptwo; for example, cz_money "1250" gives 12.5 before
     * formatting.
     */
    private void getData() {
        disposable.add(Networks.getInstance().getApi().getMyMoney(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {

                    try {
                        JSONObject jsonObject = new JSONObject(body.string());
                        int code = jsonObject.getInt("code");
                        jsonObject.getString("status");
                        if (code == 200) {
                            JSONObject json = new JSONObject(jsonObject.getString("content"));
                            String mfxmoney = json.getString("fx_money");
                            String mczmoney = json.getString("cz_money");
                            double fxmoney2 = Double.parseDouble(mfxmoney) / 100.0;
                            String overfx = MoneyUtils.Keeptwo(fxmoney2);
                            double fxmoney = Double.parseDouble(mczmoney) / 100.0;
                            String cz = MoneyUtils.Keeptwo(fxmoney);
                            // Type 1 shows the cz balance and type 2 shows the fx balance; each
                            // writes both the balance label and the all-amount label.
                            if (type == 1) {
                                // When the raw value is exactly the string "0", the formatted text
                                // gets a leading "0" before it is shown.
                                if ("0".equals(mczmoney)) {
                                    String zerocz = "0" + cz;
                                    jiangliMoney.setText(zerocz);
                                    txAllmoney.setText(zerocz);
                                } else {
                                    jiangliMoney.setText(cz);
                                    txAllmoney.setText(cz);
                                }

                            } else if (type == 2) {
                                if ("0".equals(mfxmoney)) {
                                    String zerofx = "0" + overfx;
                                    jiangliMoney.setText(zerofx);
                                    txAllmoney.setText(zerofx);
                                } else {
                                    jiangliMoney.setText(overfx);
                                    txAllmoney.setText(overfx);
                                }
                            }
                            // After the balance refresh, it reloads the bound accounts so that
                            // locally entered zfb values are replaced by the server's.
                            getlogin();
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

    //推送极光

    private void jiguagn() {
        // Sends the user id and an empty string to the jPush endpoint and only logs on success.
        disposable.add(Networks.getInstance().getApi().jPush(Constants.getUid(), "")
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    Log.e("极光推送消息", "6666666");

                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }
}
