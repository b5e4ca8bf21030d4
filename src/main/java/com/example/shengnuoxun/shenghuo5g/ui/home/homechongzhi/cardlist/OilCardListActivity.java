/*
 * Loads oil cards from getOilLists1, shows them in a RecyclerView, and lets the user add or delete
 * cards. The add popup uses a card type, "1" or "2", selected by two rows. It checks the entered
 * number's length against that type and posts it through bindOil1. A tap on a list row, reported
 * through ItemOnclick, opens a confirmation dialog, and confirming posts the card's id to deloil1.
 * Each successful add or delete calls getList again. All requests reuse the parameter map built in
 * initView and are collected in disposable, which onDestroy clears.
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

import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.AddAccountAdapter2;
import com.example.shengnuoxun.shenghuo5g.adapter.ColorBean;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean2;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.PromptCallBackDialog;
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

/**
 * The ItemOnclick2 implementation is how the adapter reports a tap on a card row.
 */
public class OilCardListActivity extends BaseActivity3 implements ItemOnclick2 {

    @BindView(R.id.addaccount_recy)
    RecyclerView addaccountRecy;
    private LinearLayoutManager mLayoutManager;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The adapter holds list and datas by reference, so they are refilled in place rather than
     * replaced.
     */
    private AddAccountAdapter2 addressAdapter;
    private List<AccountBean2.ContentBean> list = new ArrayList<>();
    /**
     * The card type that addCard sends, either "1" or "2". It is set to "1" each time the popup
     * opens and changes when a type row in the popup is tapped.
     */
    private String type = "1";
    private PopupWindow mPopWindow1;
    private Map<String, String> map = new HashMap<>();
    @BindView(R.id.noData)
    LinearLayout noData;
    private List<ColorBean> datas = new ArrayList<>();
    int[] listarray = {R.drawable.jong, R.drawable.lan, R.drawable.cjen};
    int i = 0;

    @Override
    protected void initView() {
        /**
         * RecyclerView
         */
        mLayoutManager = new LinearLayoutManager(mContext);
        addaccountRecy.setLayoutManager(mLayoutManager);
        addaccountRecy.setHasFixedSize(true);
        addressAdapter = new AddAccountAdapter2(mContext, list,datas);
        addaccountRecy.setAdapter(addressAdapter);
        // Routes row taps from the adapter to ItemOnclick.
        addressAdapter.setOnItemClickListener(this);
        // Built once and sent with the list, add and delete requests.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        getList();
    }

