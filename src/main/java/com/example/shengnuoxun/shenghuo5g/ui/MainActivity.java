/*
 * Hosts the app's four-tab bottom navigation and runs startup work beside it: a location-id sync,
 * a user-info fetch, an app-version check and a poll for the unread-message badge. initView builds
 * the bar, fills the shared request map and schedules the badge poll. initData adds the home
 * fragment and sends the user and update requests. Tab taps then swap fragments by hiding all of
 * them and showing, or adding on first use, the chosen one. Every network call goes into one
 * CompositeDisposable that onDestroy disposes, EventBus events can re-run the badge poll, JPush
 * local broadcasts show a pushed message, and onResume sends the user to login when stored
 * credentials are empty.
 */
package com.example.shengnuoxun.shenghuo5g.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.azhon.appupdate.manager.DownloadManager;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity2;
import com.example.shengnuoxun.shenghuo5g.entity.MessageEvent;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.HomeFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.announcement.AnnouncementFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment.MyFragment2;
import com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiahui.ShangjiahuiFragment;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.service.UpdateManager;
import com.example.shengnuoxun.shenghuo5g.update.CheckUpdate;
import com.example.shengnuoxun.shenghuo5g.update.UpdateVersionController;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.CommomDialog;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.ExampleUtil;
import com.example.shengnuoxun.shenghuo5g.utils.LocationUtils;
import com.example.shengnuoxun.shenghuo5g.utils.LogUtils;
import com.example.shengnuoxun.shenghuo5g.utils.PromptCallBackDialog;
import com.example.shengnuoxun.shenghuo5g.utils.PromptDialog;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.example.shengnuoxun.shenghuo5g.utils.UpdataDialog;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 *    导航栏
 */
