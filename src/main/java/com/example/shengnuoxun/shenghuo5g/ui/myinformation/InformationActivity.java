/*
 * Shows and edits the signed-in user's profile: nickname, sex, birthday and avatar. On start it
 * fills a shared map of token, version, appid and platform and loads the profile from the server
 * into the views. The chosen sex, birthday and avatar URL are kept in fields. Tapping the avatar
 * opens a bottom dialog whose album choice goes through a permission check, the system picker,
 * Luban compression and a multipart upload that replaces the avatar URL. Submit checks the
 * nickname and birthday, posts the four values as JSON and closes the screen on code 200. The
 * profile load, update and avatar upload are held in one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myinformation;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.Interface.OnClicked;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.ImageOKteep;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.retrofit.UploadApi;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.FileUtils;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;
import com.example.shengnuoxun.shenghuo5g.utils.ImageHelper;
import com.example.shengnuoxun.shenghuo5g.utils.LogUtils;
import com.example.shengnuoxun.shenghuo5g.utils.PhotoUtils;
import com.example.shengnuoxun.shenghuo5g.utils.PictureSelectUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.example.shengnuoxun.shenghuo5g.widget.IOSBottomDialog;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息界面
 */
public class InformationActivity extends BaseActivity3 implements OnClicked, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.img_head_portrait)
    HeadImageView imgHeadPortrait;
    @BindView(R.id.chusheng_day_text)
    TextView chushengDayText;
    @BindView(R.id.sex)
    RadioGroup sex;
    @BindView(R.id.nike_name)
    EditText nikeName;
    /**
     * Holds the profile load, update and avatar upload subscriptions so onDestroy can cancel them
     * all; without it a late response could write into the views of a finished activity.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private String TAG = "InformationActivity";
    private IOSBottomDialog bottomDialog;
    /**
     * 1代表相机 2代表相册
     */
    private int CAMERA_OR_ALBUM = 0;
    /**
     * Request code for the camera intent started in takePhoto.
     */
    private static final int TAKE_PHOTO = 101;
    private static final int CHOSE_PHOTO = 102;
    private static final int INFORMATION = 103;
    private static final int RC_CAMERA_WRITE_PERM = 124;
    /**
     * Both permissions must be granted together before either the camera or the album path runs.
     */
    private static final String[] CAMERA_AND_WRITE = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Connect timeout, in seconds, for the upload client built in configClient.
     */
    private static final int DEFAULT_TIMEOUT = 5;
    private File mFile;
    /**
     * Birthday as a string, taken from the server on load or set by the date picker; goUpd refuses
     * to submit while it is null or empty.
     */
    private String u_birthday;
    private String info;
    private String info1;
    /**
     * Avatar URL sent as u_headpic on submit; it starts empty, takes the server's value in getInfo
     * and is replaced by the upload result, so a new avatar is only saved when the user later
     * submits.
     */
    private String url = "";
    /**
     * Sex code sent as u_sex: "1" for the nan button, "2" for nv; it stays "1" until the radio
     * listener changes it.
     */
    private String sextxt = "1";
    /**
     * Common query parameters for all three Rx server calls; filled in initView, so a request
     * built before that would carry none of them.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected void initView() {


        // The values are read once here, so later requests on this screen keep sending these same
        // strings.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");

        getInfo();


        // Keeps sextxt in step with the checked button; RadioGroup calls this for user taps and
        // for programmatic check(), including the one in getInfo. An id other than nan or nv
        // leaves sextxt unchanged.
        sex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.nan:
                    Log.e("RB", "点击了第一个RadioButton");
                    sextxt = "1";

                    break;
                case R.id.nv:
                    Log.e("RB", "点击了第二个RadioButton");
                    sextxt = "2";
                    break;

            }
        });

    }


    /**
     * 加载个人信息
     */

    private void getInfo() {
        // Fetches the profile with the shared query map and fills the form; on code 200 the
        // content field holds the user object as a JSON string that is parsed a second time, and
        // any other code shows the error field as a toast.
        disposable.add(Networks.getInstance().getApi()
                .getMyInfo(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        // org.json getters throw when a key is missing, so a body without code,
                        // status, error or any user field lands in the catch and leaves the form
                        // untouched, because every field is read before any view is set.
                        JSONObject object = new JSONObject(responseBody.string());
                        int code = object.getInt("code");
                        String status = object.getString("status");
                        String msg = object.getString("error");
                        if (code == 200) {
                            JSONObject result = new JSONObject(object.getString("content"));
                            String id = result.getString("u_id");
                            String head = result.getString("u_headpic");
                            String admin = result.getString("u_account");
                            String phone = result.getString("u_tel");
                            String realName = result.getString("u_name");
                            String sex = result.getString("u_sex");
                            u_birthday = result.getString("u_birthday");
                            //赋值
                            nikeName.setText(realName);
                            chushengDayText.setText(u_birthday);
                            // Only "2" selects nv; any other value, including an empty one,
                            // selects nan. sextxt follows the loaded sex through the listener set
                            // in initView.
                            this.sex.check("2".equals(sex) ? R.id.nv : R.id.nan);
                            Log.e("个人信息", "123");

                            // Stored even when empty, so submitting without a new upload resends
                            // the avatar the server already has.
                            url = head;
                            // An empty URL shows the no_data placeholder instead of passing Glide
                            // an empty string.
                            if (head.isEmpty()) {
                                Log.e("头像", "无");
                                imgHeadPortrait.setImageResource(R.drawable.no_data);
                            } else {
                                Log.e("头像", head);

                                Glide.with(mContext)
                                        .load(head)
                                        .into(imgHeadPortrait);
                            }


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


    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Disposes all pending requests before the views go away, so no Rx callback runs against a
        // destroyed activity.
        disposable.clear();
        super.onDestroy();
    }


    /**
     * One handler for the four clickable views; the binding class routes each of their clicks
     * here.
     */
    @OnClick({R.id.submit_but,R.id.iv_login_back, R.id.chusheng_day_but, R.id.img_head_portrait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.submit_but:
                goUpd();

                break;
            case R.id.chusheng_day_but:
                // The picker opens on today's date, not on the stored birthday.
                Calendar cd = Calendar.getInstance();
                new DatePickerDialog(mContext, (view1, year, monthOfYear, dayOfMonth) -> {
                    // DatePicker months are zero-based, hence +1, and nothing is zero-padded: 5
                    // March 2000 arrives as (2000, 2, 5) and is stored as "2000-3-5".
                    u_birthday = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    chushengDayText.setText(u_birthday);
                }, cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd.get(Calendar.DAY_OF_MONTH)).show();

                break;

            case R.id.img_head_portrait:
                Log.e(TAG, "ttttttttt");
                // The dialog is built on the first tap and reused afterwards, so its item listener
                // is registered only once.
                if (bottomDialog != null) {
                    bottomDialog.show();

                } else {

                    LinkedHashMap<String, Boolean> items = new LinkedHashMap<>();
                    // A single item, the album choice; its clicks come back through onViewClick.
                    items.put("从相册选择", false);

                    bottomDialog = new IOSBottomDialog(mContext, items, "更换头像");
                    bottomDialog.addOnItemClicked(this);
                    bottomDialog.show();


                }

                break;
        }
    }

    /**
     * 更新
     */

    private void goUpd() {
        //昵称
        String name = nikeName.getText().toString();

        // Checks the nickname first and then the birthday; only the first missing value is
        // reported and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast("请输入您的昵称");
        } else if (TextUtils.isEmpty(u_birthday)) {
            ToastUtils.showShortToast("请选择您的出生日期");

        } else {
            HashMap<String, String> map1 = new HashMap<>();
            // All four fields are always sent, so an unchanged avatar or sex is resubmitted with
            // its current value.
            map1.put("u_headpic", url);
            map1.put("u_sex", sextxt);
            map1.put("u_birthday", u_birthday);
            map1.put("u_name", name);

            //将map转换为json字符串
            Gson gson = new Gson();
            // Gson turns the map into a flat JSON object such as
            // {"u_sex":"2","u_birthday":"2000-3-5",...}; key order follows the HashMap, not the
            // put order.
            String gsonString = gson.toJson(map1);
            //json对象中，http传输时，其中键值对会被存放到RequestBody body对象中，并传回服务器
            RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                    gsonString);


            // The query map carries auth and app data while the JSON body carries the profile;
            // code 200 closes the screen, any other code shows the server's error text.
            disposable.add(Networks.getInstance().getApi()
                    .updmyinfo1(map, body)
                    .compose(RxSchedulerHelper.io_main())
                    .subscribe(responseBody -> {
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            int code = object.getInt("code");
                            String status = object.getString("status");
                            String msg = object.getString("error");
                            if (code == 200) {

                                ToastUtils.showShortToast("修改成功！");
                                finish();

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

    /**
     * 拍照相关
     * 检查是否获得相机和读写权限
     */
    private boolean hasCameraAndWritePermissions() {
        // True only if both camera and storage write access are granted.
        return EasyPermissions.hasPermissions(mContext, CAMERA_AND_WRITE);
    }


    @AfterPermissionGranted(RC_CAMERA_WRITE_PERM)
    public void cameraAndWriteTask() {
        // CAMERA_OR_ALBUM must be set before this runs: 1 opens the camera, 2 the album, and any
        // other value does nothing even with permission.
        if (hasCameraAndWritePermissions()) {
            if (CAMERA_OR_ALBUM == 1) {
                takePhoto();
            } else if (CAMERA_OR_ALBUM == 2) {
                openAlbum();
            }
        } else {
            // Asks with the rationale text; once everything in CAMERA_AND_WRITE is granted,
            // EasyPermissions calls this method again and the branch above runs.
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_camera_write),
                    RC_CAMERA_WRITE_PERM,
                    CAMERA_AND_WRITE);
        }
    }


    /**
     * EasyPermissions
     * 相机和写权限 授权回调
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; the follow-up work happens in cameraAndWriteTask through
        // @AfterPermissionGranted.
        LogUtils.e(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }


    /**
     * EasyPermissions
     * 相机和写权限 权限被拒回调
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.e(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.permission_required))
                    .setRationale(getString(R.string.go_setup_request))
                    .build()
                    .show();
        }
    }


    /**
     * 权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this, EasyPermissions never learns the outcome and neither the callbacks above
        // nor cameraAndWriteTask would run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    private void takePhoto() {
        // If no URI can be made for output_image, the camera is not started and nothing is shown
        // to the user.
        Uri picUri = FileUtils.getImageUri(mContext, "output_image");
        if (picUri != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
            startActivityForResult(intent, TAKE_PHOTO);
        }
    }


    private void openAlbum() {


        // The picked image comes back through onActivityResult.
        PictureSelectUtils.getByAlbum(this);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        //相册选择图片
        if (intent != null && intent.getData() != null) {
            // Results with no intent or no data URI are ignored, as is every request code other
            // than 17.
            switch (requestCode) {
                case 17:

                    Uri data = intent.getData();
                    // Resolves the content URI to a file path Luban can load; the compressed file,
                    // not the picked one, is what gets uploaded.
                    String imagePath = ImageHelper.getPrivatePath(this, data);
                    compressImage(imagePath);

                    break;


            }
        }
    }


    /**
     * 图片压缩
     * @param path 压缩图片的路径
     */
    private void compressImage(String path) {
        // Compression runs asynchronously; Luban leaves files under 100 KB uncompressed, and
        // onSuccess receives the file to upload.
        Luban.with(mContext)
                .load(path)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d("TAG", "压缩成功后的路径:" + file.getAbsolutePath());
                        LogUtils.e("LuBanSuccess", "66666666666");

                        String basePic = PhotoUtils.imageToBase64(file.getAbsolutePath());
                        String base64Image = "data:image/jpeg;base64," + basePic;

                        //上传图片
                        godhanchuan1(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the base class's progress dialog before reporting the failure.
                        hideProgressDialog();
                        ToastUtils.showShortToast("图片压缩失败，请重试");
                        LogUtils.e("LuBanError", e.getMessage());
                    }
                }).launch();
    }

    /**
     * Retrofit上传
     *
     * @param file
     */
    private void godhanchuan1(File file) {

        //创建RequestBody对象，用于将请求体中需要传入的字段加入到HTTP协议的RequestBody中
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        //创建Part，用于将前面requestFile中的键值对加入到请求内容Part中
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        /**
         * 1.创建retrofit对象
         *
         */
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(configClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();


        // The service comes from a Retrofit built just for this upload with configClient, so its
        // logging and 5-second connect timeout apply to this call.
        UploadApi serviceApi = retrofit.create(UploadApi.class);
        //上传图片
        Observable<ImageOKteep> observable = serviceApi.uploadImages(map, body);

        // Network work runs on the io scheduler and results are delivered on the main thread,
        // where the Glide call in onNext updates the view.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageOKteep>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "123456");
                        // Registering here lets onDestroy cancel an upload that is still in
                        // flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(ImageOKteep imageOKteep) {
                        // Only code 200 updates url and the preview; other codes end without any
                        // message.
                        if (imageOKteep.getCode() == 200) {
                            Log.e("图片url", imageOKteep.getContent().getUrl());
                            url = imageOKteep.getContent().getUrl();
                            Log.e("图片", url);

                            Glide.with(mContext)
                                    .load(url)
                                    .into(imgHeadPortrait);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", "333333");
                        // url keeps its previous value, so a later submit sends the old avatar.
                        ToastUtils.showShortToast("头像上传失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "444444");
                    }
                });
    }

    private OkHttpClient configClient() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full request and response bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Only the connect timeout is set; read and write timeouts stay at OkHttp's defaults.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        return okHttpClient.build();
    }

    /**
     * okhttp网络请求
     *
     * @param file
     */
    private void godhanchuan(File file) {
        // Uploads with plain OkHttp: a multipart POST to tool/upload/image carrying the token as a
        // header rather than in the shared query map.
        OkHttpClient client = new OkHttpClient();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", file.getName(), fileBody)
                .build();

        Request request = new Request.Builder().url(Constants.BASE_URL + "tool/upload/image")
                .addHeader("token", Constants.getToken())
                .post(body)
                .build();


        // enqueue runs these callbacks on an OkHttp worker thread, not the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.e("body", call.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On code 200 it logs the returned url and closes the screen; other codes show the
                // error text.
                String body = response.body().string();//得到的返回数据
                try {
                    JSONObject object = new JSONObject(body);
                    int code = object.getInt("code");
                    String status = object.getString("status");
                    String msg = object.getString("error");

                    if (code == 200) {
                        Log.e("上传成功", "success");
                        JSONObject result = new JSONObject(object.getString("content"));

                        Log.e("图片url", result.getString("url"));
                        finish();
                    } else {
                        ToastUtils.showShortToast(msg);
                        Log.e("上传失败", "fail");

                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or lacks code, status, error or the content url, is
                    // only printed.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 来自BottomSheetDialog的点击事件
     *
     * @param position
     */
    @Override
    public void onViewClick(int position) {

        // Position 1 is the only handled item; it closes the dialog, selects the album path and
        // runs the permission-gated task.
        if (position == 1) {
            bottomDialog.dismiss();
            CAMERA_OR_ALBUM = 2;
            cameraAndWriteTask();
        }


    }
}
