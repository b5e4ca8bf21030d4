/*
 * Shows a list of nearby merchants for a type passed in the launching intent, and opens a
 * merchant's page when an item is tapped. initView reads the type and attaches a
 * Shangjiahui1Adapter backed by dataKEyBeans. initData posts the location and type as JSON, with
 * auth values in a separate map, parses the reply by hand into ShangjiahuiInfoBean items, refills
 * dataKEyBeans and notifies the adapter. click maps the tapped view's tag back to an item in that
 * same list, and onDestroy clears any pending request held in disposable.
 */
package com.example.shengnuoxun.shenghuo5g.ui.sousuo;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.Shangjiahui1Adapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.ShangjiahuiInfoBean;
import com.example.shengnuoxun.shenghuo5g.entity.ShangjianhuiListBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.shangjiahui.ShangjiaHui1Activity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class SousuoActivity extends BaseActivity3 implements Caclick {


    @BindView(R.id.shangjiahui_recy)
    RecyclerView shangjiahuiRecy;
    private List<ShangjianhuiListBean.ContentBean> list = new ArrayList<>();
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Auth and client values passed to fujinshoplist2 alongside the body; initData writes the same
     * four keys on every call, so the map never grows.
     */
    private Map<String, String> map = new HashMap<>();
    private LinearLayoutManager mLayoutManager;
    private Shangjiahui1Adapter shangjiahuiAdapter;
    /**
     * The default "0" is replaced in initView by the intent extra, which is null if the extra was
     * absent.
     */
    private String type = "0";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sousuo;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        mLayoutManager = new LinearLayoutManager(mContext);
        shangjiahuiRecy.setLayoutManager(mLayoutManager);
        shangjiahuiRecy.setHasFixedSize(true);
        // The adapter works from the dataKEyBeans list itself, so the screen updates when that
        // list is cleared or added to and then notifyDataSetChanged is called. dataKEyBeans is
        // declared at the bottom of the class, but as a field initializer it is already set when
        // initView runs.
        shangjiahuiAdapter = new Shangjiahui1Adapter(mContext, dataKEyBeans);
        shangjiahuiAdapter.setOnItemClickListener1(this);
        shangjiahuiRecy.setAdapter(shangjiahuiAdapter);
    }

    @OnClick(R.id.iv_forget_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing before super cancels any request still in flight, so its callback cannot touch
        // the views of a destroyed activity; clear rather than dispose leaves the container
        // reusable.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // The body holds the coordinates as strings plus the type read in initView. If initView
        // has not run first, "0" is sent and the callback finds no adapter.
        HashMap<Object, Object> map1 = new HashMap<>();
        map1.put("lng", String.valueOf(Constants.getLng()));
        map1.put("lat", String.valueOf(Constants.getLat()));
        map1.put("type", type);
        Gson gson = new Gson();
        String toJson = gson.toJson(map1);
        // Although it is created through FormBody, this is a plain RequestBody that carries the
        // JSON text with a JSON content type.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        disposable.add(Networks.getInstance().getApi().fujinshoplist2(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe((ResponseBody responseBody) -> {
                    try {
                        // string reads the whole body, and the body cannot be read a second time.
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        // getInt throws when "code" is missing; a missing "status" or "error"
                        // reads as empty text.
                        int code = jsonObject.getInt("code");
                        String status = jsonObject.optString("status");
                        String error = jsonObject.optString("error");
                        if (code == 200) {
                            Log.e("商家列表", "123456");
                            String content = jsonObject.getString("content");
                            JSONArray jsonArray = new JSONArray(content);
                            // Clearing before the loop replaces the previous results instead of
                            // appending to them.
                            dataKEyBeans.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = jsonArray.getJSONObject(i);
                                // Each item needs all eight keys. A missing one throws mid-loop:
                                // earlier items stay added, and the catch block notifies.
                                int id = json.getInt("id");
                                String avatar = json.getString("avatar");
                                String title = json.getString("title");
                                String copywriting_title = json.getString("copywriting_title");
                                String copywriting_content = json.getString("copywriting_content");
                                String thumb_pic = json.getString("thumb_pic");
                                String show_num = json.getString("show_num");
                                String juli = json.getString("juli");
                                ShangjiahuiInfoBean dataKEyBean = new ShangjiahuiInfoBean();
                                dataKEyBean.setId(id);
                                dataKEyBean.setAvatar(avatar);
                                dataKEyBean.setTitle(title);
                                dataKEyBean.setCopywriting_title(copywriting_title);
                                dataKEyBean.setCopywriting_content(copywriting_content);
                                dataKEyBean.setThumb_pic(thumb_pic);
                                dataKEyBean.setShow_num(show_num);
                                dataKEyBean.setJuli(juli);
                                dataKEyBeans.add(dataKEyBean);
                            }
                            // An empty content array shows the empty-state view; the adapter is
                            // still notified so that any old list disappears.
                            if (dataKEyBeans.size() == 0) {
                                nodata.setVisibility(View.VISIBLE);
                            }
                            shangjiahuiAdapter.notifyDataSetChanged();
                        } else {
                            // Any code other than 200 shows the server's error text and empties
                            // the list.
                            ToastUtils.showShortToast(error);
                            dataKEyBeans.clear();
                            shangjiahuiAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Notifying here shows whatever dataKEyBeans holds at that point:
                        // unchanged, cleared or partly refilled, depending on where parsing
                        // stopped.
                        shangjiahuiAdapter.notifyDataSetChanged();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and stream errors go only to ErrorConsumer's handling, and the
                        // list is left as it was.
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void click(View v) {
        // The tag must be an Integer index into dataKEyBeans; a null tag or a tag of any other
        // type throws on the cast.
        int tag = (int) v.getTag();
        String id = String.valueOf(dataKEyBeans.get(tag).getId());
        Intent intent = new Intent(mContext, ShangjiaHui1Activity.class);
        // The merchant id is passed as a string extra named "pid". For example, an item with id 42
        // starts ShangjiaHui1Activity with pid "42".
        intent.putExtra("pid", id);
        startActivity(intent);
    }

    @BindView(R.id.nodata)
    LinearLayout nodata;

    /**
     * Backing list shared with shangjiahuiAdapter; initData clears and refills it, and click
     * indexes into it.
     */
    private List<ShangjiahuiInfoBean> dataKEyBeans = new ArrayList<>();
}
