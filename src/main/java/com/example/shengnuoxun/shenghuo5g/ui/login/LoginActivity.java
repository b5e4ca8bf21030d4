/*
 * Runs the login screen. From initData and on every onResume it turns the stored province, city
 * and district names into server ids through getLocId, and saves those ids in preferences. On
 * every onStart it asks for the location and phone-state permissions and checks notification
 * access. Once the permissions are held, it starts the location service and fills the shared map
 * with device fields. The login click then adds the stored region ids to that map and hands it to
 * the presenter with the IMEI, phone number and SMS code, but only while the agreement box is
 * ticked. All request subscriptions go into one CompositeDisposable, which onDestroy disposes.
 */
package com.example.shengnuoxun.shenghuo5g.ui.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.mvp.BaseFrame2Activity;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.ForgetPassword.ForgetPasswordActivity;
import com.example.shengnuoxun.shenghuo5g.ui.MainActivity;
import com.example.shengnuoxun.shenghuo5g.utils.Webview3Activity;
import com.example.shengnuoxun.shenghuo5g.ui.register.RegisterActivity;
import com.example.shengnuoxun.shenghuo5g.utils.CancelOrOkDialog;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.LocationUtils;
import com.example.shengnuoxun.shenghuo5g.utils.NotificationAccess;
import com.example.shengnuoxun.shenghuo5g.utils.NotifyUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 登录页面
 */
public class LoginActivity extends BaseFrame2Activity<LoginContract.View, LoginPresenter> implements LoginContract.View, EasyPermissions.PermissionCallbacks {


