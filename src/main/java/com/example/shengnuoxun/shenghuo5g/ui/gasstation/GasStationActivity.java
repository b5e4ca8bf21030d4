/*
 * Shows a vertical list of five placeholder entries that initView builds and hands to
 * JiayouzhanAdapter, and closes the screen when the view tv_back is clicked.
 */
package com.example.shengnuoxun.shenghuo5g.ui.gasstation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.JiayouzhanAdapter;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;

import java.util.ArrayList;
import java.util.List;

public class GasStationActivity extends BaseActivity3 {
    @BindView(R.id.jiayou_recy)
    RecyclerView jiayouRecy;
    private LinearLayoutManager mLayoutManager;
    /**
     * Filled only in initView; a second initView call would append five more entries to the same
     * list.
     */
    private List<String>list=new ArrayList<>();
    private JiayouzhanAdapter jiayouzhanAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gas_station;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        jiayouRecy.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need no relayout of the list view.
        jiayouRecy.setHasFixedSize(true);
        for (int i=0;i<5;i++){
            // The loop variable runs from 0 to 4, giving the labels 加油站0 through 加油站4.
            list.add("加油站"+i);
        }

        jiayouzhanAdapter=new JiayouzhanAdapter(mContext,list);
        jiayouRecy.setAdapter(jiayouzhanAdapter);
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
