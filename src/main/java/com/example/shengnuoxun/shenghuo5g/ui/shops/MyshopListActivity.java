/*
 * Shows the user's shops in two RecyclerViews, one over dataKEyBeans and one over dataKEyBeans1,
 * and lets the user open a shop or start a new application. Each onResume refreshes the shared
 * request map and fires getsta, which shows or hides the add button from a server switch, and
 * getdata, which parses the shop JSON and refills both lists in place before notifying the
 * adapters. Item callbacks read those same lists by position to build the pid extra. onPause
 * clears the CompositeDisposable, so responses that arrive after that are not handled.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shops;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick4;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.ShoplistAdapter;
import com.example.shengnuoxun.shenghuo5g.adapter.ShoplistotherAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.DataKEyBean;
import com.example.shengnuoxun.shenghuo5g.entity.ShopListBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.shangjiahui.ShangjiaHui1Activity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyshopListActivity extends BaseActivity3 implements Caclick, ItemOnclick2, ItemOnclick4 {
    @BindView(R.id.danpu_list)
    RecyclerView danpuList;
    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager mLayoutManager1;
    private ShoplistAdapter shoplistAdapter;
    private ShoplistotherAdapter shoplistotherAdapter;
    @BindView(R.id.sq_danpu_list)
    RecyclerView sqDanpuList;
    /**
     * Request parameters shared by every call below. onResume overwrites the same four keys each
     * time, so the map never grows and always carries the current token.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Calling clear in onPause, not dispose, keeps this container usable, so the next onResume can
     * add new subscriptions to it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Filled only by getmyshops; the adapters are built over dataKEyBeans and dataKEyBeans1, not
     * over these.
     */
    private List<ShopListBean.ContentBean.Mylylist.DataList> listmy = new ArrayList<>();
    private List<ShopListBean.ContentBean.Applylist.DataList> listother = new ArrayList<>();
    /**
     * Backing lists for the two adapters. getdata clears and refills these same objects rather
     * than assigning new ones, then notifies the adapter that was built over each.
     */
    private List<DataKEyBean> dataKEyBeans = new ArrayList<>();
    private List<DataKEyBean> dataKEyBeans1 = new ArrayList<>();
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.add)
    ImageView add;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_myshop_list;
    }

    @Override
    protected void initView() {
        // Each RecyclerView gets its own LinearLayoutManager because one manager cannot be
        // attached to two RecyclerViews at once; RecyclerView throws if it is.
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager1 = new LinearLayoutManager(mContext);
        danpuList.setLayoutManager(mLayoutManager);
        sqDanpuList.setLayoutManager(mLayoutManager1);

        // Tells each RecyclerView that adapter changes don't alter its own size, so it can skip
        // asking its parent for a new layout.
        danpuList.setHasFixedSize(true);
        sqDanpuList.setHasFixedSize(true);

        shoplistAdapter = new ShoplistAdapter(mContext, dataKEyBeans);
        shoplistotherAdapter = new ShoplistotherAdapter(mContext, dataKEyBeans1);

        danpuList.setAdapter(shoplistAdapter);
        sqDanpuList.setAdapter(shoplistotherAdapter);

        // The activity is the listener for both adapters, so their item clicks arrive at
        // ItemOnclick, ItemOnclick1 and click below.
        shoplistAdapter.setOnItemClickListener1(this);
        shoplistAdapter.setOnItemClickListener(this);
        shoplistotherAdapter.setOnItemClickListener2(this);
        shoplistotherAdapter.setOnItemClickListener1(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map is rebuilt here rather than once in initView, so a token or version that changed
        // while the activity was paused is used by the next requests.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // The two requests run independently and may finish in either order. getsta only touches
        // the add button and getdata only touches the lists.
        getsta();
        getdata();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Requests still in flight are dropped here. onResume starts them again.
        disposable.clear();
    }

    /**
     * 获取开关
     */
    private void getsta() {
        // Expects code, status, error and content at the top level. Code 200 with content.status 1
        // shows the add button and any other status hides it, so code 200 with content.status 0
        // gives GONE. Any other code toasts the error text.
        disposable.add(Networks.getInstance()
                .getApi()
                ._pddaili(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body.string());
                        int code = jsonObject.getInt("code");
                        // The value is ignored, but getString still throws when the key is absent,
                        // which sends such a response to the catch below.
                        jsonObject.getString("status");
                        String errorMes = jsonObject.getString("error");
                        if (code == 200) {
                            // content is read as a string and parsed again. This works when it
                            // holds a JSON object; any other value throws into the catch.
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                            int status1 = jsonObject1.getInt("status"); //1开启
                            if (status1 == 1) {
                                add.setVisibility(View.VISIBLE);
                            } else {
                                add.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showShortToast(errorMes);
                            Log.e("error", errorMes);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }

    /**
     * 获取商家列表数据
     */
    private void getmyshops() {
        // On code 200, replaces listmy and listother with the server's my_lists and apply_lists
        // data. Any other code empties both lists and toasts the error.
        disposable.add(Networks.getInstance()
                .getApi()
                .myshops(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        Log.e("店列表", "11111");
                        listmy.clear();
                        listother.clear();
                        // A null anywhere in this chain throws inside the consumer, and RxJava
                        // routes that to the ErrorConsumer instead of crashing.
                        listmy.addAll(bean.getContent().getMy_lists().getData());
                        listother.addAll(bean.getContent().getApply_lists().getData());
                        shoplistAdapter.notifyDataSetChanged();
                        shoplistotherAdapter.notifyDataSetChanged();
                    } else {
                        listmy.clear();
                        listother.clear();
                        shoplistAdapter.notifyDataSetChanged();
                        shoplistotherAdapter.notifyDataSetChanged();
                        ToastUtils.showShortToast(bean.getError());
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }

    @Override
    protected void setListener() {

    }

    /**
     * Only tv_back and add are handled here: back finishes the activity, and add opens
     * MyShopsActivity with no extras.
     */
    @OnClick({R.id.tv_back, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.add:
                startActivity(new Intent(mContext, MyShopsActivity.class));
                break;
        }
    }

    /**
     * Expects the view's tag to be an Integer. A null tag throws on unboxing, and a tag of another
     * type throws ClassCastException.
     */
    @Override
    public void click(View view) {
        ((Integer) view.getTag()).intValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler against this activity's window, so
        // the content view must already be set when this runs.
        ButterKnife.bind(this);
    }

    /**
     * 我的店铺列表点击事件
     *
     * @param position
     * @param type
     */
    @Override
    public void ItemOnclick(int position, int type) {
        Log.e("类型my", position + "   " + type);
        // Only type 1 acts. It sends the shop's id from dataKEyBeans as a string pid plus type
        // "1", so a shop with id 57 at this position gives pid "57". Other types are ignored, and
        // a position past the end of the list throws IndexOutOfBoundsException.
        if (type == 1) {
            String pid = String.valueOf(dataKEyBeans.get(position).getId());
            Intent intent = new Intent(mContext, ShangjiaHui1Activity.class);
            intent.putExtra("pid", pid);
            intent.putExtra("type", "1");
            startActivity(intent);
        }
    }

    /**
     * 申请店铺列表点击事件
     *
     * @param position
     * @param type
     */
    @Override
    public void ItemOnclick1(int position, int type) {
        Log.e("类型other", position + "   " + type);
        // Works like ItemOnclick but indexes dataKEyBeans1. Type 2 instead starts MyShopsActivity
        // with no extras, and other types do nothing.
        if (type == 1) {
            String pid = String.valueOf(dataKEyBeans1.get(position).getId());
            Intent intent = new Intent(mContext, ShangjiaHui1Activity.class);
            intent.putExtra("pid", pid);
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (type == 2) {
            startActivity(new Intent(mContext, MyShopsActivity.class));
        }
    }

    /**
     * 获取商家列表数据
     */
    private void getdata() {
        // Parses content.my_lists.data into dataKEyBeans and content.apply_lists.data into
        // dataKEyBeans1. Both adapters are notified only after both lists have been built.
        disposable.add(Networks.getInstance()
                .getApi()
                .myshops1(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    try {
                        JSONObject jsonObject = new JSONObject(body.string());
                        int code = jsonObject.getInt("code");
                        jsonObject.getString("status");
                        String errorMes = jsonObject.getString("error");

                        if (code == 200) {
                            Log.e("商家列表", "123456");
                            // Each nested level is read as a string and parsed again, so my_lists
                            // and apply_lists must be objects and each data value must be an
                            // array.
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));

                            JSONObject jsonObject2 = new JSONObject(jsonObject1.getString("my_lists"));
                            String data = jsonObject2.getString("data");
                            JSONArray array = new JSONArray(data);
                            // Clearing before the loop makes each resume replace the list rather
                            // than append to it, so shops are not duplicated.
                            dataKEyBeans.clear();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject3 = array.getJSONObject(i);
                                // Every item needs id, title, status and apply_time. org.json
                                // converts types here, so an id given as the string "57" yields
                                // 57, and a numeric status 1 is stored as "1".
                                int id = jsonObject3.getInt("id");
                                String title = jsonObject3.getString("title");
                                String status1 = jsonObject3.getString("status");
                                String apply_time = jsonObject3.getString("apply_time");
                                DataKEyBean dataKEyBean = new DataKEyBean();
                                dataKEyBean.setId(id);
                                dataKEyBean.setTitle(title);
                                dataKEyBean.setStatus(status1);
                                dataKEyBean.setApply_time(apply_time);
                                dataKEyBeans.add(dataKEyBean);
                            }

                            JSONObject jsonObject5 = new JSONObject(jsonObject1.getString("apply_lists"));
                            String data1 = jsonObject5.getString("data");
                            JSONArray array1 = new JSONArray(data1);
                            dataKEyBeans1.clear();
                            for (int i = 0; i < array1.length(); i++) {
                                JSONObject jsonObject3 = array1.getJSONObject(i);
                                int id = jsonObject3.getInt("id");
                                String title = jsonObject3.getString("title");
                                String status1 = jsonObject3.getString("status");
                                String apply_time = jsonObject3.getString("apply_time");
                                DataKEyBean dataKEyBean = new DataKEyBean();
                                dataKEyBean.setId(id);
                                dataKEyBean.setTitle(title);
                                dataKEyBean.setStatus(status1);
                                dataKEyBean.setApply_time(apply_time);
                                dataKEyBeans1.add(dataKEyBean);
                            }
                            shoplistAdapter.notifyDataSetChanged();
                            shoplistotherAdapter.notifyDataSetChanged();
                        } else {
                            // A code other than 200 empties both lists, so shops from an earlier
                            // load disappear, and shows the server's error text.
                            ToastUtils.showShortToast(errorMes);
                            dataKEyBeans.clear();
                            dataKEyBeans1.clear();
                            shoplistAdapter.notifyDataSetChanged();
                            shoplistotherAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }

}
