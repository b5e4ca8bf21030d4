package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;

import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;

import java.util.List;

/**
 * 文件名：Store1Adapter
 * The home page's product grid: StoreAdapter's grid, handing the tapped item's position to the
 * listener.
 */
public class Store1Adapter extends StoreAdapter {
    public Store1Adapter(Context context, List<ProductListsBean.ContentBean> list) {
        super(context, list);
    }

    public void setOnItemClickListener1(ItemOnclick2 itemOnclick) {
        setOnItemClickListener(v -> itemOnclick.ItemOnclick((int) v.getTag(), 0));
    }
}