public class MainActivity extends BaseActivity2 implements BottomNavigationBar.OnTabSelectedListener {
    private static final int FILE_SELECT_CODE = 100;
    private static final int REQUEST_SHARE_FILE_CODE = 120;
    private static final int REQUEST_WRITE_STORAGE_PERMISSION = 121;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    /**
     * Index of the current tab. It starts at 0, so the bar opens on the home tab, and
     * onTabSelected updates it on each tap.
     */
    private int lastSelectedPosition;
    /**
     * Created once in initView through getInstance; the null check keeps an existing instance if
     * initView runs again.
     */
    private UpdateVersionController controller = null;
    private String updateUrl;
    HomeFragment homeFragment;
    ShangjiahuiFragment shangjiaFragment;
    AnnouncementFragment announcementFragment;
    MyFragment2 myFragment;
    private FragmentManager manager;
    private UpdateManager mUpdateManager;
    private int versionCode;
    private int pos=0;
    /**
     * Label of the second tab. requestLocationData, which runs before the bar is built, replaces
     * this default with the stored 'district' value (read with an empty-string default), so the
     * tab shows that value instead of this text.
     */
    private String district1="商家";
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Shared parameters (token, version, appid, platform) reused by several requests. Methods
     * re-put the keys before calling, and updateapk writes a different 'version' value, so what a
     * request sends depends on which method filled the map last.
     */
    private Map<String, String> map = new HashMap<>(); //请求数据初始化
    /**
     * Points at the live activity from initView until onDestroy clears it, so other code can reach
     * it statically.
     */
    public static MainActivity instances;
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};
    private static final int RC_LOCATION = 103;    //定位权限

    private LocationUtils mLocationUtils;
    //for receive customer msg from jpush server
    private MessageReceiver mMessageReceiver;
    /**
     * Action of the local broadcast handled by MessageReceiver; the sender puts the text under
     * KEY_MESSAGE and optional extras under KEY_EXTRAS.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * True between onResume and onPause, so other code can tell whether this screen is visible.
     */
    public static boolean isForeground = false;
    /**
     * Badge on the message tab, created hidden. getdaohang shows or hides it from the server flag,
     * and setHideOnSelect(false) keeps it visible when that tab is tapped.
     */
    private ShapeBadgeItem mShapeBadgeItem;  //消息小红点


    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }
    @Override
    protected void initView() {
        // getloc has to run here because onStart calls startService on the LocationUtils it
        // creates.
        getloc();

        instances=this;
        // Runs before the bar is built because it overwrites district1, which becomes the second
        // tab's label.
        requestLocationData();
        if (controller == null) {
          controller=UpdateVersionController.getInstance(this);
        }
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // Lets the layout draw behind the status bar; the light-status-bar flag makes the status
        // icons dark so they stand out on light content.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Fills the shared map that requestData uses later from initData.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");



        //极光推送
        JPushInterface.init(mContext);
        //for receive customer msg from jpush server
        registerMessageReceiver();

        //消息小红点
        mShapeBadgeItem = new ShapeBadgeItem()
                .setShape(ShapeBadgeItem.SHAPE_OVAL)
                .setShapeColor(R.color.red)
                .setShapeColorResource(R.color.red)
                .setSizeInDp(this, 10, 10)
                .setEdgeMarginInDp(this, 2)
                .setGravity(Gravity.TOP|Gravity.END)
                .hide()
                .setHideOnSelect(false);


            // Fixed mode gives the four tabs equal width with their labels always shown, and the
            // static background keeps the bar white when a tab is selected. initialise must come
            // last so the items and colors set before it take effect.
            bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bottomNavigationBar
                .setBarBackgroundColor(R.color.white)
                .setInActiveColor(R.color.mBlack_70)
                .setActiveColor(R.color.mBlack_100)
                .addItem(new BottomNavigationItem(R.drawable.tab1, "首页").setInactiveIcon(ContextCompat.getDrawable(this, R.drawable.tab01)))
                .addItem(new BottomNavigationItem(R.drawable.tab5, district1).setInactiveIcon(ContextCompat.getDrawable(this, R.drawable.tab05)))
                .addItem(new BottomNavigationItem(R.drawable.gonggao, "消息").setInactiveIcon(ContextCompat.getDrawable(this, R.drawable.gonggao_nor)).setBadgeItem(mShapeBadgeItem))
                .addItem(new BottomNavigationItem(R.drawable.tab4, "我的").setInactiveIcon(ContextCompat.getDrawable(this, R.drawable.tab04)))
                .setFirstSelectedPosition(lastSelectedPosition)
                .initialise();
        // Turns on the library's hide-on-scroll behaviour for the bar.
        bottomNavigationBar.setAutoHideEnabled(true);
        // Needed by onTabSelected; setDefaultFragment fetches the same manager again.
        manager = getSupportFragmentManager();
        // Polls the badge once, one second after setup; after that, polls come only from
        // onMsgEvent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getdaohang();
            }
        },1000);
    }

    //消息小红标志（导航栏上方标志）
    private void getdaohang() {
        // Re-puts the keys so the request carries the current token and Constants' version, even
        // if updateapk has changed 'version' in the map.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");

        // The response is JSON with code, status, error and content. Any parse error, such as a
        // missing field, falls into the catch and leaves the badge as it was.
        disposable.add(Networks.getInstance().getApi().ornewxiaoxi(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            String content = jsonObject.getString("content");
                            // content is a JSON array string whose first element is the unread
                            // flag. For content "[1]", s is "1" and the dot shows; for "[0]" it
                            // hides; an empty array throws and is caught.
                            JSONArray jsonArray=new JSONArray(content);
                            String s = jsonArray.get(0).toString();
                            Log.e("导航消息","1111111111");
                            if ("1".equals(s)) {
                                Log.e("导航1","111111111");
                                mShapeBadgeItem.show();
                            } else {
                                Log.e("导航2","22222222");
                                mShapeBadgeItem.hide();
                            }

                        } else {
                            // A reply whose code is not 200 shows the server's error text as a
                            // toast.
                            Log.e("error", error);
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


    private void initCheck() {
        CheckUpdate checkUpdate=new CheckUpdate();
        checkUpdate.updateapk1(this);
    }



    private void getloc() {
        mLocationUtils = new LocationUtils();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts location updates each time the activity becomes visible; onDestroy stops them.
        // The EventBus registration is guarded because onStart runs again on every return to the
        // screen, and EventBus throws when the same subscriber registers twice.
        mLocationUtils.startService();
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registering delivers any sticky MessageEvent to onMsgEvent right away.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Warns when storage permission is refused. The result is then passed on to
        // MainActivityPermissionsDispatcher for its own request codes.
        if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "缺少文件读写权限，可能会造成无法分享文件", Toast.LENGTH_SHORT).show();
            }
        }
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void initData() {
        // The home fragment is added before the requests so the container has content at once. The
        // user and update requests run side by side, and their replies can arrive in either order.
        setDefaultFragment();  //加载fragment
        requestData();   //请求个人信息

        updateapk();    //检查更新


    }

    //检查更新
    private void updateapk() {
        // Overwrites 'version' in the shared map with CheckUtils.packageName's value. The same
        // value is also sent in a JSON body of the form {"version": ..., "platform": "android"}.
        map.put("token", Constants.getToken());
        map.put("version", CheckUtils.packageName(mContext));
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("version", String.valueOf(CheckUtils.packageName(mContext)));
        maps.put("platform", "android");
        Gson gson  = new Gson();
        RequestBody body  = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(maps));
        disposable.add(Networks.getInstance().getApi().appVersion(map,body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        // A 200 reply carries content as a JSON string with is_update,
                        // force_update and download_url. A missing key throws into the catch, and
                        // no dialog appears.
                        if (code == 200) {
                            Log.e("更新","6666666666666");
                            String  content=jsonObject.getString("content");
                            JSONObject jsonObjects=new JSONObject(content);
                            String is_update=jsonObjects.getString("is_update");  //是否需要更新
                            String force_update=jsonObjects.getString("force_update");  //1强制更新
                            String download_url=jsonObjects.getString("download_url");  //下载地址


                            // Only is_update "1" offers an update. If force_update is "1",
                            // CommomDialog shows with a single confirm path; any other
                            // force_update value shows a prompt that can be cancelled. Both paths
                            // start the same download of download_url, saved as shenghuo5g.apk.
                            if ("1".equals(is_update)){
                                if ("1".equals(force_update)){
                                    new CommomDialog(mContext,R.style.dialog, "发现新版本,请立即更新！", new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            if (confirm){
                                                // This DownloadManager belongs to the app-update
                                                // library, not Android. It downloads the APK and
                                                // uses the given small icon for its notification.
                                                DownloadManager manager=DownloadManager.getInstance(MainActivity.this);
                                                manager.setApkName("shenghuo5g.apk").setApkUrl(download_url).setSmallIcon(R.mipmap.logo_ioc).download();
                                            }
                                        }
                                    }).setTitle("更新提示").show();
                                }else{
                                    // Cancelling only logs, so the user keeps the current version
                                    // until the next check.
                                    PromptCallBackDialog dialog = new PromptCallBackDialog(this);
                                    dialog.setDialog("提示", "你确定要更新吗?");
                                    dialog.setCancel("cancle", new PromptCallBackDialog.IOnCancelListener() {
                                        @Override
                                        public void onCancel(PromptCallBackDialog dialog) {
                                            Log.e("取消","11111111");
                                        }
                                    });
                                    dialog.setConfirm("confirm", new PromptCallBackDialog.IOnConfirmListener() {
                                        @Override
                                        public void onConfirm(PromptCallBackDialog dialog) {
                                            Log.e("完成","11111111");
                                            DownloadManager manager=DownloadManager.getInstance(MainActivity.this);
                                            manager.setApkName("shenghuo5g.apk").setApkUrl(download_url).setSmallIcon(R.mipmap.logo_ioc).download();
                                        }
                                    });
                                    dialog.showDialog();
                                }
                            }
                        }else {
                            Log.e("更新","777777777777777");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("错误异常::::",e.toString());
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }



    /**
     * 升级下载任务
     */
    void getUploadApk() {
        new UpdataDialog(MainActivity.this).showNoticeDialog(updateUrl);
    }

    private void requestData() {
        Log.e("Appid",mContext.getPackageName());
        Log.e("App版本",String.valueOf(CheckUtils.getVersionCode(mContext)));
        // Fetches the profile with the map that initView filled.
        disposable.add(Networks.getInstance().getApi().getUserInfo(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.getInt("code");
                        String error = jsonObject.getString("status");
                        if (code == 200) {
                            // On success, stores uid and tel in preferences and tags this device
                            // in JPush with the user id, so pushes can reach this user. The 0 is
                            // the sequence number that JPush hands back in its callback.
                            String content = jsonObject.getString("content");
                            JSONObject jsonObject1 = new JSONObject(content);
                            String u_headpic = jsonObject1.getString("u_headpic");
                            String u_account = jsonObject1.getString("u_account");
                            String u_tel = jsonObject1.getString("u_tel");
                            String u_id = jsonObject1.getString("u_id");
                            SPUtils.put(mContext,"uid",u_id);
                            SPUtils.put(mContext,"tel",u_tel);
                            Log.e("个人账号",u_account);
                            Log.e("电话",u_tel);

                            Set<String> tag = new HashSet<String>();
                            tag.add(u_id);
                            JPushInterface.setTags(mContext,0,tag);

                        } else if (code == 820008){
                            SPUtils.remove(mContext,"token");
                            final Intent intent = new Intent(mContext, com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity.class);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            System.exit(0);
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

    /*
        //同步地址
 */
    private void requestLocationData() {
        // Reads the stored place names; lat and lng are only logged. The province, city and
        // district names go to getLocId, and district1 is set before the call so the tab label is
        // ready straight away.
        String province = String.valueOf(SPUtils.get(mContext,"province",""));
        Log.e("省m",province);
        String city = String.valueOf(SPUtils.get(mContext,"city",""));
        Log.e("市m",city);
        String district = String.valueOf(SPUtils.get(mContext,"district",""));
        Log.e("县区m",district);
        String lat = String.valueOf(SPUtils.get(mContext,"lat",""));
        Log.e("维度m",lat);
        String lon = String.valueOf(SPUtils.get(mContext,"lng",""));
        Log.e("经度m",lon);
        String name = String.valueOf(SPUtils.get(mContext,"province",""));
        String name2 = String.valueOf(SPUtils.get(mContext,"city",""));
        district1 = String.valueOf(SPUtils.get(mContext,"district",""));
        disposable.add(Networks.getInstance().getApi().getLocId(name,name2,district1)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.getInt("code");
                        String error = jsonObject.getString("status");
                        if (code == 200) {
                            String content = jsonObject.getString("content");
                            JSONObject jsonObject1 = new JSONObject(content);
                            // The reply gives numeric ids under province, city and area. They are
                            // stored as strings under provinceid, cityid and districtid through
                            // the application context, so they outlive this activity.
                            int xian = jsonObject1.getInt("province");
                            int  shi= jsonObject1.getInt("city");
                            int  qu=jsonObject1.getInt("area");
                            SPUtils.put(MyApplication.getInstance(),"provinceid",String.valueOf(xian));
                            SPUtils.put(MyApplication.getInstance(),"cityid",String.valueOf(shi));
                            SPUtils.put(MyApplication.getInstance(),"districtid",String.valueOf(qu));
                            Log.e("地址id",xian+ "  "+shi+"  "+qu);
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
        // Tab taps reach onTabSelected only once this listener is set.
        bottomNavigationBar.setTabSelectedListener(this);
    }

    /**
     * 设置默认的fragment
     */
    private void setDefaultFragment() {
        // Home is added here rather than through onTabSelected, because no tab event fires at
        // first. Later taps on tab 0 find homeFragment non-null and just show it.
        homeFragment = new HomeFragment();
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.container, homeFragment);
        transaction.commit();

    }


    @Override
    public void onTabSelected(int position) {
        //选中事件
        lastSelectedPosition = position;
        LogUtils.e("onTabSelected", String.valueOf(position));
        // Hides every fragment created so far, then shows or adds the chosen one, all in one
        // transaction, so each fragment keeps its view state. Example: a first tap on tab 2 hides
        // home and adds AnnouncementFragment; a later tap on tab 0 hides the announcement and
        // shows home again. Any position outside 0..3 commits with everything hidden.
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.container, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (shangjiaFragment == null) {
                    shangjiaFragment = new ShangjiahuiFragment();
                    transaction.add(R.id.container, shangjiaFragment);
                } else {
                    transaction.show(shangjiaFragment);
                }

                break;

            case 2:
                if (announcementFragment == null) {
                    announcementFragment = new AnnouncementFragment();
                    transaction.add(R.id.container, announcementFragment);
                    Log.e("消息ddd","1111111111");
                } else {
                    transaction.show(announcementFragment);
                }
                break;

            case 3:
                if (myFragment == null) {
                    myFragment = new MyFragment2();
                    transaction.add(R.id.container, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                break;
        }
        transaction.commit();
    }


    /**
     * The null checks skip tabs that were never opened; hiding a fragment that is already hidden
     * changes nothing visible.
     */
    private void hideFragment(FragmentTransaction transaction) {

        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (shangjiaFragment != null) {
            transaction.hide(shangjiaFragment);
        }
        if (announcementFragment != null) {
            transaction.hide(announcementFragment);
        }


        if (myFragment != null) {
            transaction.hide(myFragment);
        }

    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
        //复用事件
        LogUtils.e("onTabReselected", String.valueOf(position));
    }



    @Override
    protected void onResume() {
        // Set before super so the flag is already true while the resumed screen is visible.
        isForeground = true;
        super.onResume();
        // If Constants.getBaocun returns an empty value, the token is cleared, login opens in a
        // new task and the process exits. The rest of the method does not run, because the process
        // has ended.
        if (TextUtils.isEmpty(Constants.getBaocun()) || "".equals(Constants.getBaocun())) {
            SPUtils.remove(mContext,"token");
            final Intent intent = new Intent(mContext, com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity.class);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            System.exit(0);
        }
        // Stores the device IMEI and the version value on every resume.
        SPUtils.put(this, "appid", CheckUtils.getIMEI(this));
        SPUtils.put(this, "version", String.valueOf(CheckUtils.packageName(this)));
        // With an empty token, login opens in a new task that clears this one, but unlike the case
        // above the process keeps running.
        if (TextUtils.isEmpty(Constants.getToken())) {
            final Intent intent = new Intent(mContext, com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity.class);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }


    @Override
    protected void onPause() {
        // Cleared before super so isForeground is false as soon as the screen starts leaving.
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes what initView and onStart set up: the broadcast receiver, location updates and
        // EventBus. Disposing the CompositeDisposable drops pending replies, so no callback
        // touches the destroyed views.
        super.onDestroy();
        //注销消息接收
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        mLocationUtils.stopService();
        disposable.dispose();
        // Cleared only if it still points here, because a newer MainActivity may already have
        // replaced it.
        if (instances == this) {
            instances = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this app reach the receiver. It
     * is paired with the unregister in onDestroy.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }


    /**
     * Declared as an inner class so it can call setCostomMsg on this activity.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    // Builds the text to show. For example, message "hi" with extras "{a:1}" gives
                    // the lines "message : hi" and "extras : {a:1}"; empty extras add no second
                    // line, and a missing message prints as null. Any exception is swallowed, so a
                    // bad intent shows nothing.
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sticky events are delivered on the main thread both when posted and at registration. Only
     * the status "12" re-polls the badge; other values are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
            if ("12".equals(event.getZhuangtai())) {
                Log.e("消息22222","22222222222");
                getdaohang();
            }
    }

    /**
     * Shows the pushed text in a PromptDialog and logs it.
     */
    private void setCostomMsg(String msg){
        new PromptDialog(mContext).setDialog(msg);
        Log.e("推送",msg);
    }
}