    private static final int RC_LOCATION = 103;
    /**
     * hasPermissions needs all three at once, so location setup and goData also wait for
     * phone-state access.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.READ_PHONE_STATE};
    /**
     * These views are assigned by LoginActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and set back to null by its unbind.
     */
    @BindView(R.id.et_login_account)
    EditText etLoginAccount;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.login_code)
    EditText loginCode;
    /**
     * Button that requests the SMS code; the presenter changes its text and whether it responds to
     * taps through setCodeText and setClickable.
     */
    @BindView(R.id.click_get)
    TextView clickGet;

    /**
     * Agreement box; the login click goes on only while it is checked.
     */
    @BindView(R.id.check_box)
    CheckBox checkBox;

    /**
     * Created in initView, started in mLocationTask when permissions are held, and stopped in
     * onDestroy.
     */
    private LocationUtils mLocationUtils;

    /**
     * Login parameters shared by goData and the login click. goData puts appid, version, platform
     * and phoneModel; each login click rewrites province, city and area. If permissions were never
     * granted, goData has not run and the device keys are absent.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Holds the region-lookup and agreement requests so that onDestroy can cancel any still
     * running.
     */
    private CompositeDisposable disposable = new CompositeDisposable();


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }


    @Override
    protected void initView() {
        mLocationUtils = new LocationUtils();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the stored ids follow whatever region names are in preferences
        // at that moment.
        requestLocationData();
    }

    @Override
    protected void initData() {
        // 禁止输入框空格的属性
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            if (" ".contentEquals(source)) {
                return "";
            }
            return null;

        };
        // setFilters replaces the whole filter array, so any filter set before, such as one from a
        // maxLength attribute, no longer applies.
        etLoginPassword.setFilters(new InputFilter[]{inputFilter});
        requestLocationData();
    }

    /**
     * Missing names default to "", and the same lookup is still sent with them.
     */
    private void requestLocationData() {
        String province = String.valueOf(SPUtils.get(MyApplication.getInstance(),
                "province", ""));
        String city = String.valueOf(SPUtils.get(MyApplication.getInstance(), "city",
                ""));
        String district = String.valueOf(SPUtils.get(MyApplication.getInstance(),
                "district", ""));
        disposable.add(Networks.getInstance().getApi().getLocId(province, city,
                district)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    try {
                        // body.string() consumes the response body, so it can be read only once.
                        JSONObject jsonObject = new JSONObject(body.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        // Only code 200 writes ids. Any other code leaves the ids from the last
                        // successful lookup.
                        if (code == 200) {
                            // getString returns a nested object as its text, and re-parsing it
                            // accepts content whether it arrives as an object or as an escaped
                            // JSON string.
                            JSONObject content = new JSONObject(jsonObject.getString("content"));
                            int p = content.getInt("province");
                            int c = content.getInt("city");
                            int a = content.getInt("area");
                            // These keys are the ones the login click reads into province, city
                            // and area.
                            SPUtils.put(MyApplication.getInstance(), "provinceid",
                                    String.valueOf(p));
                            SPUtils.put(MyApplication.getInstance(), "cityid",
                                    String.valueOf(c));
                            SPUtils.put(MyApplication.getInstance(), "districtid",
                                    String.valueOf(a));
                            Log.e("地址id", String.valueOf(p) + "  " + String.valueOf(c) +
                                    "  " + String.valueOf(a));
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

    @Override
    protected void setListener() {

        // Only logs. Whether the agreement is ticked is read through isChecked at login time.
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
    public void startMain() {
        Intent intent = new Intent(mContext, MainActivity.class);
        // 新建任务并清空原有任务栈
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }


    @Override
    public void setClickable(boolean isable) {
        clickGet.setClickable(isable);
    }


    @Override
    public void setCodeText(String text) {
        clickGet.setText(text);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * onStart runs each time the screen becomes visible, so after returning from a settings page
     * the permission request and the notification check run again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //申请定位权限并判断通知权限
        mLocationTask();
        banduan();
    }

    /**
     * While notification permission is off, this shows a dialog that cannot be cancelled by
     * tapping outside it. "是" opens the settings through NotifyUtils and "否" only closes it, so
     * the dialog comes back on the next onStart.
     */
    private void banduan() {
        //没有权限
        if (!NotifyUtils.isNotifyPermissionOpen(this)) {
            //提示打开
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage("通知权限未打开，是否前去打开？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            NotifyUtils.openNotifyPermissionSetting(LoginActivity.this);

                        }
                    })
                    .setNegativeButton("否", null)
                    .show();
        }

    }


    private void onokcamcle() {

        new CancelOrOkDialog(mContext, "检测到您没有打开通知权限，是否去打开") {
            @Override
            public void ok() {
                super.ok();
                NotificationAccess.openPermissionSetting(mContext);
                dismiss();
            }
        }.show();

    }

    /**
     * With all permissions held, this starts location and saves device data. Otherwise it asks for
     * them with the rationale string, and a full grant reruns this method through the annotation,
     * reaching the first branch.
     */
    @AfterPermissionGranted(RC_LOCATION)
    public void mLocationTask() {
        if (EasyPermissions.hasPermissions(this, LOCATION)) {
            // Have permission, do the thing!
            mLocationUtils.startService();
            Log.e("权限", "定位");
            goData();
        } else {
            //没有权限申请权限
            EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_location),
                    RC_LOCATION, LOCATION);
        }
    }

    /**
     * 保存数据
     */
    private void goData() {

        // The preference "version" comes from CheckUtils.packageName, while the map's "version"
        // below comes from Constants.getversion, so the two values can differ.
        SPUtils.put(this, "appid", CheckUtils.getIMEI(this));
        SPUtils.put(this, "phonemodel", String.valueOf(CheckUtils.getSystemModel()));
        SPUtils.put(this, "version", String.valueOf(CheckUtils.packageName(this)));
        Log.e("机器码", CheckUtils.getIMEI(this));
        Log.e("版本号", String.valueOf(CheckUtils.getVersionCode(this)));
        Log.e("手机型号", String.valueOf(CheckUtils.getSystemModel()));

        map.put("appid", CheckUtils.getIMEI(this));
        map.put("version", Constants.getversion());
        map.put("platform", "android");
        map.put("phoneModel", String.valueOf(CheckUtils.getSystemModel()));
    }


    /**
     * Left empty because success is handled by the annotated rerun of mLocationTask. A partial
     * grant leads to nothing here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * A plain denial only logs and is asked again on the next onStart. When a permission is marked
     * "don't ask again", a dialog leads to the app settings instead.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        Log.e("权限", "定位失败");

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.permission_required))
                    .setRationale(getString(R.string.go_setup_request))
                    .build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets EasyPermissions call the callbacks above and the annotated
        // mLocationTask.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * One handler serves four ids; the agreement link uses the separate overload without
     * arguments.
     */
    @OnClick({R.id.btn_login, R.id.tv_login_forgetPassword, R.id.reg_but, R.id.click_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_get:
                //检验手机号
                String phone = etLoginAccount.getText().toString();
                // When checkNumber rejects the number, neither the SMS nor the countdown starts.
                if (CheckUtils.checkNumber(phone)) {
                    mPresenter.sendSMS(phone);
                    mPresenter.timeCount();
                }

                break;
            case R.id.reg_but:
                startActivity(new Intent(mContext, RegisterActivity.class));

                break;
            case R.id.btn_login:

                // An empty IMEI only shows a toast. Login goes on, and the same empty value is
                // passed to the presenter.
                if (TextUtils.isEmpty(CheckUtils.getIMEI(mContext))) {
                    ToastUtils.showShortToast("未获取手机状态");
                }

                SPUtils.put(this, "phonemodel", String.valueOf(CheckUtils.getSystemModel()));
                SPUtils.put(this, "version", String.valueOf(CheckUtils.packageName(this)));
                Log.e("机器码", CheckUtils.getIMEI(mContext));
                Log.e("省id", String.valueOf(SPUtils.get(mContext, "provinceid",
                        "")));
                Log.e("市id", String.valueOf(SPUtils.get(mContext, "cityid", "")))
                ;
                Log.e("县区id", String.valueOf(SPUtils.get(mContext, "districtid",
                        "")));

                // Ids come from preferences written by requestLocationData. If no lookup has
                // succeeded yet, each one is the default "".
                map.put("province", String.valueOf(SPUtils.get(mContext, "provinceid",
                        "")));
                map.put("city", String.valueOf(SPUtils.get(mContext, "cityid", "")))
                ;
                map.put("area", String.valueOf(SPUtils.get(mContext, "districtid", ""))
                );

                String mobile = etLoginAccount.getText().toString();
                String password = etLoginPassword.getText().toString();
                String code = loginCode.getText().toString();
                // Login goes through checkAndLogin1 with the map, IMEI, phone number and SMS code;
                // with the box unticked only a toast appears.
                if (checkBox.isChecked()) {
                    mPresenter.checkAndLogin1(map, CheckUtils.getIMEI(mContext),
                            mobile, code);


                } else {
                    ToastUtils.showShortToast("请勾选下面的用户协议即可登录");
                }

                break;
            case R.id.tv_login_forgetPassword:
                startActivity(new Intent(mContext, ForgetPasswordActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the location service and disposing the requests both happen only here, when the
        // screen is destroyed.
        mLocationUtils.stopService();
        disposable.dispose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and wires the @OnClick handlers through
        // LoginActivity_ViewBinding, so any code using those fields has to run after this call.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.xieyi)
    public void onViewClicked() {
        getxieyi();
    }

    /**
     * Asks the server for the agreement and opens it in Webview3Activity, titled "注册协议".
     */
    private void getxieyi() {

        disposable.add(Networks.getInstance().getApi().xieyi()
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        // This is read before the code check, so a reply without an "error" key
                        // throws here even when the code is 200, and the page does not open.
                        String msg = jsonObject.getString("error");

                        if (code == 200) {
                            // On code 200 the "content" text is used directly as the page URL;
                            // otherwise the server's error text is shown as a toast.
                            String txt = jsonObject.getString("content");
                            Log.e("TAGsss", "getxieyi: ss" + jsonObject);
                            Intent intent = new Intent(mContext, Webview3Activity.class);
                            intent.putExtra("title", "注册协议");
                            intent.putExtra("url", txt);
                            startActivity(intent);

                        } else {
                            ToastUtils.showShortToast(msg);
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
