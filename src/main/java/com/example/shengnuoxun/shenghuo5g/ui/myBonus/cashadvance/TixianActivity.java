/*
 * Shows the user's bonus records whose money_type is "2" in a list, with an empty-state view when
 * there are none. initView attaches a BonusAdapter over the list field. initData fills the shared
 * request map and posts a JSON body with type "0". The reply rewrites that same list in place,
 * then notifies the adapter. The request is tracked in a CompositeDisposable, which onDestroy
 * clears.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myBonus.cashadvance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.BonusAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.MyBonusBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 文件名：TixianActivity
 * 提现记录: the withdrawals (money_type "2") among all bonus records.
 */
public class TixianActivity extends BaseActivity3 {
    @BindView(R.id.tixian_recy)
    RecyclerView tixianRecy;
    @BindView(R.id.noData)
    LinearLayout noData;
    /**
     * Backing list owned by bonusAdapter. It is changed in place and never replaced, so the
     * adapter keeps seeing the current rows.
     */
    private List<MyBonusBean.ContentBean> list = new ArrayList<>();
    private BonusAdapter bonusAdapter;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Common request parameters, filled in initData and passed to the API call.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void initView() {
        tixianRecy.setLayoutManager(new LinearLayoutManager(mContext));
        bonusAdapter = new BonusAdapter(mContext, list);
        tixianRecy.setAdapter(bonusAdapter);
    }

    @Override
    protected void initData() {
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        HashMap<String, String> type = new HashMap<>();
        type.put("type", "0");
        // The body is the JSON text {"type":"0"}, which Gson builds from the one-entry map.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(type));
        disposable.add(Networks.getInstance().getApi().myBonus1(map, body)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    // Clearing first makes each reply replace the rows; a non-200 code leaves the
                    // list empty, so noData is shown.
                    list.clear();
                    if (bean.getCode() == 200) {
                        for (MyBonusBean.ContentBean row : bean.getContent()) {
                            // Putting the literal first skips rows whose money_type is null. For
                            // example, rows typed "1", "2", "2" leave two rows and hide noData.
                            if ("2".equals(row.getMoney_type())) {
                                list.add(row);
                            }
                        }
                    }
                    noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    bonusAdapter.notifyDataSetChanged();
                }, new ErrorConsumer()));
    }

    @OnClick(R.id.iv_login_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending request so its callback cannot update the views of a destroyed
        // activity.
        disposable.clear();
        super.onDestroy();
    }
}
