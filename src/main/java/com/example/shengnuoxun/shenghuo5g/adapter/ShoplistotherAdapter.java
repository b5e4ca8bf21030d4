package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;

import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick4;
import com.example.shengnuoxun.shenghuo5g.entity.DataKEyBean;

import java.util.List;

/**
 * 文件名：ShoplistotherAdapter
 * The shop applications: ShoplistAdapter's rows, whose lin_y taps go to ItemOnclick4 with 1 for an
 * approved one (view it) or 2 for a refused one (apply again).
 */
public class ShoplistotherAdapter extends ShoplistAdapter {
    public ShoplistotherAdapter(Context context, List<DataKEyBean> listmy) {
        super(context, listmy);
    }

    public void setOnItemClickListener2(ItemOnclick4 onitemClickListener) {
        setOnItemClickListener(onitemClickListener::ItemOnclick1);
    }
}
