/*
 * Shows the phone numbers bound to the account and lets the user add or remove one. initView
 * builds the shared request map and loads the list. Adding goes through a full-screen popup whose
 * checked input is posted by addCard. Deleting starts from the adapter's row callback, asks for
 * confirmation, then posts the row id. Every successful change reloads the whole list through
 * getList, and every request joins one CompositeDisposable that onDestroy clears.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.cardlist;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.AddAccountAdapter1;
import com.example.shengnuoxun.shenghuo5g.adapter.ColorBean;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean1;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.DataCheck;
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

import org.json.JSONObject;

/**
 * 文件名：PhoneCardListActivity
 * The bound phone numbers (getPhonesLists1); the popup binds one through bindTel1, and a row's
 * delete button unbinds it through delphone1 after a confirm dialog.
 */
public class PhoneCardListActivity extends BaseActivity3 implements ItemOnclick2 {

    @BindView(R.id.addaccount_recy)
    RecyclerView addaccountRecy;
    @BindView(R.id.noData)
    LinearLayout noData;
    private CompositeDisposable disposable = new CompositeDisposable();
    private AddAccountAdapter1 addressAdapter;
    /**
     * Passed by reference to the adapter and refilled in place, which is why getList calls
     * notifyDataSetChanged rather than handing over a new list.
     */
    private List<AccountBean1.ContentBean> list = new ArrayList<>();
    /**
     * One ColorBean per row, rebuilt by getList after a successful reply.
     */
    private List<ColorBean> datas = new ArrayList<>();
    /**
     * Drawables picked by row number modulo three.
     */
    int[] listarray = {R.drawable.jong, R.drawable.lan, R.drawable.cjen};
    private PopupWindow mPopWindow1;
    /**
     * The same four entries are sent with each request of this screen.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_phone_card_list;
    }

    @Override
    protected void initView() {
        addaccountRecy.setLayoutManager(new LinearLayoutManager(mContext));
        addressAdapter = new AddAccountAdapter1(mContext, list, datas);
        addaccountRecy.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(this);
        // Filled once, so token, version and appid are read when the screen opens; a value that
        // changes later is not seen by this screen's requests.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // Called last because the request needs map and its reply updates the adapter.
        getList();
    }

    @Override
    protected void initData() {

    }

    private void getList() {
        disposable.add(Networks.getInstance().getApi().getPhonesLists1(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    // Cleared whatever the code is, so a reply other than 200 leaves no rows and
                    // shows noData.
                    list.clear();
                    if (bean.getCode() == 200) {
                        list.addAll(bean.getContent());
                        datas.clear();
                        // Counts down from the row count. For four rows, i runs 4, 3, 2, 1, giving
                        // numbers 4 to 1 and drawables listarray[1], listarray[0], listarray[2],
                        // listarray[1].
                        for (int i = list.size(); i > 0; i--) {
                            datas.add(new ColorBean(i, listarray[i % listarray.length]));
                        }
                    }
                    // noData is shown only when no rows remain.
                    noData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    addressAdapter.notifyDataSetChanged();
                }, new ErrorConsumer()));
    }

    private void showPopupWindow1() {
        View view = LayoutInflater.from(this).inflate(R.layout.popuped_add_account, null);
        mPopWindow1 = new PopupWindow(view);
        mPopWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow1.setAnimationStyle(R.style.mystyle);
        // ADJUST_RESIZE shrinks the popup when the keyboard opens, so the input and buttons stay
        // visible.
        mPopWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable lets the popup's EditText take keyboard input.
        mPopWindow1.setFocusable(true);
        // The alpha-zero color makes the full-screen popup's background fully transparent.
        mPopWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));
        EditText input = view.findViewById(R.id.popu_input);
        view.findViewById(R.id.popu_cancel).setOnClickListener(v -> setPopWindowDismiss1());
        view.findViewById(R.id.popu_close).setOnClickListener(v -> setPopWindowDismiss1());
        // Checks run in order: empty input first, then DataCheck.isCellphone. Only input passing
        // both is sent, and the popup closes at once without waiting for the reply.
        view.findViewById(R.id.popu_sure).setOnClickListener(v -> {
            String account = input.getText().toString();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showShortToast("请输入账号！");
            } else if (!DataCheck.isCellphone(account)) {
                ToastUtils.showShortToast("手机号码不正确!");
            } else {
                addCard(account);
                setPopWindowDismiss1();
            }
        });
        mPopWindow1.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_phone_card_list, null), Gravity.CENTER, 0, 0);
    }

    /**
     * 调用接口 绑定手机号
     */
    private void addCard(String tel) {
        // The body is the JSON object with tel and status "0", sent as UTF-8 JSON.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("tel", tel);
        map1.put("status", "0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map1));
        disposable.add(Networks.getInstance().getApi().bindTel1(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(responseBody -> {
                    // The body is read as text once and parsed by hand. If it is not JSON or lacks
                    // code, the thrown exception reaches ErrorConsumer, just like a network
                    // failure.
                    JSONObject json = new JSONObject(responseBody.string());
                    if (json.getInt("code") == 200) {
                        ToastUtils.showShortToast("添加成功！");
                        getList();
                    } else {
                        // Any other code shows the reply's error text as a toast.
                        ToastUtils.showShortToast(json.getString("error"));
                    }
                }, new ErrorConsumer()));
    }

    /**
     * After the first call the field is null, so cancel and close together cannot dismiss twice.
     */
    private void setPopWindowDismiss1() {
        if (mPopWindow1 != null) {
            mPopWindow1.dismiss();
            mPopWindow1 = null;
        }
    }

    /**
     * Both ids are routed here by the binding; any other id is ignored.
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

    /**
     * 删除: the delete button of row pos.
     */
    @Override
    public void ItemOnclick(int pos, int action) {
        // The id is read now, before the dialog, so the request targets this row even if list is
        // reloaded while the dialog is open. pos must be a valid index into list, and action is
        // not used.
        String id = String.valueOf(list.get(pos).getId());
        PromptCallBackDialog promptCallBackDialog = new PromptCallBackDialog(this);
        promptCallBackDialog.setDialog("提示", "你确定要删除吗?");
        // The request is built only inside this callback; nothing is sent unless it runs.
        promptCallBackDialog.setConfirm("confirm", dialog -> {
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("phone_id", id);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map1));
            disposable.add(Networks.getInstance().getApi().delphone1(map, body)
                    .compose(RxSchedulerHelper.io_main())
                    .subscribe(responseBody -> {
                        JSONObject json = new JSONObject(responseBody.string());
                        // On success the whole list is fetched again, rather than the row being
                        // removed locally.
                        if (json.getInt("code") == 200) {
                            ToastUtils.showShortToast("删除成功！");
                            getList();
                        } else {
                            ToastUtils.showShortToast(json.getString("error"));
                        }
                    }, new ErrorConsumer()));
        });
        promptCallBackDialog.showDialog();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests stops their callbacks from touching views of a destroyed
        // screen. clear, unlike dispose, leaves the container reusable.
        disposable.clear();
        super.onDestroy();
    }
}
