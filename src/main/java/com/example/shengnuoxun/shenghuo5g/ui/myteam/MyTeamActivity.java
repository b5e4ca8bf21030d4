/*
 * Shows the user's team as an expandable list. Each group is a member, and that member's own team
 * is fetched into its children the first time the group opens. listsBeans holds the groups and
 * listsBeans1 holds one child list per group at the same index; the adapter gets both objects and
 * they are changed in place. getteam loads the groups for the current user's id and adds an empty
 * child slot for each one. Clicking a group either collapses it, expands it, or calls getteam1 to
 * fill its slot and then expand it. Both requests share one field map and one CompositeDisposable,
 * which is cleared in onDestroy.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myteam;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.ExpandableAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.entity.TeamBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的团队
 */
public class MyTeamActivity extends BaseActivity3 {
    @BindView(R.id.expandablelistview)
    ExpandableListView expandablelistview;
    @BindView(R.id.noData)
    LinearLayout noData;
    private ExpandableAdapter demoAdapter;
    private CompositeDisposable disposable = new CompositeDisposable();
    private List<TeamBean.ContentBean.listsBean> listsBeans = new ArrayList<>();
    /**
     * Index i holds the children of group i. An empty slot means no children have been loaded for
     * that group yet, or the fetch returned none.
     */
    private List<List<TeamBean.ContentBean.listsBean>> listsBeans1 = new ArrayList<>();

    private Map<String, String> map = new HashMap<>();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        demoAdapter = new ExpandableAdapter(mContext, listsBeans, listsBeans1);
        expandablelistview.setAdapter(demoAdapter);

        // The same map is sent by getteam and getteam1, so it is filled here before the first
        // request on the last line of initView.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // Returning true consumes the click, so the list's built-in toggle never runs. Groups open
        // only here or after getteam1 returns.
        expandablelistview.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (expandablelistview.isGroupExpanded(groupPosition)) {
                expandablelistview.collapseGroup(groupPosition);
            } else {
                if (listsBeans1 != null) {
                    // An empty slot triggers a fetch. For example, a member with no team comes
                    // back with zero children, so every tap on that group fetches again and shows
                    // the "暂无团队" toast again.
                    if (listsBeans1.get(groupPosition).size() == 0) {
                        getteam1(listsBeans.get(groupPosition).getU_id(), groupPosition);
                    } else {
                        expandablelistview.expandGroup(groupPosition, true);
                    }
                } else {
                    getteam1(listsBeans.get(groupPosition).getU_id(), groupPosition);
                }
            }
            return true;
        });

        // Returning false lets the list handle child clicks in its default way.
        expandablelistview.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> false);
        getteam(Constants.getUid());
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_team;
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back-button handler through
        // MyTeamActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // clear cancels pending requests but leaves the container usable, unlike dispose.
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Fetches one member's team by u_id and stores it as that member's children. groupPosition
     * must be a valid index into listsBeans1.
     */
    private void getteam1(String u_id, int groupPosition) {
        disposable.add(Networks.getInstance().getApi().getMyTeam1(map, u_id)
                .compose(RxSchedulerHelper.<TeamBean>io_main())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        Log.e("团队详情1111", "6666666666666666666666");
                        // An empty result only adds a toast. The slot is still cleared and the
                        // group still expands, with no children.
                        if (bean.getContent().getLists().size() == 0) {
                            ToastUtils.showShortToast("暂无团队");
                        }
                        List<TeamBean.ContentBean.listsBean> lists = bean.getContent().getLists();
                        // Replaces the slot's contents, so an overlapping request for the same
                        // group does not add its children twice.
                        listsBeans1.get(groupPosition).clear();
                        listsBeans1.get(groupPosition).addAll(lists);
                        // The group opens with animation only after a 200 response. Any other code
                        // leaves the group closed and shows nothing.
                        expandablelistview.expandGroup(groupPosition, true);
                        Log.e("TSG", listsBeans1.toString());
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * 我的团队
     */
    private void getteam(String u_id) {
        Log.e("uid", u_id);
        // Uses the same endpoint as the child request, with the current user's id, so the top
        // level is the user's own direct team.
        disposable.add(Networks.getInstance().getApi().getMyTeam1(map, u_id)
                .compose(RxSchedulerHelper.<TeamBean>io_main())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        Log.e("团队详情", "6666666666666666666666");
                        listsBeans.clear();
                        listsBeans.addAll(bean.getContent().getLists());

                        // Adds one empty slot per returned group so that indexes line up. The
                        // adapter is notified on each pass, so with zero groups it is not notified
                        // here at all.
                        for (int i = 0; i < bean.getContent().getLists().size(); i++) {
                            listsBeans1.add(new ArrayList<>());
                            demoAdapter.notifyDataSetChanged();
                        }
                        // The no-data view is shown only for a successful empty result, and
                        // nothing shown here hides it again.
                        if (listsBeans.size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A non-200 response removes the groups but leaves the child slots in
                        // listsBeans1 as they were.
                        listsBeans.clear();
                        demoAdapter.notifyDataSetChanged();
                    }

                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }
}
