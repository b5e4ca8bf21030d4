/*
 * Shop registration form: the user fills text fields, picks a shop type from a dialog list loaded
 * from the server, enters service rows and a promotion, attaches photos in six image grids, and
 * taps the embedded AMap map to set coordinates and a reverse-geocoded address. The five
 * single-photo grids upload their picture as soon as their adapter reports a path and keep the
 * returned URL in a field. The multi-photo detail grid is uploaded only on submit, one request per
 * image. Pressing submit runs panduan, then initpanduan, and the last successful detail upload
 * calls gosubmit, which posts every collected value as JSON. The shared map of token, version,
 * appid and platform goes with every request, and types1 records which grid was last touched so
 * preview deletes and state saving act on that grid.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.DragListener;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.BackCardDialog2Adapter;
import com.example.shengnuoxun.shenghuo5g.adapter.GoodsAdapter;
import com.example.shengnuoxun.shenghuo5g.adapter.GridImage1Adapter;
import com.example.shengnuoxun.shenghuo5g.adapter.GridImage2Adapter;
import com.example.shengnuoxun.shenghuo5g.adapter.GridImage3Adapter;
import com.example.shengnuoxun.shenghuo5g.adapter.GridImage4Adapter;
import com.example.shengnuoxun.shenghuo5g.adapter.GridImage5Adapter;
import com.example.shengnuoxun.shenghuo5g.adapter.GridImageAdapter;
import com.example.shengnuoxun.shenghuo5g.adapter.RecycleAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.GoodsItem;
import com.example.shengnuoxun.shenghuo5g.entity.ImageOKteep;
import com.example.shengnuoxun.shenghuo5g.entity.ShopTypeBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.retrofit.UploadApi;
import com.example.shengnuoxun.shenghuo5g.utils.AMapUtil;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.FullyGridLayoutManager;
import com.example.shengnuoxun.shenghuo5g.utils.GlideCacheEngine;
import com.example.shengnuoxun.shenghuo5g.utils.GlideEngine;
import com.example.shengnuoxun.shenghuo5g.utils.GridSpacingItemDecoration;
import com.example.shengnuoxun.shenghuo5g.utils.MapContainer;
import com.example.shengnuoxun.shenghuo5g.utils.MyDialog;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.example.shengnuoxun.shenghuo5g.widget.ScreenUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity is its own listener for map taps, the map's location source, location fixes,
 * geocode results, geofence results and the Caclick item clicks coming from the shop type dialog,
 * so all of these callbacks land in methods of this class and share its fields.
 */
public class MyShopsActivity extends BaseActivity3 implements GeoFenceListener, AMap.OnMapClickListener, LocationSource,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener,Caclick{


