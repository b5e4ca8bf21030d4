/*
 * Shows a list of ChongzhiInfoBean content rows fetched from the server for a type string that
 * arrives in a sticky EventBus MessageEvent. initData wires the RecyclerView to ChongzhiAdapter
 * over the shared data list and fills the request map. onStart registers for events, and each
 * event runs showlist, which replaces the list contents with the response. Every request
 * subscription goes into one CompositeDisposable, which onDestroy disposes when it unregisters
 * from EventBus.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment.chongzhiinfofragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.ChongzhiAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.ChongzhiInfoBean;
import com.example.shengnuoxun.shenghuo5g.entity.MessageEvent;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoAllFragment extends BaseFragment2 implements Caclick {

    @BindView(R.id.infoall_recy)
    RecyclerView infoallRecy;
    /**
     * Holds every showlist request so onDestroy can cancel any that are still pending.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private String types = "";
    private LinearLayoutManager mLayoutManager;
    private ChongzhiAdapter chongzhiAdapter;
    /**
     * Backing list handed to ChongzhiAdapter; showlist only clears and refills it in place.
     */
    private List<ChongzhiInfoBean.ContentBean> data = new ArrayList<>();
    /**
     * Common request parameters, filled once in initData and sent with each showlist call.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while unregistering happens only in onDestroy, and EventBus
        // throws when an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_info_all;
    }

    @Override
    protected void initData() {
        mLayoutManager = new LinearLayoutManager(mContext);
        infoallRecy.setLayoutManager(mLayoutManager);
        infoallRecy.setHasFixedSize(true);
        chongzhiAdapter = new ChongzhiAdapter(mContext, data);//显示内容适配器
        infoallRecy.setAdapter(chongzhiAdapter);
        chongzhiAdapter.setOnItemClickListener(this);

        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
    }


    /**
     * Sticky delivery hands over the most recent MessageEvent as soon as register runs, even if it
     * was posted earlier, so map and chongzhiAdapter must already be set by then.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        Log.e("Eventbus", event.getMsg());
        showlist(event.getMsg());
    }

    /**
     * A new call does not cancel an earlier one, so with two type requests in flight the last
     * response to arrive decides what is shown.
     */
    private void showlist(String types) {
        disposable.add(Networks.getInstance().getApi()
                .chongzhiInfo(map, types)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(bean -> {
                    // Any code other than 200 empties the list so rows from a previous type do not
                    // stay on screen; a failed request goes to ErrorConsumer and leaves the list
                    // as it was.
                    if (bean.getCode() == 200) {
                        data.clear();
                        data.addAll(bean.getContent());
                        chongzhiAdapter.notifyDataSetChanged();
                    } else {
                        data.clear();
                        chongzhiAdapter.notifyDataSetChanged();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                    }
                }));
    }


    @Override
    public void click(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
