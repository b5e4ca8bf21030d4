/*
 * Lists the user's bank cards in a RecyclerView and reloads them from the getBanklist API each
 * time the screen resumes, including on return from BankAddActivity, which the add button opens. A
 * code-200 response replaces the list contents, notifies CardListAdapter, and saves the first
 * entry's getCard value to SPUtils under "bankcard". Any other code empties the list. onDestroy
 * clears the CompositeDisposable so a late response does not update a destroyed screen.
 */
package com.example.shengnuoxun.shenghuo5g.ui.bank;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.CardListAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.BankListBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡列表
 */
public class BankListActivity extends BaseActivity3 implements Caclick {

    private LinearLayoutManager mLayoutManager;
    private CardListAdapter cardListAdapter;
    private CompositeDisposable disposable=new CompositeDisposable();
    /**
     * In this class, only getList changes this list, always by clear or addAll, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<BankListBean.ContentBean> list=new ArrayList<>();
    @BindView(R.id.banklist_rec)
    RecyclerView banklistRec;
    private Map<String, String> map=new HashMap<>();

    @Override
    protected void initView() {
        mLayoutManager =new LinearLayoutManager(mContext);
        banklistRec.setLayoutManager(mLayoutManager);
        banklistRec.setHasFixedSize(true);
        cardListAdapter =new CardListAdapter(mContext,list);
        cardListAdapter.setOnItemClickListener1(this);
        map.put("token",Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid",Constants.getmatchcode());
        map.put("platform", "android" );
        banklistRec.setAdapter(cardListAdapter);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than initView refreshes the list after BankAddActivity
        // finishes, at the cost of one request on every resume.
        getList();
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    /**
     * getCard value of the first entry from the last non-empty successful load.
     */
    private String card;

    private void getList() {
        disposable.add(Networks.getInstance().getApi().getBanklist(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bankListBean -> {
                    if (bankListBean.getCode()==200){
                        Log.e("银行卡列表","11111");
                        list.clear();
                        list.addAll(bankListBean.getContent());
                        cardListAdapter.notifyDataSetChanged();
                        // With empty content nothing is written, so a "bankcard" value saved by an
                        // earlier load stays in SPUtils.
                        if (list.size()>0){
                            card=list.get(0).getCard();
                            SPUtils.put(MyApplication.getInstance(),"bankcard",card);
                        }

                    }else {
                        // A non-200 code leaves no cards on screen rather than the ones from the
                        // previous load.
                        list.clear();
                        cardListAdapter.notifyDataSetChanged();
                    }
                },new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);

                    }
                }));

    }

    @OnClick({R.id.iv_login_back, R.id.add_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.add_bank:
                startActivity(new Intent(mContext, BankAddActivity.class));
                break;
        }
    }

    @Override
    public void click(View view) {
        // Unboxes the tapped view's tag as an int; a null or non-Integer tag throws at this cast.
        int tag=(int)view.getTag();

    }
}
