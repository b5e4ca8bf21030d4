/*
 * Shows the delivery addresses tied to the current token and fetches the list again on every
 * resume, so changes made on the add and update screens appear when the user comes back. Each row
 * drives three callbacks: delete, edit and pick. Delete removes the row from the list first, then
 * posts the address id as JSON using the parameter map that onResume fills. What a pick does
 * depends on the "types" extra read in initView: 1 saves the id and opens the submit-order screen,
 * and 3 posts the address on EventBus and closes this screen.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myaddress;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick3;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.AddressAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.AddressBean;
import com.example.shengnuoxun.shenghuo5g.entity.AddressEvent;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.store.submitorder.SubmitOrderActivity;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyAddressActivity extends BaseActivity3 implements ItemOnclick2, ItemOnclick3, ItemOnclick {
    @BindView(R.id.address_recy)
    RecyclerView addressRecy;
    private LinearLayoutManager mLayoutManager;
    private AddressAdapter addressAdapter;
    private String address_id;
    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place and never
     * replaced.
     */
    List<AddressBean.ContentBean> list = new ArrayList<>();
    /**
     * Collects every request subscription so that onDestroy can drop them all at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    // 1: opened from an order (go to submit order), 3: return the picked address via EventBus
    private int types = 0;

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initView() {
        // If the extra is missing the value is 0, and tapping a row then only logs.
        types = getIntent().getIntExtra("types", 0);
        mLayoutManager = new LinearLayoutManager(mContext);
        addressRecy.setLayoutManager(mLayoutManager);
        addressRecy.setHasFixedSize(true);
        // The adapter is built on the shared list, so later edits to the list show after a notify
        // call.
        addressAdapter = new AddressAdapter(mContext, list);
        addressRecy.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener1(this);
    }

    /**
     * Filled in onResume and reused by del, so a delete needs at least one resume to have happened
     * first.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void onResume() {
        super.onResume();
        // The keys are put again on each resume and overwrite the old values, so a token changed
        // elsewhere is picked up.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        disposable.add(Networks.getInstance().getApi().getAdressLists(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        Log.e("地址列表", "11111");
                        // Cleared before the add so entries from the previous fetch are not kept
                        // twice.
                        list.clear();
                        list.addAll(bean.getContent());
                        addressAdapter.notifyDataSetChanged();
                    }else {
                        // Any code other than 200 also empties the list, so no stale addresses
                        // stay on screen.
                        list.clear();
                        addressAdapter.notifyDataSetChanged();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed so that no callback touches the adapter after the activity
        // is gone.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        // The null check skips registering these listeners if the adapter has not been created
        // yet.
        if (addressAdapter != null) {
            addressAdapter.setOnItemClickListener(this);
            addressAdapter.setOnItemClickListener2(this);
        }
    }

    @OnClick({R.id.tv_back, R.id.add_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.add_account:
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void ItemOnclick(int position, int addressId1) {
        // The id is read from the list entry at position, and the addressId1 argument is not used.
        String id = String.valueOf(list.get(position).getAr_id());
        // The row leaves the local list before the server answers, and the adapter is refreshed
        // right away.
        list.remove(position);
        addressAdapter.notifyDataSetChanged();
        del(id);
    }

    private void del(String ids) {
        Log.e("ids", ids);
        Map<String, String> jsonMap1 = new HashMap<>();
        jsonMap1.put("address_id", ids);
        Gson gson = new Gson();
        String strEntity = gson.toJson(jsonMap1);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        // The body is the Gson-built object, for example {"address_id":"12"}, sent as JSON.
        RequestBody body = FormBody.create(jsonType, strEntity);
        disposable.add(Networks.getInstance().getApi().deladdress1(map,body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(requestBody -> {
                    try {
                        // The raw response is parsed by hand, and only code 200 triggers another
                        // refresh. A parse error is only printed, and the row is still gone from
                        // the list.
                        JSONObject jsobject = new JSONObject(requestBody.string());
                        int addressId = jsobject.getInt("code");
                        String status = jsobject.getString("status");
                        String msg = jsobject.getString("error");
                        if (addressId == 200) {
                            addressAdapter.notifyDataSetChanged();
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
    public void ItemOnclick3(int position, boolean bb) {
        // The id is kept in a field and also passed as an extra to the update screen.
        address_id = String.valueOf(list.get(position).getAr_id());
        Log.e("地址id", address_id);

        Intent intent = new Intent(mContext, UpdateAddressActivity.class);
        intent.putExtra("address_id", address_id);
        startActivity(intent);
    }

    @Override
    public void ItemOnclick(int position, boolean isCheck) {
        Log.e("点击地址列表", "111111111");
        String ids = String.valueOf(list.get(position).getAr_id());
        Log.e("地址ids", ids);
        int type = types;
        // With types 1 the id is saved under "getadressid" and the submit-order screen opens with
        // local=1. With types 3 the entry is sent back and the screen closes. Any other value does
        // nothing.
        if (type == 1) {
            SPUtils.put(MyApplication.getInstance(), "getadressid", ids);

            Intent intent = new Intent(mContext, SubmitOrderActivity.class);
            intent.putExtra("local", 1);
            startActivity(intent);
        }
        else if (type == 3)
        {
            // The whole entry is posted, so the subscriber gets the address without another
            // request.
            EventBus.getDefault().post(new AddressEvent(list.get(position)));

            finish();
        }
    }
}