    /**
     * Views in this block are injected by ButterKnife.bind in onCreate. The text fields are read
     * into the snapshot strings by panduan when the submit button is pressed.
     */
    @BindView(R.id.shop_name)
    EditText shopName;
    @BindView(R.id.shop_type)
    TextView shopType;
    @BindView(R.id.shop_tel)
    EditText shopTel;
    @BindView(R.id.shop_account)
    EditText shopAccount;
    @BindView(R.id.shop_loc2)
    EditText shopLoc2;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.recycler_card_yingye)
    RecyclerView recyclerCardYingye;
    @BindView(R.id.recycler_card_zheng)
    RecyclerView recyclerCardZheng;
    @BindView(R.id.shop_loc1)
    TextView shopLoc1;
    @BindView(R.id.shop_jianjieedit)
    EditText shopJianjieedit;
    @BindView(R.id.shop_fuwu)
    RecyclerView shopFuwu;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * These point into the copywriting popup, not the main layout. showPopupWindow inflates a
     * fresh popup each time and rebinds them, and the two text watchers read them to enforce the
     * length limits.
     */
    private EditText biaoti, zhengwen;
    private TextView biaotiNum, zhengwennum;
    /**
     * num is added to the current text length to form the title counter. It stays 0, so the
     * counter shows the plain length. mMaxNum is the title limit the watcher enforces.
     */
    private int num = 0;
    public int mMaxNum = 30;// 可以调整
    /**
     * Same pair for the body text: num1 is the counter offset and mMaxNum1 is the 100 character
     * limit checked in inputinit1.
     */
    private int num1 = 0;
    public int mMaxNum1 = 100;// 可以调整
    //选择的图片
    private List<LocalMedia> selectList;
    //展示图片
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Holds the open copywriting popup. setPopWindowDismiss sets it back to null, so it is null
     * whenever no popup is showing.
     */
    private PopupWindow mPopWindow;
    /**
     * Backs the service rows list. The add button appends an empty GoodsItem, and initpanduan
     * reads the rows through getGoodsData to build serviceStr.
     */
    private GoodsAdapter goodsAdapter;
    private RecycleAdapter adapter;
    protected Bundle mSavedInstanceState;
    /**
     * Collects the getlist and gosubmit subscriptions so onDestroy can dispose them together. The
     * image uploads subscribe with plain Observers and are not added here.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Last tapped map point. onMapClick sets it, and it feeds the marker, the coordinate strings
     * and the reverse geocode query.
     */
    private LatLng centerLatLng = null;
    private String addressName;
    private GridImageAdapter mAdapter;
    /**
     * Default marker with hue 60. onMapClick puts it on markerOption before the marker is added,
     * so the first tap decides the icon of the one reused marker.
     */
    private BitmapDescriptor ICON_YELLOW = BitmapDescriptorFactory
            .defaultMarker(60.0F);
    private BitmapDescriptor ICON_RED = BitmapDescriptorFactory.defaultMarker(0f);
    /**
     * Services-package copy of the tapped point. onRegeocodeSearched converts it back to a LatLng
     * to move the camera and the marker once the address arrives.
     */
    private LatLonPoint latLonPoint;
    /**
     * Single-photo grids: m1 holds the business licence, m2 the ID card front, m3 the ID card
     * back, m4 the shop front photo and m5 the merchant avatar. mAdapter is the multi-photo detail
     * grid.
     */
    private GridImage1Adapter m1Adapter;
    private GridImage2Adapter m2Adapter;
    private GridImage3Adapter m3Adapter;
    private GridImage4Adapter m4Adapter;
    private GridImage5Adapter m5Adapter;
    /**
     * Shop type dialog. setDiaLog creates it on first use and only shows it again afterwards, so
     * its content view and list adapter are built once.
     */
    private MyDialog.Builder builder;
    private BackCardDialog2Adapter dialogAdapter;
    /**
     * Snapshots of the form fields. panduan fills them on each submit press and gosubmit reads
     * them, so edits made after pressing submit are not sent.
     */
    private String sshopname;
    private String stel;
    private String shopTypes;
    private String sjj;
    /**
     * URL of the uploaded avatar. godhanchuan5 sets it on a 200 response. It stays null until that
     * happens and gosubmit sends whatever it holds.
     */
    private String shangjia_head_img;
    /**
     * Title and body from the copywriting popup. Only its confirm button sets them, so both stay
     * null until the popup has been confirmed once.
     */
    private String sbiaoti;
    private String szhengwen;
    private String sloc;
    /**
     * Six-decimal longitude and latitude strings. They are empty until the first map tap, and
     * panduan will not go on to initpanduan while either is empty.
     */
    private String logStr = "";
    private String latStr = "";
    /**
     * Common request parameters filled in initView. getlist, every image upload and gosubmit pass
     * this same map, so it must be filled before any of them runs.
     */
    private Map<String, String> map = new HashMap<>();
    private String saccount;
    private String sname;
    private String sidcard;
    /**
     * Id of the chosen shop type. It stays 0 until click picks a row, and gosubmit sends it as
     * type_id.
     */
    private int shoptypeid;
    private String suoluotu;
    private String shipei;
    private RecyclerView rlvdialog;
    private LinearLayoutManager mLayoutManager;
    private DragListener mDragListener;
    /**
     * Options for the single center marker. Dragging is enabled in onCreate and the icon is set on
     * each map tap before addCenterMarker uses it.
     */
    private MarkerOptions markerOption = null;
    //当前点击的item处理
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Cleared by resetState together with the drag listener's delete and drag states.
     */
    private boolean isUpward;
    // marker标点list
    private List<Marker> markerList = new ArrayList<>();
    private MapView mMapView;
    private AMap mAMap;
    private PictureParameterStyle mPictureParameterStyle;
    private String TAG = "TAG";
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    /**
     * Read in onCreate as the detail grid's selection limit of 4. initpanduan sets it to 1 when a
     * single-photo grid is empty.
     */
    private int maxSelectNum = 4;
    //是否要放大
    private boolean needScaleBig = true;
    //是否要缩小
    private boolean needScaleSmall = true;
    /**
     * Grid code written by the add-picture listeners: "1" detail, "2" licence, "3" ID front, "4"
     * ID back, "5" shop front, "6" avatar. The same code is copied into types1.
     */
    private String type = "1";
    /**
     * Local file paths gathered by initpanduan on each submit. panduan replaces it with a new list
     * before validating and logs its size at the end.
     */
    private List<String> list1=new ArrayList<>();
    /**
     * Detail image URLs in the order their uploads succeed, not the grid order. initpanduan clears
     * it before starting a new round of uploads.
     */
    private List<String> xiangqinglist=new ArrayList<>();
    private List<String> list4=new ArrayList<>();
    private List<File> compressFile=new ArrayList<>();
    /**
     * Comma-joined detail URLs built once xiangqinglist reaches the number of detail images, then
     * passed to gosubmit.
     */
    private String photolist1;
    /**
     * URLs returned by godhanchuan1 to godhanchuan4. Each is null until its upload returns code
     * 200 and keeps the last successful URL after that.
     */
    private String yingye_img;
    private String idcard_zheng_img;
    private String idcard_fan_img;
    private String mentou_img;
    /**
     * Add tile of the detail grid. It sets types1 so that a later preview delete or state save
     * targets this grid, then opens the four-image picker.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            type = "1";
            types1 = type;
            Log.e("类型", type);
            getohoto(type);
        }
    };
    /**
     * Add tile of the licence grid: marks grid "2" as current and opens the one-image picker for
     * m1Adapter.
     */
    private GridImage1Adapter.onAddPicClickListener1 onAddPicClickListener1 = new GridImage1Adapter.onAddPicClickListener1() {
        @Override
        public void onAddPicClick() {
            type = "2";
            types1 = type;
            Log.e("类型", type);
            getohoto1(type);
        }
    };
    /**
     * Add tile of the ID front grid: marks grid "3" as current and opens the picker bound to
     * m2Adapter.
     */
    private GridImage2Adapter.onAddPicClickListener2 onAddPicClickListener2 = new GridImage2Adapter.onAddPicClickListener2() {
        @Override
        public void onAddPicClick() {
            type = "3";
            types1 = type;
            Log.e("类型", type);
            getohoto2(type);
        }
    };
    /**
     * Add tile of the ID back grid: marks grid "4" as current and opens the picker bound to
     * m3Adapter.
     */
    private GridImage3Adapter.onAddPicClickListener3 onAddPicClickListener3 = new GridImage3Adapter.onAddPicClickListener3() {
        @Override
        public void onAddPicClick() {
            type = "4";
            types1 = type;
            Log.e("类型", type);
            getohoto3(type);
        }
    };
    /**
     * Add tile of the shop front grid: marks grid "5" as current and opens the picker bound to
     * m4Adapter.
     */
    private GridImage4Adapter.onAddPicClickListener4 onAddPicClickListener4 = new GridImage4Adapter.onAddPicClickListener4() {
        @Override
        public void onAddPicClick() {
            type = "5";
            types1 = type;
            Log.e("类型", type);
            getohoto4(type);
        }
    };
    /**
     * Add tile of the avatar grid: marks grid "6" as current and opens the picker bound to
     * m5Adapter.
     */
    private GridImage5Adapter.onAddPicClickListener5 onAddPicClickListener5 = new GridImage5Adapter.onAddPicClickListener5() {
        @Override
        public void onAddPicClick() {
            type = "6";
            types1 = type;
            Log.e("类型", type);
            getohoto5(type);
        }
    };
    /**
     * Receives the picture library's external preview delete broadcast, registered at the end of
     * onCreate and unregistered in onDestroy. It removes the deleted item from whichever grid
     * types1 names.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the delete-preview action is handled; any other action falls through the switch
            // and does nothing.
            switch (intent.getAction()) {
                case "com.luck.picture.lib.action.delete_preview_position"://外部预览删除回调
                    Bundle bundle = intent.getExtras();
                    // Index of the image deleted in the preview screen, counted within the list
                    // that was passed to openExternalPreview.
                    int position = bundle.getInt("position");
                    // types1 is set both when a grid's add tile is tapped and when one of its
                    // images is tapped, so it names the grid whose preview sent this broadcast. If
                    // types1 is still null, no branch matches and nothing is removed.
                    if ("1".equals(types1)) {
                        // A position at or past the list end is ignored. For example, with two
                        // images in the grid, position 2 removes nothing.
                        if (position < mAdapter.getData().size()) {
                            mAdapter.remove(position);
                            mAdapter.notifyItemRemoved(position);
                        }
                    }else if ("2".equals(types1)) {
                        if (position < m1Adapter.getData().size()) {
                            m1Adapter.remove(position);
                            m1Adapter.notifyItemRemoved(position);
                        }
                    }else if ("3".equals(types1)) {
                        if (position < m2Adapter.getData().size()) {
                            m2Adapter.remove(position);
                            m2Adapter.notifyItemRemoved(position);
                        }
                    }else if ("4".equals(types1)) {
                        if (position < m3Adapter.getData().size()) {
                            m3Adapter.remove(position);
                            m3Adapter.notifyItemRemoved(position);
                        }
                    }else if ("5".equals(types1)) {
                        if (position < m4Adapter.getData().size()) {
                            m4Adapter.remove(position);
                            m4Adapter.notifyItemRemoved(position);
                        }
                    }else if ("6".equals(types1)) {
                        if (position < m5Adapter.getData().size()) {
                            m5Adapter.remove(position);
                            m5Adapter.notifyItemRemoved(position);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Shop types from the server. The dialog adapter is built on this same list object, so getlist
     * refills it in place and click indexes into it by the row position.
     */
    private List<ShopTypeBean.DataBean> shopList=new ArrayList<>();
    /**
     * Service rows encoded as "name:..,val:..;" pairs without the final ';'. initpanduan sets it,
     * and it keeps the previous value when the adapter returns null.
     */
    private String serviceStr;
    /**
     * Promotion name and price in cents-style integer text. Both start empty so the promotion
     * check fails until initpanduan reads the fields.
     */
    private String sHuodongName="";
    private String sHuodongDanjia="";

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_shops;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Fills the shared request map, attaches an empty service rows list and starts loading shop
     * types.
     */
    @Override
    protected void initView() {
        // Passes the page ScrollView to the map container that wraps the map view.
        mapContainer.setScrollView(scrollView);
        // Every request on this screen reads these four entries, so they must be in place before
        // getlist runs two lines below.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // The service list starts empty. Rows appear only through the add button, and initpanduan
        // requires at least one to build serviceStr.
        List<GoodsItem> listdata=new ArrayList<>();
        goodsAdapter = new GoodsAdapter(R.layout.item_cehua5, listdata);
        shopFuwu.setLayoutManager(new LinearLayoutManager(this));
        shopFuwu.setAdapter(goodsAdapter);
        getlist();
    }

    /**
     * Loads shop types into shopList. Only a response with code 200 changes the list; otherwise,
     * and on errors, the list keeps its earlier contents, which may be empty.
     */
    private void getlist() {
        disposable.add(Networks.getInstance().getApi().getshoptype(map).compose(RxSchedulerHelper.io_main()).subscribe(shopTypeBean -> {
            if (shopTypeBean.getCode() == 200) {
                Log.e("店铺类型列表", "11111");
                // Refilled in place: the type dialog's adapter may already hold this list.
                shopList.clear();
                shopList.addAll(shopTypeBean.getContent());
            }
        },new ErrorConsumer(){
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
            }
        }));

    }

    /**
     * Row click from the type dialog. The adapter puts the row index in the view tag, and the
     * index selects the entry in shopList that the dialog shows.
     */
    @Override
    public void click(View view) {
        // The tag must be an Integer; any other tag makes this cast throw.
        int pos = (int) view.getTag();
        // The dialog is closed before the list is read, so it also closes when the chosen row's
        // data is used below.
        if (builder!=null){
            builder.dismiss();
        }
        // The visible type name goes into shopType, which panduan checks, and the id goes into
        // shoptypeid, which gosubmit sends.
        String shoptype=shopList.get(pos).getType_name();
        shoptypeid = shopList.get(pos).getId();
        Log.e("店铺名",shoptype);
        Log.e("店铺ID",String.valueOf(shoptypeid));
        shopType.setText(shoptype);
    }

    /**
     * Handles back, opening the type dialog, adding a service row, opening the copywriting popup
     * from either its label or its field, and submitting.
     */
    @OnClick({R.id.tv_back, R.id.shop_leixing, R.id.add, R.id.shop_jianjie,R.id.shop_jianjieedit,R.id.shenqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.shop_leixing:
                setDiaLog();
                break;
            case R.id.add:
                // Appends a blank row and redraws the whole list. initpanduan later parses each
                // row's price, so a row left blank reaches that parse.
                goodsAdapter.getData().add(new GoodsItem("",""));
                goodsAdapter.notifyDataSetChanged();
                break;
            case R.id.shop_jianjie:
                showPopupWindow();
                break;
            case R.id.shop_jianjieedit:
                showPopupWindow();
                break;
            case R.id.shenqing:
                panduan();
                break;
        }
    }

    /**
     * Shows the shop type dialog, creating it on the first call. The list inside is wired once and
     * only refreshed on later calls.
     */
    private void setDiaLog() {
        if (builder == null) {
            builder = new MyDialog.Builder(MyShopsActivity.this)
                    .setContentView(R.layout.dialog_back_card)
                    .setStyle(R.style.orderokDialog)
                    .setWidth(0.8F)
                    .setHeight(0.8F)
                    .isFlag(true)
                    .isCancel(true)
                    .show();
        } else {
            builder.show();
        }
        // Content view of the dialog built by MyDialog. The list setup below is skipped when it is
        // null.
        View view = builder.getContentView();
        if (view != null) {
            // First open: the adapter wraps shopList itself and sends row clicks to click in this
            // activity.
            if (dialogAdapter == null) {
                dialogAdapter = new BackCardDialog2Adapter(shopList);
                rlvdialog = view.findViewById(R.id.rlv_backCard);
                mLayoutManager = new LinearLayoutManager(this);
                rlvdialog.setLayoutManager(mLayoutManager);
                rlvdialog.setHasFixedSize(true);
                dialogAdapter.setOnItemClickListener(this);
                rlvdialog.setAdapter(dialogAdapter);
            } else {
                // Later opens only redraw, so types that arrived from getlist after the first open
                // become visible.
                dialogAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Reads the form into the snapshot fields and checks them in a fixed order, showing one toast
     * for the first missing value. Only when every check passes does it call initpanduan.
     */
    private void panduan(){
        sshopname=shopName.getText().toString();
        stel=shopTel.getText().toString();
        shopTypes=shopType.getText().toString();
        sjj=shopJianjieedit.getText().toString();
        saccount=shopAccount.getText().toString();
        sloc=shopLoc2.getText().toString();
        sname=name.getText().toString();
        sidcard=idcard.getText().toString();
        // A new list each press, so paths from an earlier attempt are not carried over.
        list1=new ArrayList<>();
        if (TextUtils.isEmpty(sshopname)){
            ToastUtils.showShortToast("商铺名不能为空");
        }else {
            if (TextUtils.isEmpty(shopTypes)){
                ToastUtils.showShortToast("店铺类别不能为空");
            }else {
                if (TextUtils.isEmpty(stel)){
                    ToastUtils.showShortToast("联系电话不能为空");
                }else {
                    // Title and body come from the popup, and shopJianjieedit shows the confirmed
                    // title. If any of the three is empty, the description toast appears before
                    // the account and later checks run.
                    if (!TextUtils.isEmpty(sbiaoti)&&!TextUtils.isEmpty(szhengwen)&&!TextUtils.isEmpty(shopJianjieedit.getText().toString())){
                        if (TextUtils.isEmpty(saccount)){
                            ToastUtils.showShortToast("店铺账号不能为空");
                        }else {
                            if (TextUtils.isEmpty(sloc)){
                                ToastUtils.showShortToast("店铺地址不能为空");
                            }else {
                                if (TextUtils.isEmpty(sname)){
                                    ToastUtils.showShortToast("姓名不能为空");
                                }else {
                                    if (TextUtils.isEmpty(sidcard)){
                                        ToastUtils.showShortToast("身份证号不能为空");
                                    }else {
                                        if (TextUtils.isEmpty(saccount)){
                                            ToastUtils.showShortToast("店铺号不能为空");
                                        }else {
                                            if (TextUtils.isEmpty(sbiaoti)){
                                                ToastUtils.showShortToast("标题不能为空");
                                            }else {
                                                if (TextUtils.isEmpty(szhengwen)){
                                                    ToastUtils.showShortToast("正文不能为空");
                                                }else {
                                                    // Coordinates come only from a map tap. Without a
                                                    // tap both strings are empty and the user is told to
                                                    // choose the map position again.
                                                    if (!TextUtils.isEmpty(logStr)&&!TextUtils.isEmpty(latStr)){
                                                        initpanduan();
                                                    }else {
                                                        ToastUtils.showShortToast("请重选选择地图位置");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }else {
                        ToastUtils.showShortToast("店铺描述不能为空");
                    }
                }
            }
        }
        // Logs how many local paths initpanduan collected; it stays 0 when validation stopped
        // earlier.
        Log.e("长度",String.valueOf(list1.size()));

    }

    /**
     * Builds the promotion and service values, starts the detail image uploads, then collects the
     * local paths of the other five grids. Submission itself happens later, in the last successful
     * godhanchuan callback.
     */
    private void initpanduan() {
        // huodongName and huodongDanjia are bound by ButterKnife like the other form fields.
        sHuodongName=huodongName.getText().toString();
        String s = huodongDanjia.getText().toString();
        if (!TextUtils.isEmpty(s)){
            // The price text is scaled by 100 and truncated to an integer, so "12.5" is sent as
            // "1250". intValue drops the rest: "1.239" gives 123.9 and then "123". Text that
            // is not a number makes new BigDecimal throw NumberFormatException.
            sHuodongDanjia = String.valueOf(new BigDecimal(s).movePointRight(2).intValue());
            Log.e("字符串0000",sHuodongDanjia);
        }else {
            sHuodongDanjia="";
        }


        // Rows as held by the service adapter. A null result keeps serviceStr from an earlier
        // press; an empty list leaves s2 as "" and so fails the check below.
        List<GoodsItem> data = goodsAdapter.getGoodsData();
        if (data ==null){
            Toast.makeText(mContext,"请完善信息",Toast.LENGTH_SHORT).show();
        }else {
            String str="";
            String s2="";
            for (int i = 0; i < data.size(); i++) {
                // Each goods row becomes "name:<name>,val:<price×100>;". Rows ("A","20") and
                // ("B","35.5") give "name:A,val:2000;name:B,val:3550;", and the trailing ';' is
                // cut below. An empty price makes new BigDecimal throw NumberFormatException out of
                // this click handler.
                String s3 = String.valueOf(new BigDecimal(data.get(i).getGoodsPrice()).movePointRight(2).intValue());
                Log.e("字符串11111",s3);
                str+="name:"+data.get(i).getGoodsName()+","+"val:"+s3+";";
                // The last row cuts the trailing ';'. With one row ("A","20") str is
                // "name:A,val:2000;" and s2 becomes "name:A,val:2000".
                if (i==data.size()-1){
                    s2=str.substring(0, str.length() - 1);
                }
            }
            serviceStr = s2;
            Log.e("商品长度",String.valueOf(data.size()));
        }
        // serviceStr is empty when there are no rows, so no detail image is uploaded in that case.
        if (TextUtils.isEmpty(serviceStr)){
            ToastUtils.showShortToast("请填写店铺服务");
        }else {
            // Both promotion values are needed: the name as typed and the price already scaled by
            // 100.
            if (TextUtils.isEmpty(sHuodongName)||TextUtils.isEmpty(sHuodongDanjia)) {
                ToastUtils.showShortToast("请填写促销活动");
            } else{
                // The detail grid must hold at least one image before any upload starts.
                if (mAdapter.getData()==null||mAdapter.getData().size()==0){
                    ToastUtils.showShortToast("请上传详细信息");
                }else {
                    // Clears URLs from a previous submit round, so the count compared in
                    // godhanchuan starts at 0.
                    xiangqinglist.clear();
                    // One upload per detail image, each sent the total count. Compressed images
                    // send the compressed file, the others the Android Q copy path.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isCompressed()) {
                            Log.e("Android","0");
                            list1.add(mAdapter.getData().get(i).getCompressPath());
                            godhanchuan(new File(mAdapter.getData().get(i).getCompressPath()), mAdapter.getData().size());
                        } else {
                            Log.e("Android","0");
                            list1.add(mAdapter.getData().get(i).getAndroidQToPath());
                            godhanchuan(new File(mAdapter.getData().get(i).getAndroidQToPath()), mAdapter.getData().size());
                        }
                    }
                }
            }
        }

        // These checks run after the detail uploads have been started, so their toasts do not stop
        // those uploads.
        if (m5Adapter.getData()==null||m5Adapter.getData().size()==0){
            ToastUtils.showShortToast("请上传店铺头像");
            maxSelectNum=1;
        }else {
            // Only compressed avatar paths are collected here; uncompressed entries add nothing to
            // list1.
            for (int i = 0; i < m5Adapter.getData().size(); i++) {
                if (m5Adapter.getData().get(i).isCompressed()) {
                    list1.add(m5Adapter.getData().get(i).getCompressPath());
                }
            }
        }
        // Shop front, ID back, ID front and licence blocks each collect the compressed path when
        // there is one and the Android Q path otherwise.
        if (m4Adapter.getData()==null||m4Adapter.getData().size()==0){
            ToastUtils.showShortToast("请上传门头照");
            maxSelectNum=1;
        }else {
            for (int i = 0; i < m4Adapter.getData().size(); i++) {
                if (m4Adapter.getData().get(i).isCompressed()) {
                list1.add(m4Adapter.getData().get(i).getCompressPath());
            }else {
                    list1.add(m4Adapter.getData().get(i).getAndroidQToPath());
                }
            }
        }
        if (m3Adapter.getData()==null||m3Adapter.getData().size()==0){
            ToastUtils.showShortToast("请上传法人身份证反面照片");
            maxSelectNum=1;
        }else {
            for (int i = 0; i < m3Adapter.getData().size(); i++) {
                if (m3Adapter.getData().get(i).isCompressed()) {
                    list1.add(m3Adapter.getData().get(i).getCompressPath());
                }else {
                    list1.add(m3Adapter.getData().get(i).getAndroidQToPath());
                }
            }
        }
        if (m2Adapter.getData()==null||m2Adapter.getData().size()==0){
            ToastUtils.showShortToast("请上传法人身份证正面照片");
            maxSelectNum=1;
        }else {
            for (int i = 0; i < m2Adapter.getData().size(); i++) {
                if (m2Adapter.getData().get(i).isCompressed()) {
                    list1.add(m2Adapter.getData().get(i).getCompressPath());
                }else {
                    list1.add(m2Adapter.getData().get(i).getAndroidQToPath());
                }
            }
        }
        if (m1Adapter.getData()==null||m1Adapter.getData().size()==0){
            ToastUtils.showShortToast("请上传营业执照");
            maxSelectNum=1;
        }else {
            for (int i = 0; i < m1Adapter.getData().size(); i++) {
                if (m1Adapter.getData().get(i).isCompressed()) {
                    list1.add(m1Adapter.getData().get(i).getCompressPath());
                    File file = new File(m1Adapter.getData().get(i).getCompressPath());
                }else {
                    list1.add(m1Adapter.getData().get(i).getAndroidQToPath());
                }
            }
        }
    }

    //详细信息图片
    private void godhanchuan(File file,int size) {
        // Uploads one detail image and, when the count of returned URLs reaches size, joins them
        // and submits the form. Example: with three images, the third 200 response makes the count
        // 3, photolist1 becomes "u1,u2,u3" in completion order, and gosubmit runs.
        final String BASE_URL = Constants.BASE_URL;
        // The part is sent as image/png under the form name "image" with the file's own name,
        // whatever the file's real format.
        RequestBody imageBody = RequestBody.create(
                MediaType.parse("image/png"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(),
                        imageBody);
        // A new Retrofit instance is built on each call, using configClient for the 5 second
        // connect timeout and basic logging.
        final Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(configClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        UploadApi mapi = retrofit1.create(UploadApi.class);
        // The shared parameter map travels with each upload next to the image part.
        mapi.uploadImages(map, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageOKteep>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "123456");
                    }

                    @Override
                    public void onNext(ImageOKteep responseBody) {

                        // Only code 200 adds a URL. Any other code, or an error, leaves the count
                        // short, so gosubmit is not called for this round.
                        if (responseBody.getCode()==200){
                            Log.e("详情图片url",responseBody.getContent().getUrl());
                            String url = responseBody.getContent().getUrl();
                            Log.e("图片", url);
                            // onNext runs on the main thread because of observeOn, so appends from
                            // parallel uploads do not race and the size check sees each one in
                            // turn.
                            xiangqinglist.add(url);
                            Log.e("size", String.valueOf(size));
                            Log.e("详情长度", String.valueOf(xiangqinglist.size()));
                            // 全部上传完成后拼接地址并提交
                            if (xiangqinglist.size() == size) {
                                // Reached once per round, on the upload that brings the list to
                                // the expected size.
                                Log.e("详情长度值", String.valueOf(xiangqinglist.size()));
                                String sss = "";
                                // Joins the URLs with commas; at the last index the trailing comma
                                // is cut, the same way the service string is built.
                                for (int i = 0; i < xiangqinglist.size(); i++) {
                                    String string = xiangqinglist.get(i);
                                    sss += string + ",";
                                    if (i == xiangqinglist.size() - 1) {
                                        photolist1 = sss.substring(0, sss.length() - 1);
                                    }
                                }
                                Log.e("几张", "111111111111");
                                Log.e("详情", photolist1);
                                // Submission starts here, not from the submit button, so the form
                                // is posted only after every detail image has a URL.
                                gosubmit(photolist1);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", "333333");
                        ToastUtils.showShortToast("图片上传失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "444444");
                    }
                });
    }

    /**
     * Builds the JSON form from the snapshot fields and the uploaded URLs and posts it with the
     * shared parameter map. A response with code 200 closes the screen; otherwise the server's
     * error text is shown.
     */
    private void gosubmit(String s) {
        Log.e("调用接口", "6666666");
        Log.e("商铺名",sshopname);
        Log.e("商铺类别",shopTypes);
        Log.e("商铺ID",String.valueOf(shoptypeid));
        Log.e("商家头像",String.valueOf(shangjia_head_img));
        Log.e("联系电话",stel);
        Log.e("详细地址",sloc);
        Log.e("店铺缩略图",String.valueOf(mentou_img));
        Log.e("店铺详情",s);
        Log.e("店铺描述",sbiaoti);
        Log.e("经度",logStr);
        Log.e("维度",latStr);
        Log.e("营业照",String.valueOf(yingye_img));
        Log.e("姓名",sname);
        Log.e("身份证号",sidcard);
        Log.e("身份证正面",String.valueOf(idcard_zheng_img));
        Log.e("身份证反面",String.valueOf(idcard_fan_img));
        Log.e("店铺号",saccount);
        Log.e("店铺服务",serviceStr);
        Log.e("标题",sbiaoti);
        Log.e("正文",szhengwen);
        Log.e("活动内容",sHuodongName);
        Log.e("活动单价",sHuodongDanjia);

        // Keys expected by the endpoint. The five photo URLs come from the upload callbacks and
        // are null for any photo whose upload has not succeeded.
        Map<String, String> map2 = new HashMap<>();
        map2.put("title",sshopname);
        map2.put("type_id",String.valueOf(shoptypeid));
        map2.put("avatar",shangjia_head_img);
        map2.put("tel",stel);
        map2.put("address",sloc);
        map2.put("thumb_pic",mentou_img);
        map2.put("detail",s);
        map2.put("lng",logStr);
        map2.put("lat",latStr);
        map2.put("license_pic",yingye_img);
        map2.put("name",sname);
        map2.put("idcard",sidcard);
        map2.put("idcard_front",idcard_zheng_img);
        map2.put("idcard_back",idcard_fan_img);
        map2.put("account",saccount);
        map2.put("service",serviceStr);
        map2.put("copywriting_title",sbiaoti);
        map2.put("copywriting_content",szhengwen);
        map2.put("hd_title",sHuodongName);
        map2.put("hd_price",sHuodongDanjia);
        // The map is serialized to a flat JSON object of string values and sent as the request
        // body with a JSON media type.
        String jsonStr=new Gson().toJson(map2);
        RequestBody formBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),jsonStr);
        disposable.add(Networks.getInstance().getApi().addshops1(map,formBody)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    try {
                        // status and error are read before code, so a response that lacks either
                        // field goes to the catch and shows nothing to the user.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        String string = jsonObject.getString("status");
                        String error = jsonObject.getString("error");
                        int code = jsonObject.getInt("code");
                        Log.e("信息",string);
                        // Only 200 finishes the activity. Any other code keeps the form open with
                        // the server message in a toast.
                        if (code==200){
                            ToastUtils.showShortToast("提交成功");
                            finish();
                        }else {
                            Log.e("error",error);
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
//营业执照
    private void godhanchuan1(File file) {
        // Uploads the licence photo. On code 200 the returned URL replaces yingye_img; failures
        // are only logged, so the field keeps its previous value.
        final String BASE_URL = Constants.BASE_URL;
        RequestBody imageBody = RequestBody.create(
                MediaType.parse("image/png"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(),
                        imageBody);
        final Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(configClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        UploadApi mapi = retrofit1.create(UploadApi.class);
        mapi.uploadImages(map, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageOKteep>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "123456");
                    }

                    @Override
                    public void onNext(ImageOKteep responseBody) {
                        if (responseBody.getCode()==200){
                            Log.e("营业执照图片url",responseBody.getContent().getUrl());
                            yingye_img=responseBody.getContent().getUrl();
                            Log.e("图片", yingye_img);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", "333333");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "444444");
                    }
                });
    }
//法人身份证  正面
    private void godhanchuan2(File file) {
        // Uploads the ID front photo and stores the URL in idcard_zheng_img on code 200; an error
        // leaves the field unchanged.
        final String BASE_URL = Constants.BASE_URL;
       RequestBody imageBody = RequestBody.create(
                MediaType.parse("image/png"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(),
                        imageBody);
        final Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(configClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        UploadApi mapi = retrofit1.create(UploadApi.class);
        mapi.uploadImages(map, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageOKteep>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "123456");
                    }

                    @Override
                    public void onNext(ImageOKteep responseBody) {

                        if (responseBody.getCode()==200){
                            Log.e("正面图片url",responseBody.getContent().getUrl());
                            idcard_zheng_img=responseBody.getContent().getUrl();
                            Log.e("图片", idcard_zheng_img);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", "333333");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "444444");
                    }
                });
    }
    //法人身份证  反面
    private void godhanchuan3(File file) {
        // Uploads the ID back photo and stores the URL in idcard_fan_img on code 200; an error
        // leaves the field unchanged.
        final String BASE_URL = Constants.BASE_URL;
        RequestBody imageBody = RequestBody.create(
                MediaType.parse("image/png"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(),
                        imageBody);
        final Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(configClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        UploadApi mapi = retrofit1.create(UploadApi.class);
        mapi.uploadImages(map, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageOKteep>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "123456");
                    }

                    @Override
                    public void onNext(ImageOKteep responseBody) {
                        if (responseBody.getCode()==200){
                            Log.e("反面图片url",responseBody.getContent().getUrl());
                            idcard_fan_img=responseBody.getContent().getUrl();
                            Log.e("图片", idcard_fan_img);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", "333333");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "444444");
                    }
                });
    }
    // 门头照
    private void godhanchuan4(File file) {
        // Uploads the shop front photo. Its URL becomes mentou_img, which gosubmit sends as
        // thumb_pic.
        final String BASE_URL = Constants.BASE_URL;
        RequestBody imageBody = RequestBody.create(
                MediaType.parse("image/png"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(),
                        imageBody);
        final Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(configClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        UploadApi mapi = retrofit1.create(UploadApi.class);
        mapi.uploadImages(map, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageOKteep>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "123456");
                    }

                    @Override
                    public void onNext(ImageOKteep responseBody) {
                        if (responseBody.getCode()==200){
                            Log.e("门头照图片url",responseBody.getContent().getUrl());
                            mentou_img=responseBody.getContent().getUrl();
                            Log.e("图片", mentou_img);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", "333333");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "444444");
                    }
                });
    }
//商家头像
    private void godhanchuan5(File file) {
        // Uploads the avatar photo. Its URL becomes shangjia_head_img, which gosubmit sends as
        // avatar.
        final String BASE_URL = Constants.BASE_URL;
        RequestBody imageBody = RequestBody.create(
                MediaType.parse("image/png"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(),
                        imageBody);
        final Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(configClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        UploadApi mapi = retrofit1.create(UploadApi.class);
        mapi.uploadImages(map, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageOKteep>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "123456");
                    }

                    @Override
                    public void onNext(ImageOKteep responseBody) {
                        if (responseBody.getCode()==200){
                            Log.e("商家头像图片url",responseBody.getContent().getUrl());
                            shangjia_head_img=responseBody.getContent().getUrl();
                            Log.e("图片", shangjia_head_img);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", "333333");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "444444");
                    }
                });
    }


    /**
     * Client for the upload calls: basic request logging and a connect timeout of DEFAULT_TIMEOUT
     * seconds. Read and write timeouts keep OkHttp's defaults.
     */
    private OkHttpClient configClient() {
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder =
                new OkHttpClient.Builder().addInterceptor(loggingInterceptor)
                        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return builder.build();

    }

    /**
     * Connect timeout in seconds for configClient.
     */
    private static final int DEFAULT_TIMEOUT = 5;

    /**
     * Opens a full-screen popup for the title and body text. Each call inflates new views, so the
     * fields start empty. Confirm copies both texts into sbiaoti and szhengwen and shows the title
     * in shopJianjieedit; close discards what was typed.
     */
    private void showPopupWindow() {
        final View popupContentView = LayoutInflater.from(mContext).inflate(R.layout.popuped_wenan, null);
        mPopWindow = new PopupWindow(popupContentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setAnimationStyle(R.style.mystyle);
        // Focusable so the popup's EditTexts can take input and the keyboard.
        mPopWindow.setFocusable(true);

        biaoti = popupContentView.findViewById(R.id.biaoti);
        biaotiNum = popupContentView.findViewById(R.id.biaoti_num);
        zhengwen = popupContentView.findViewById(R.id.zhengwen);
        zhengwennum = popupContentView.findViewById(R.id.zhengwen_num);
        ImageView pop_close = popupContentView.findViewById(R.id.pop_close);
        Button queding = popupContentView.findViewById(R.id.queding);
        // The watchers must be attached after biaoti and zhengwen are bound to the new popup views
        // just above.
        inputinit();
        inputinit1();
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Body and title are read at confirm time. An empty title writes an empty
                // description field, which panduan then rejects.
                szhengwen=zhengwen.getText().toString();
                sbiaoti=biaoti.getText().toString();
                shopJianjieedit.setText(sbiaoti);
                setPopWindowDismiss();
            }
        });

        pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowDismiss();
            }
        });

        View rootview = LayoutInflater.from(mContext).inflate(R.layout.fragment_orderall, null);
        //以新加载的根布局作为弹窗的父视图居中显示
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);

    }

    /**
     * Safe to call twice; the second call finds null and does nothing.
     */
    private void setPopWindowDismiss() {
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
    }

    /**
     * Keeps the popup title within mMaxNum characters and updates its counter as the user types.
     */
    private void inputinit() {
        biaoti.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // lastText is the text seen by onTextChanged; afterTextChanged compares its length
                // with the limit.
                lastText = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            private int selectionStart;
            private int selectionEnd;
            private CharSequence lastText;

            @Override
            public void afterTextChanged(Editable s) {
                // Counter text is num plus the current length; with num at 0 a 12 character title
                // shows "12".
                int number = num + s.length();
                biaotiNum.setText(number + "");
                selectionStart = biaoti.getSelectionStart();
                selectionEnd = biaoti.getSelectionEnd();
                // Over the limit, one character before the caret is removed. With mMaxNum 30 and
                // the caret after the 31st character, delete(30, 31) drops the character just
                // typed.
                if (lastText.length() > mMaxNum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    biaoti.setText(s);
                    biaoti.setSelection(tempSelection);
                    ToastUtils.showShortToast("最多输入30字");
                }
            }
        });
    }

    /**
     * Same scheme for the body with mMaxNum1: a 101st character typed at the end is removed and
     * the 100 character toast is shown.
     */
    private void inputinit1() {
        zhengwen.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                lastText = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            private int selectionStart;
            private int selectionEnd;
            private CharSequence lastText;

            @Override
            public void afterTextChanged(Editable s) {
                int number = num1 + s.length();
                zhengwennum.setText(number + "");
                selectionStart = zhengwen.getSelectionStart();
                selectionEnd = zhengwen.getSelectionEnd();
                if (lastText.length() > mMaxNum1) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    zhengwen.setText(s);
                    zhengwen.setSelection(tempSelection);
                    ToastUtils.showShortToast("最多输入100字");
                }
            }
        });
    }
    @BindView(R.id.recycler_card_fan)
    RecyclerView recyclerCardFan;


    @BindView(R.id.recycler_card_mentou)
    RecyclerView recyclerCardMentou;

    @BindView(R.id.recycler_card_tou)
    RecyclerView recyclerCardTou;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.huodong_name)
    EditText huodongName;
    @BindView(R.id.huodong_danjia)
    EditText huodongDanjia;


    /**
     * Binds views, starts the map and geocoder, clears the picture cache on a fresh start, and
     * builds the six image grids with their add and preview handlers. It ends by listening for
     * preview deletes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and the map, grid and marker setup below use the injected
        // views.
        ButterKnife.bind(this);
        mSavedInstanceState=savedInstanceState;
        mMapView = findViewById(R.id.map);
        // The MapView needs the saved state passed on here, matched by the onResume, onPause,
        // onSaveInstanceState and onDestroy forwards later in the class.
        mMapView.onCreate(savedInstanceState);
        markerOption = new MarkerOptions();
        // 设置当前marker是否可以拖拽
        markerOption.draggable(true);
        // Reverse geocoding results come back to onRegeocodeSearched on this activity.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // init gets the AMap from the view, so it must follow mMapView.onCreate.
        init();
        if (savedInstanceState == null) {
            clearCache();
        }
        //主题样式使用默认
        getDefaultStyle();
        // getDefaultStyle has already run, so mPictureParameterStyle is set before any picker or
        // preview handler reads it. Each grid gets its own four-column manager because a layout
        // manager serves one RecyclerView.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager4 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager5 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerCardYingye.setLayoutManager(manager1);
        recyclerCardZheng.setLayoutManager(manager2);
        recyclerCardFan.setLayoutManager(manager3);
        recyclerCardMentou.setLayoutManager(manager4);
        recyclerCardTou.setLayoutManager(manager5);
        mRecyclerView.setLayoutManager(manager);
        // Eight dp converted to pixels, used as the gap between grid cells.
        int spacingInPixels = ScreenUtils.dip2px(this, 8);
        recyclerCardYingye.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        recyclerCardZheng.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        recyclerCardFan.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        recyclerCardMentou.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        recyclerCardTou.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        // Each adapter receives the add-tile listener that marks its grid in types1 and opens its
        // picker.
        m1Adapter = new GridImage1Adapter(mContext, onAddPicClickListener1);
        m2Adapter = new GridImage2Adapter(mContext, onAddPicClickListener2);
        m3Adapter = new GridImage3Adapter(mContext, onAddPicClickListener3);
        m4Adapter = new GridImage4Adapter(mContext, onAddPicClickListener4);
        m5Adapter = new GridImage5Adapter(mContext, onAddPicClickListener5);
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        // After recreation, the list saved under "selectorList" is set on each of the six
        // adapters.
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelableArrayList("selectorList") != null) {
                m1Adapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
                m2Adapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
                m3Adapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
                m4Adapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
                m5Adapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
                mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
           }
        }
        // The five document grids hold one image each; the detail grid takes maxSelectNum, which
        // is 4 at this point.
        m1Adapter.setSelectMax(1);
        m2Adapter.setSelectMax(1);
        m3Adapter.setSelectMax(1);
        m4Adapter.setSelectMax(1);
        m5Adapter.setSelectMax(1);
        mAdapter.setSelectMax(maxSelectNum);
        recyclerCardYingye.setAdapter(m1Adapter);
        recyclerCardZheng.setAdapter(m2Adapter);
        recyclerCardFan.setAdapter(m3Adapter);
        recyclerCardMentou.setAdapter(m4Adapter);
        recyclerCardTou.setAdapter(m5Adapter);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a detail image marks grid "1" and opens the preview that fits its mime type.
        // Deleting in the image preview then reaches the broadcast receiver for this grid.
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = mAdapter.getData();
                types1 = "1";
                // An empty list skips the preview, so position is only used while it indexes into
                // the list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // The library's type code picks the preview: 2 plays a video, 3 plays audio,
                    // and anything else opens the image preview at this position.
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(MyShopsActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(mPictureParameterStyle).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(MyShopsActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(MyShopsActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);

                            break;
                    }
                }
            }
        });
        // Same preview handling for the licence grid, marking grid "2" so its deletes remove from
        // m1Adapter.
        m1Adapter.setOnItemClickListener(new GridImage1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = m1Adapter.getData();
                types1 = "2";
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(MyShopsActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(mPictureParameterStyle).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(MyShopsActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(MyShopsActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);

                            break;
                    }
                }
            }
        });
        // Preview handling for the ID front grid, marking grid "3".
        m2Adapter.setOnItemClickListener(new GridImage2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = m2Adapter.getData();
                types1 = "3";
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(MyShopsActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(mPictureParameterStyle).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(MyShopsActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(MyShopsActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);

                            break;
                    }
                }
            }
        });
        // Preview handling for the ID back grid, marking grid "4".
        m3Adapter.setOnItemClickListener(new GridImage3Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = m3Adapter.getData();
                types1 = "4";
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(MyShopsActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(mPictureParameterStyle).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(MyShopsActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(MyShopsActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);

                            break;
                    }
                }
            }
        });
        // Preview handling for the shop front grid, marking grid "5".
        m4Adapter.setOnItemClickListener(new GridImage4Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = m4Adapter.getData();
                types1 = "5";
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(MyShopsActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(mPictureParameterStyle).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(MyShopsActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(MyShopsActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);

                            break;
                    }
                }
            }
        });
        // Preview handling for the avatar grid, marking grid "6".
        m5Adapter.setOnItemClickListener(new GridImage5Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = m5Adapter.getData();
                types1 = "6";
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(MyShopsActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(mPictureParameterStyle).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(MyShopsActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(MyShopsActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);

                            break;
                    }
                }
            }
        });
        // Registered last, after every adapter exists, because the receiver dereferences all six
        // adapters.
        BroadcastManager.getInstance(mContext).registerReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }
    /**
     * 重置拖拽状态
     */
    private void resetState() {
        // Clears the delete and drag states on the drag listener if one is set, and resets
        // isUpward.
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        isUpward = false;
    }

    //详细信息图片
    private void getohoto(String s) {
        // Picker for the detail grid: up to four images, multiple selection, compression on, no
        // cropping. The current grid list is passed in so earlier picks start checked, and the
        // result replaces that list.
        PictureSelector.create(MyShopsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式，必填
                .theme(R.style.picture_default_style)// 主题样式设置
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .setLanguage(-1)// 设置语言
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                .maxSelectNum(4)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择时是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(mAdapter.getData())// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i(TAG, "Size: " + media.getSize());
                        }
                        // The returned list replaces the grid's contents rather than adding to
                        // them, so unchecking an image in the picker removes it.
                        mAdapter.setList(result);
                        mAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onCancel() {
                        // 取消
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }
    //营业执照
    private void getohoto1(String s) {
        // One-image picker for the licence grid; its result replaces m1Adapter's list. The upload
        // starts through the adapter's add-click callback set in onResume.
        PictureSelector.create(MyShopsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式，必填
                .theme(R.style.picture_default_style)// 主题样式设置
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .setLanguage(-1)// 设置语言
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                .maxSelectNum(1)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择时是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(m1Adapter.getData())// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i(TAG, "Size: " + media.getSize());
                        }
                        m1Adapter.setList(result);
                        m1Adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onCancel() {
                        // 取消
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }
//  法人身份证   正面
    private void getohoto2(String s) {
        // One-image picker for the ID front grid; the result replaces m2Adapter's list.
        PictureSelector.create(MyShopsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式，必填
                .theme(R.style.picture_default_style)// 主题样式设置
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .setLanguage(-1)// 设置语言
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                .maxSelectNum(1)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择时是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(m2Adapter.getData())// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i(TAG, "Size: " + media.getSize());
                        }
                        m2Adapter.setList(result);
                        m2Adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onCancel() {
                        // 取消
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }
    //法人身份证反面
    private void getohoto3(String s) {
        // One-image picker for the ID back grid; the result replaces m3Adapter's list.
        PictureSelector.create(MyShopsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式，必填
                .theme(R.style.picture_default_style)// 主题样式设置
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .setLanguage(-1)// 设置语言
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                .maxSelectNum(1)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择时是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(m3Adapter.getData())// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i(TAG, "Size: " + media.getSize());
                        }
                        m3Adapter.setList(result);
                        m3Adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onCancel() {
                        // 取消
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }
    //门头照
    private void getohoto4(String s) {
        // One-image picker for the shop front grid; the result replaces m4Adapter's list.
        PictureSelector.create(MyShopsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式，必填
                .theme(R.style.picture_default_style)// 主题样式设置
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .setLanguage(-1)// 设置语言
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                .maxSelectNum(1)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择时是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(m4Adapter.getData())// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i(TAG, "Size: " + media.getSize());
                        }
                        m4Adapter.setList(result);
                        m4Adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onCancel() {
                        // 取消
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }
    //商家头像
    private void getohoto5(String s) {
        // One-image picker for the avatar grid; the result replaces m5Adapter's list.
        PictureSelector.create(MyShopsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式，必填
                .theme(R.style.picture_default_style)// 主题样式设置
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .setLanguage(-1)// 设置语言
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                .maxSelectNum(1)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择时是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(m5Adapter.getData())// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i(TAG, "Size: " + media.getSize());
                        }
                        m5Adapter.setList(result);
                        m5Adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onCancel() {
                        // 取消
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片，没有存储权限时先申请
        if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // With write access granted, the picture library's whole cache folder is cleared at
            // once.
            PictureFileUtils.deleteAllCacheDirFile(mContext);
        } else {
            // Request code 1 is the case handled in onRequestPermissionsResult, which clears the
            // image cache once access is granted.
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 主题样式设置
     */
    private void getDefaultStyle() {
        // Builds the picker and preview colors and icons once. Every picker and preview call on
        // this screen passes these style objects, so they must exist before the first tap.
        mPictureParameterStyle = new PictureParameterStyle();

        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似微信那样的选中选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;

        //状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 标题栏箭头图标
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId =  R.drawable.picture_icon_arrow_down;
        // 相册文件夹选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;


        // 标题栏左侧 关闭按钮图片
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 标题文字颜色
        mPictureParameterStyle.pictureTitleTextColor =
                ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor =
                ContextCompat.getColor(mContext, R.color.picture_color_white);

        // 图片列表勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;

        // 图片底部容器背景色
        mPictureParameterStyle.pictureBottomBgColor =
                ContextCompat.getColor(mContext, R.color.picture_color_grey);

        // 选择图片样式0/9
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;

        // 预览界面标题文字颜色
        mPictureParameterStyle.picturePreviewTextColor =
                ContextCompat.getColor(mContext, R.color.picture_color_fa632d);
        // 预览界面标题不可选择文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor =
                ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 预览界面标题右侧完成文字颜色
        mPictureParameterStyle.pictureCompleteTextColor =
                ContextCompat.getColor(mContext, R.color.picture_color_fa632d);

        // 预览界面标题右侧未完成文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor =
                ContextCompat.getColor(mContext, R.color.picture_color_white);

        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor =
                ContextCompat.getColor(mContext, R.color.picture_color_grey);

        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor =
                ContextCompat.getColor(mContext, R.color.white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false;
        // 设置NavBar颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        //  裁剪主题样式设置
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(mContext, R.color.main_gray),
                ContextCompat.getColor(mContext, R.color.main_gray),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(mContext, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * For request 1, each granted result clears the image cache and each denied result shows the
     * permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // 存储权限
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(mContext, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(this,
                                getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 初始化AMap对象
     */
    void init() {
        // The null check makes init run its setup once even if called again.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            // zoomBy is relative: it adds 6 levels to the map's current zoom rather than setting a
            // level.
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Routes map taps to onMapClick and makes this activity the location source, so the map
        // calls activate and deactivate here.
        mAMap.setOnMapClickListener(this);
        // 设置定位监听
        mAMap.setLocationSource(this);
        // 设置默认定位按钮是否显示
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);

        // 自定义系统定位蓝点（自己设置的图片）
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The blue dot is drawn with the app's gps_point image.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.gps_point));

        // 设置精度圈的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置精度圈的边框宽度和填充颜色
        myLocationStyle.strokeWidth(0);
        // Zero alpha on the fill and the border, with zero width, hides the accuracy circle so
        // only the icon shows.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 设置定位蓝点的Style
        mAMap.setMyLocationStyle(myLocationStyle);

        // Turning on my-location makes the map ask this LocationSource for fixes through activate.
        mAMap.setMyLocationEnabled(true);
        // 设置定位的类型为定位模式，可以由定位、跟踪或地图根据面向方向旋转几种
        mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    /**
     * Forwards resume to the map and sets the five single-photo adapters' add-click callbacks.
     * Each reported path is uploaded at once by the matching godhanchuan method.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Each resume sets a new callback on each adapter. The path is wrapped in a File as given;
        // an empty or missing file reaches the upload unchanged.
        m1Adapter.setCusClickListener(new GridImage1Adapter.addClickListener() {
            @Override
            public void addClick(String path) {
                Log.e("path1",path);
                File file = new File(path);
                godhanchuan1(file);
            }
        });
        m2Adapter.setCusClickListener(new GridImage2Adapter.addClickListener() {
            @Override
            public void addClick(String path) {
                Log.e("path2",path);
                File file = new File(path);
                godhanchuan2(file);
            }
        });
        m3Adapter.setCusClickListener(new GridImage3Adapter.addClickListener() {
            @Override
            public void addClick(String path) {
                Log.e("path3",path);
                File file = new File(path);
                godhanchuan3(file);
            }
        });
        m4Adapter.setCusClickListener(new GridImage4Adapter.addClickListener() {
            @Override
            public void addClick(String path) {
                Log.e("path4",path);
                File file = new File(path);
                godhanchuan4(file);
            }
        });
        m5Adapter .setCusClickListener(new GridImage5Adapter.addClickListener() {
            @Override
            public void addClick(String path) {
                Log.e("path5",path);
                File file = new File(path);
                godhanchuan5(file);
            }
        });

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        // Forwards pause to the map and stops location through deactivate, which also destroys the
        // location client.
        super.onPause();
        mMapView.onPause();
        deactivate();
    }

    /**
     * Code of the grid last touched, using the same "1" to "6" codes as type. The delete broadcast
     * and onSaveInstanceState pick their adapter by it; it is null until a grid is touched.
     */
    private String types1;
    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves map state, then the list of the grid named by types1 under "selectorList". An
        // empty grid or a null types1 saves no list.
        super.onSaveInstanceState(outState);
        //保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
        if ("1".equals(types1)) {
            if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                List<LocalMedia> selectList = (ArrayList<LocalMedia>) mAdapter.getData();
                outState.putParcelableArrayList("selectorList", (ArrayList<? extends Parcelable>) selectList);
            }
        }else if ("2".equals(types1)) {
            if (m1Adapter != null && m1Adapter.getData() != null && m1Adapter.getData().size() > 0) {
                List<LocalMedia> selectList = (ArrayList<LocalMedia>) m1Adapter.getData();
                outState.putParcelableArrayList("selectorList", (ArrayList<? extends Parcelable>) selectList);
            }
        }else if ("3".equals(types1)) {
            if (m2Adapter != null && m2Adapter.getData() != null && m2Adapter.getData().size() > 0) {
                List<LocalMedia> selectList = (ArrayList<LocalMedia>) m2Adapter.getData();
                outState.putParcelableArrayList("selectorList", (ArrayList<? extends Parcelable>) selectList);
            }
        }else if ("4".equals(types1)) {
            if (m3Adapter != null && m3Adapter.getData() != null && m3Adapter.getData().size() > 0) {
                List<LocalMedia> selectList = (ArrayList<LocalMedia>) m3Adapter.getData();
                outState.putParcelableArrayList("selectorList", (ArrayList<? extends Parcelable>) selectList);
            }
        }else if ("5".equals(types1)) {
            if (m4Adapter != null && m4Adapter.getData() != null && m4Adapter.getData().size() > 0) {
                List<LocalMedia> selectList = (ArrayList<LocalMedia>) m4Adapter.getData();
                outState.putParcelableArrayList("selectorList", (ArrayList<? extends Parcelable>) selectList);
            }
        }else if ("6".equals(types1)) {
            if (m5Adapter != null && m5Adapter.getData() != null && m5Adapter.getData().size() > 0) {
                List<LocalMedia> selectList = (ArrayList<LocalMedia>) m5Adapter.getData();
                outState.putParcelableArrayList("selectorList", (ArrayList<? extends Parcelable>) selectList);
            }
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // Disposes the tracked requests, destroys the map, releases any remaining location client
        // and unregisters the delete receiver.
        super.onDestroy();
        disposable.dispose();
        mMapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    // 创建完成的地理围栏
    List<GeoFence> fenceList = new ArrayList<GeoFence>();

    /**
     * Geofence creation result. On error code 0 the created fences replace fenceList.
     */
    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> fenceList,
                                         int errorCode, String customId) {
        Message msg = Message.obtain();
        if (errorCode == 0) {
            this.fenceList = fenceList;
            msg.obj = customId;
            msg.what = 0;
        } else {
            msg.arg1 = errorCode;
            msg.what = 1;
        }

    }


    /**
     * Map tap: moves the single marker to the point, shows the coordinates in tv, stores
     * six-decimal coordinate strings for submission and starts a reverse geocode of the point.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // 标点使用黄色图标
        markerOption.icon(ICON_YELLOW);
        // Stored before use so the marker, the text and the query below all use the same point.
        centerLatLng = latLng;
        // 添加标点
        addCenterMarker(centerLatLng);
        Log.e("坐标", "选中的坐标：" + centerLatLng.longitude + "," + centerLatLng.latitude);
        tv.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        tv.setText("选中的坐标：" + centerLatLng.longitude + "," + centerLatLng.latitude);
        // 经度
        double longitude = centerLatLng.longitude;
        // 纬度
        double latitude = centerLatLng.latitude;
        // 保存六位小数也就是精确到小数点后6位
        logStr = String.format("%.6f",
                centerLatLng.longitude);
        // Six decimals: a longitude of 116.3974 is stored as "116.397400". These strings are what
        // gosubmit sends as lng and lat.
        latStr = String.format("%.6f",
                centerLatLng.latitude);
        // 拿到地图上的经纬度
        latLonPoint = new LatLonPoint(
                centerLatLng.latitude,
                centerLatLng.longitude);
        // The address arrives later in onRegeocodeSearched; until then shopLoc2 keeps its old
        // text.
        getAddress(latLonPoint);

    }

    private GeocodeSearch geocoderSearch;
    // 发送逆地址编码请求,并设置搜索的范围
    public void getAddress(LatLonPoint latLonPoint) {
        // Reverse geocode within a radius of 200 around the point, in AMap coordinates, run
        // asynchronously.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes arriving after deactivate are dropped because mListener is null then. A good fix
        // is passed on to draw the dot and fills shopLoc1 with province, city and district.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                double longitude = amapLocation.getLongitude();// 经度
                double latitude = amapLocation.getLatitude();// 纬度
                // Province, city and district are joined without separators, as the text shown in
                // shopLoc1.
                String address = amapLocation.getProvince()+amapLocation.getCity()+amapLocation.getDistrict();
                shopLoc1.setText(address);

            } else {
                // A failed fix shows the error code and message in tvResult rather than a toast.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
                tvResult.setText(errText);
            }
        }

    }


    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tvResult)
    TextView tvResult;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged only forwards fixes while it is
     * set.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created in activate and destroyed in deactivate or onDestroy; null while location is off.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;



    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Creates, configures and starts the location client only when none exists, so repeated
        // activate calls do not start a second client.
        mListener = listener;
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为单次定位
            mLocationOption.setOnceLocation(true);
            // Set for a single high-accuracy fix, so one callback is expected per start.
            mlocationClient.setLocationOption(mLocationOption);
            // 启动定位
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client and clears it, so a later activate builds a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 添加中心标点
     *
     * @param centerLatLng
     */
    private void addCenterMarker(LatLng centerLatLng) {
        // The marker is created on the first tap only; later taps move the same marker.
        if (null == centerMarker) {
            // 添加标注
            centerMarker = mAMap.addMarker(markerOption);
        }
        // Moving the existing marker keeps a single pin on the map.
        centerMarker.setPosition(centerLatLng);
        markerList.add(centerMarker);
    }

    /**
     * The one reused tap marker. It is set by the first tap before any reverse geocode is
     * requested, so onRegeocodeSearched finds it non-null.
     */
    private Marker centerMarker;
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 with a full formatted address fills the address field. A success without
        // an address shows the no-data toast, and any other code is shown as a toast.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress();
                String province = result.getRegeocodeAddress().getProvince();
                String city = result.getRegeocodeAddress().getCity();
                String district = result.getRegeocodeAddress().getDistrict();
                String address = province + city + district;
                //搜索完之后自动将这个中心点定位在屏幕中心
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(latLonPoint), 15));
                // Re-pins the marker at the queried point while the camera animates there at zoom
                // 15.
                centerMarker.setPosition(AMapUtil.convertToLatLng(latLonPoint));
                // The formatted address goes into shopLoc2, which panduan requires and gosubmit
                // sends as address; the user can still edit it.
                shopLoc2.setText(addressName);

            } else {
                ToastUtils.showShortToast("对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtils.showShortToast(rCode);
        }

    }

    /**
     * Handles the library's CHOOSE_REQUEST result code, whose list always goes to the detail grid.
     * The grid pickers in this class return through their own forResult callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Replaces the detail grid's list with the chosen media and redraws it.
                    mAdapter.setList(selectList);
                    mAdapter.notifyDataSetChanged();
                    Log.i(TAG, "onActivityResult:" + selectList.size());
                    break;
            }
        }
    }
}
