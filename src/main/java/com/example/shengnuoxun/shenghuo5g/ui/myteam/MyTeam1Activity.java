/*
 * Shows a flat list of team members in a RecyclerView, loaded once when the screen opens. initView
 * sets up the list and its adapter over the shared listsBeans list, fills the request map with
 * token, version, appid and platform, then calls getteam. The response is copied into that same
 * list and the adapter is told to redraw. The request is kept in a CompositeDisposable, which is
 * disposed when the activity is destroyed.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myteam;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.MyTeamAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.TeamBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 团队详情页
 */
public class MyTeam1Activity extends BaseActivity3 {
    @BindView(R.id.team_ryc)
    RecyclerView teamRyc;
    private LinearLayoutManager mLayoutManager;
    private CompositeDisposable disposable = new CompositeDisposable();
    private MyTeamAdapter myTeamAdapter;
    /**
     * The adapter holds this same list object, so results are copied into it in place. Assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<TeamBean.ContentBean.listsBean> listsBeans = new ArrayList<>();
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        teamRyc.setLayoutManager(mLayoutManager);
        teamRyc.setHasFixedSize(true);
        myTeamAdapter = new MyTeamAdapter(mContext, listsBeans);
        teamRyc.setAdapter(myTeamAdapter);
        // The map has to be filled before getteam runs, because it is passed as the request's
        // fields.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        getteam(map);
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_team1;
    }

    @Override
    protected void onDestroy() {
        // dispose, unlike clear, also makes the container refuse later adds, so the pending
        // request cannot touch views after the screen is gone.
        disposable.dispose();
        super.onDestroy();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 团队详情网络请求
     */
    private void getteam(Map<String, String> map1) {
        // Logs only the key names of the field map, such as "[token, version, appid, platform]",
        // not their values.
        Log.e("token", map.keySet().toString());
        disposable.add(Networks.getInstance().getApi().getMyTeam(map1)
                .compose(RxSchedulerHelper.<TeamBean>io_main())
                .subscribe(bean -> {
                    // Any code other than 200 empties the list, so the screen shows no rows
                    // instead of stale ones.
                    if (bean.getCode() == 200) {
                        Log.e("团队详情", "6666666666666666666666");
                        listsBeans.clear();
                        listsBeans.addAll(bean.getContent().getLists());
                        myTeamAdapter.notifyDataSetChanged();

                    } else {
                        listsBeans.clear();
                        myTeamAdapter.notifyDataSetChanged();
                    }

                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }
}