    /**
     * Unlike the electricity screen, this request also carries a JSON body, {"type":"0"}.
     */
    private void getList() {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("type", "0");
        Gson gson = new Gson();
        String str = gson.toJson(map1);
        final RequestBody formStr = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                str);
        disposable.add(Networks.getInstance().getApi().getOilLists1(map,formStr)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                            if (bean.getCode() == 200) {
                                Log.e("油卡列表", "11111");
                                list.clear();
                                list.addAll(bean.getContent());
                                i =list.size();
                                datas.clear();
                                // Worked example with 4 cards: i runs 4, 3, 2, 1, taking listarray
                                // indices 1, 0, 2, 1. This gives one colour entry per card.
                                while (i > 0) {
                                    datas.add(new ColorBean(i, listarray[i % listarray.length]));
                                    i--;
                                }
                                Log.e("TAG","datas的条数为:"+datas.size());
                                // The empty-state view shows only while the reply holds no items.
                                noData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                                addressAdapter.notifyDataSetChanged();
                            } else {
                                // On a non-200 code the list is emptied, and the server's error
                                // text is logged and shown as a toast.
                                list.clear();
                                addressAdapter.notifyDataSetChanged();
                                Log.e("油卡列表", bean.getError());

                                ToastUtils.showShortToast(bean.getError());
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
     * Builds a new popup each call, with two type rows, an input field, and confirm, cancel and
     * close controls.
     */
    private void showPopupWindow1() {

        // 利用layoutInflater获得View
        View view = LayoutInflater.from(this).inflate(R.layout.popuped_add_account2, null);

        mPopWindow1 = new PopupWindow(view);

        // 设置窗口的大小
        mPopWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mPopWindow1.setAnimationStyle(R.style.mystyle);
        mPopWindow1.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Adjust-resize keeps the input visible above the keyboard.
        mPopWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopWindow1.setFocusable(true);
        // 透明背景
        mPopWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));

        Button button1 = view.findViewById(R.id.popu_cancel);
        Button button2 = view.findViewById(R.id.popu_sure);
        EditText input = view.findViewById(R.id.popu_input);
        ImageView imageView = view.findViewById(R.id.popu_close);

        LinearLayout ll_shihua = view.findViewById(R.id.pop_sh);
        LinearLayout ll_shiyou = view.findViewById(R.id.pop_sy);

        //默认为中石化
        ll_shihua.setBackgroundResource(R.drawable.zhifu_select);
        // Resetting type here keeps it in step with the first row's default highlight, so a type
        // picked earlier does not carry into a new popup.
        type = "1";

        button1.setOnClickListener(v -> setPopWindowDismiss1());
        imageView.setOnClickListener(v -> setPopWindowDismiss1());
        //选择中石化卡类型
        ll_shihua.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row highlights it, resets the other row, and records the type addCard
                // will send.
                ll_shihua.setBackgroundResource(R.drawable.zhifu_select);
                ll_shiyou.setBackgroundResource(R.drawable.zhifu_normal);
                type = "1";
            }
        });
        //选择中石油卡类型
        ll_shiyou.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_shiyou.setBackgroundResource(R.drawable.zhifu_select);
                ll_shihua.setBackgroundResource(R.drawable.zhifu_normal);
                type = "2";
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ming = input.getText().toString();
                // Length counts characters only; the content itself, such as whether it is all
                // digits, is not checked.
                int length = ming.length(); //获取账号长度
                Log.e("长度", String.valueOf(ming.length()));
                Log.e("账号1", ming);
                if (TextUtils.isEmpty(ming)) {
                    ToastUtils.showShortToast("请输入账号！");
                } else {
                    // Type "1" needs exactly 19 characters and type "2" exactly 16. For example,
                    // 18 characters under type "1" shows a toast and leaves the popup open. type
                    // is always one of the two, so exactly one branch runs.
                    if("1".equals(type)){ //中石化账号
                        if(length != 19){
                            ToastUtils.showShortToast("中石化账号输入错误");
                        }else {
                            addCard(ming);
                            setPopWindowDismiss1();
                        }
                    }
                    if("2".equals(type)){ //中石油账号
                        if(length != 16){
                            ToastUtils.showShortToast("中石油账号输入错误");
                        }else {
                            addCard(ming);
                            setPopWindowDismiss1();
                        }
                    }
                }
            }
        });
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_oil_card_list, null);
        mPopWindow1.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * 调用接口 绑卡
     */
    private void addCard(String kkk) {
        // Body example for a type "2" card: {"card":"<input>","type":"2"}. type is read when the
        // request is built, after the user's last row tap.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("card", kkk);
        map1.put("type", type);
        Gson gson = new Gson();
        String str = gson.toJson(map1);
        final RequestBody formStr = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                str);
        disposable.add(Networks.getInstance().getApi().bindOil1(map, formStr)
                .compose(RxSchedulerHelper.<ResponseBody>io_main())
                .subscribe(responseBody -> {
                            try {
                                // The code, status and error keys must all be present; otherwise
                                // the exception is caught and only printed, with no toast and no
                                // refresh.
                                JSONObject json = new JSONObject(responseBody.string());
                                int code = json.getInt("code");
                                String status = json.getString("status");
                                String error = json.getString("error");
                                if (code == 200) {
                                    ToastUtils.showShortToast("添加成功！");
                                    // Reloading shows the new card in the list.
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
     * Nulling the field makes a second call do nothing.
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
        return R.layout.activity_oil_card_list;
    }

    @Override
    protected void setListener() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so no callback updates views after destruction.
        disposable.clear();
        super.onDestroy();
    }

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

    /**
     * pos indexes list. The id is read now, before the dialog opens, so the request deletes the
     * card that was tapped even if a refresh replaces list while the dialog is open.
     */
    @Override
    public void ItemOnclick(int pos, int action) {
        //删除
        String id = String.valueOf(list.get(pos).getId());
        // Cancelling only logs, so the list is left unchanged.
        PromptCallBackDialog promptCallBackDialog = new PromptCallBackDialog(this);
        promptCallBackDialog.setDialog("提示", "你确定要删除吗?");
        promptCallBackDialog.setCancel("cancle", new PromptCallBackDialog.IOnCancelListener() {
            @Override
            public void onCancel(PromptCallBackDialog dialog) {
                Log.e("取消", "11111111");
            }
        });
        promptCallBackDialog.setConfirm("confirm", new PromptCallBackDialog.IOnConfirmListener() {
            @Override
            public void onConfirm(PromptCallBackDialog confirmDialog) {
                //确定
                Log.e("完成", "11111111");
                // Delete body example: {"oil_card_id":"<id>"}. It is sent with the same parameter
                // map as the other requests.
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("oil_card_id", id);
                Gson gson = new Gson();
                String str = gson.toJson(map1);
                final RequestBody formStr = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
                //调用删除接口
                disposable.add(Networks.getInstance().getApi().deloil1(map,formStr)
                        .compose(RxSchedulerHelper.<ResponseBody>io_main())
                        .subscribe(responseBody -> {
                                    try {
                                        JSONObject responeObject = new JSONObject(responseBody.string());

                                        int code = responeObject.getInt("code");
                                        String status = responeObject.getString("status");
                                        String error = responeObject.getString("error");
                                        // On success the list is fetched again instead of removing
                                        // the row locally.
                                        if (code == 200) { //删除成功，刷新界面
                                            ToastUtils.showShortToast("删除成功！");
                                            getList();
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
        });
        promptCallBackDialog.showDialog();
    }
}
