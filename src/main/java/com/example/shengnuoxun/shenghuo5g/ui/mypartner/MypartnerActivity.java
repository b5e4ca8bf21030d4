/*
 * Lists the user's partners and adds new ones. initData fills the shared request map once and
 * loads the list through getList. The add button checks the phone and ratio fields, then posts
 * them with the same map. On success it clears the inputs and reloads the list. Every request goes
 * into one CompositeDisposable, which onDestroy clears.
 */
package com.example.shengnuoxun.shenghuo5g.ui.mypartner;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.PartnerBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 文件名：MypartnerActivity
 * 我的合伙人: the partners (account and share ratio), and adding one by phone number and ratio.
 */
public class MypartnerActivity extends BaseActivity3 {
    @BindView(R.id.partner_tel)
    EditText partnerTel;
    @BindView(R.id.partner_bili)
    EditText partnerBili;
    @BindView(R.id.partner_list)
    ListView partnerList;
    /**
     * Display strings that back the ArrayAdapter; getList rebuilds them in place.
     */
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Common parameters shared by getList and addPartner, so both depend on initData having filled
     * them.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mypartner;
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending requests keeps their callbacks from touching views or rows after
        // destruction.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows);
        partnerList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        getList();
    }

    private void getList() {
        disposable.add(Networks.getInstance().getApi().getMypartner(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    // Clears before refilling so that a reload replaces the rows; a non-200 code
                    // leaves the list empty.
                    rows.clear();
                    if (bean.getCode() == 200) {
                        for (PartnerBean.ContentBean partner : bean.getContent()) {
                            // Each row is the account, four spaces, then the ratio and a percent
                            // sign. For example, account "a1" and ratio "20" give "a1    分成20%".
                            rows.add(partner.getU_account() + "    分成" + partner.getBili() + "%");
                        }
                    }
                    adapter.notifyDataSetChanged();
                }, new ErrorConsumer()));
    }

    @OnClick({R.id.iv_login_back, R.id.add_partner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.add_partner:
                String tel = partnerTel.getText().toString().trim();
                String bili = partnerBili.getText().toString().trim();
                // checkNumber shows its own toast when it refuses the number, so this branch
                // returns without a message.
                if (!CheckUtils.checkNumber(tel)) {
                    return;
                }
                // The ratio is checked only for being non-empty after trimming.
                if (TextUtils.isEmpty(bili)) {
                    ToastUtils.showShortToast("请输入分成比例");
                    return;
                }
                addPartner(tel, bili);
                break;
        }
    }

    private void addPartner(String tel, String bili) {
        // The reply is raw text, parsed here as JSON rather than read as a typed bean.
        disposable.add(Networks.getInstance().getApi().addMypartner2(map, tel, bili)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(body -> {
                    JSONObject object = new JSONObject(body.string());
                    // On code 200 the inputs are cleared and getList reloads the rows. Otherwise
                    // the server's error text is shown in a toast and the inputs keep their
                    // values.
                    if (object.getInt("code") == 200) {
                        ToastUtils.showShortToast("添加成功");
                        partnerTel.setText("");
                        partnerBili.setText("");
                        getList();
                    } else {
                        ToastUtils.showShortToast(object.getString("error"));
                    }
                }, new ErrorConsumer()));
    }
}
