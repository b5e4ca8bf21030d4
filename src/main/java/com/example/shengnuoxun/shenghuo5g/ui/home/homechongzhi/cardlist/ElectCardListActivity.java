/*
 * Loads a list of accounts from getEleLists and shows them in a RecyclerView, with an empty-state
 * layout when there are none. A full-screen popup takes a new account string, posts it through
 * bindElc1, and reloads the list on success. The adapter receives list and datas by reference, so
 * refreshes refill both lists in place and then notify the adapter. The parameter map is built
 * once in initView and reused by both requests. Every subscription goes into disposable, which
 * onDestroy clears.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.AddAccountAdapter;
import com.example.shengnuoxun.shenghuo5g.adapter.ColorBean;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ElectCardListActivity extends BaseActivity3 {

    @BindView(R.id.addaccount_recy)
    RecyclerView addaccountRecy;
    private LinearLayoutManager mLayoutManager;
    /**
     * Collects every request subscription so onDestroy can dispose any still pending.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private AddAccountAdapter addressAdapter;
    /**
     * Shared with the adapter by reference. Refill it with clear and addAll; never reassign it, or
     * the adapter keeps showing the old list.
     */
    private List<AccountBean.ContentBean> list = new ArrayList<>();
    private String status = "0";
    private PopupWindow mPopWindow1;
    /**
     * The token, version, appid and platform entries are passed with every API call from this
     * screen.
     */
    private Map<String, String> map = new HashMap<>();
    @BindView(R.id.noData)
    LinearLayout noData;
    /**
     * One ColorBean per account, each pairing a counter value with a drawable from listarray.
     */
    private List<ColorBean> datas = new ArrayList<>();
    /**
     * Three drawables that are cycled by index when datas is rebuilt.
     */
    int[] listarray = {R.drawable.jong, R.drawable.lan, R.drawable.cjen};
    /**
     * Loop counter for rebuilding datas. It is reset to list.size() before each use, so no value
     * carries over between responses.
     */
    int i = 0;

    @Override
    protected void initView() {
        /**
         * RecyclerView
         */
        mLayoutManager = new LinearLayoutManager(mContext);
        // addaccountRecy must already be bound when this runs, or these calls fail on null.
        addaccountRecy.setLayoutManager(mLayoutManager);
        addaccountRecy.setHasFixedSize(true);
        addressAdapter = new AddAccountAdapter(mContext, list,datas);
        addaccountRecy.setAdapter(addressAdapter);
        // The values are read once here, so later requests keep sending whatever the values were
        // when the screen opened.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        getList();
    }

    /**
     * Fetches the account list and refills list, datas and the empty-state view on the main
     * thread.
     */
    private void getList() {
        disposable.add(Networks.getInstance().getApi().getEleLists(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                            if (bean.getCode() == 200) {
                                Log.e("电费列表", "11111");
                                list.clear();
                                list.addAll(bean.getContent());
                                // Worked example with 3 accounts: i runs 3, 2, 1, taking listarray
                                // indices 0, 2, 1. datas therefore holds as many entries as list,
                                // in descending counter order.
                                i =list.size();
                                // Clearing first stops repeated refreshes from stacking up old
                                // colour entries.
                                datas.clear();
                                while (i > 0) {
                                    datas.add(new ColorBean(i, listarray[i % listarray.length]));
                                    i--;
                                }
                                Log.e("TAG","datas的条数为:"+datas.size());
                                addressAdapter.setDatas(datas);
                                // The empty-state view shows only while the reply holds no items.
                                noData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                                addressAdapter.notifyDataSetChanged();
                            } else {
                                list.clear();
                                addressAdapter.notifyDataSetChanged();
                            }
                        }
                        , new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }

    /**
     * Builds a new popup on every call and stores it in mPopWindow1 so setPopWindowDismiss1 can
     * close it.
     */
    private void showPopupWindow1() {

        // 利用layoutInflater获得View
        View view = LayoutInflater.from(this).inflate(R.layout.popuped_add_account, null);

        mPopWindow1 = new PopupWindow(view);

        // 设置窗口的大小
        mPopWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mPopWindow1.setAnimationStyle(R.style.mystyle);
        mPopWindow1.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Adjust-resize lets the popup's layout shrink when the keyboard opens, keeping the input
        // field visible.
        mPopWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A focusable popup receives keyboard input for its EditText and back-key events.
        mPopWindow1.setFocusable(true);
        // 透明背景
        mPopWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));

        Button button1 = view.findViewById(R.id.popu_cancel);
        Button button2 = view.findViewById(R.id.popu_sure);
        EditText input = view.findViewById(R.id.popu_input);
        ImageView imageView = view.findViewById(R.id.popu_close);

        button1.setOnClickListener(v -> setPopWindowDismiss1());
        imageView.setOnClickListener(v -> setPopWindowDismiss1());
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ming = input.getText().toString();
                Log.e("账号", ming);
                // Empty input only shows a toast and leaves the popup open for another try.
                if (TextUtils.isEmpty(ming)) {
                    ToastUtils.showShortToast("请输入账号！");
                } else {
                    // The popup closes right away; the outcome of the request is shown later by a
                    // toast from addCard.
                    addCard(ming);
                    setPopWindowDismiss1();
                }
            }
        });
        // Shown centred over the activity's own window.
        View rootview = getWindow().getDecorView();
        mPopWindow1.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * 调用接口 绑卡
     */
    private void addCard(String kkk) {
        // The request body is JSON with a single key, for example input 123 gives
        // {"account":"123"}.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("account", kkk);
        Gson gson = new Gson();
        String str = gson.toJson(map1);
        final RequestBody formStr = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                str);
        disposable.add(Networks.getInstance().getApi().bindElc1(map, formStr)
                .compose(RxSchedulerHelper.<ResponseBody>io_main())
                .subscribe(responseBody -> {
                            try {
                                // The body string is read once. The code, status and error keys
                                // must all be present; if any is missing, the JSONException is
                                // caught below and the user sees neither a toast nor a refresh.
                                JSONObject json = new JSONObject(responseBody.string());
                                int code = json.getInt("code");
                                String status = json.getString("status");
                                String error = json.getString("error");
                                if (code == 200) {
                                    ToastUtils.showShortToast("添加成功！");
                                    // Reloading makes the newly bound account appear in the list.
                                    getList(); //添加成功，调用获取列表接口
                                } else {
                                    ToastUtils.showShortToast(error);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        , new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }


    /**
     * Nulling the field makes a second call do nothing, and the next showPopupWindow1 builds a
     * fresh popup.
     */
    private void setPopWindowDismiss1() {
        if (mPopWindow1 != null) {
            mPopWindow1.dismiss();
            mPopWindow1 = null;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_elect_card_list;
    }

    @Override
    protected void setListener() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick wiring for this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so their callbacks do not touch views after the activity is
        // gone.
        disposable.clear();
        super.onDestroy();
    }

    /**
     * The back button closes the screen, and the add button opens the add-account popup.
     */
    @OnClick({R.id.iv_login_back, R.id.add_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.add_account:
                showPopupWindow1();
                break;
        }
    }
}
