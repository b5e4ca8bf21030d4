/*
 * Shows one page of a shared product list in a grid, using pageIndex and pageSize to map each grid
 * position onto the full list. getCount clamps to the items left for this page, and getItem and
 * getItemId add the page offset. Rows reuse convertView and are filled from the bean's image
 * resource and name.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListBean;

import java.util.List;

/**
 * 文件名：MyGridViewAdapter
 * One page of a paged grid: the items pageIndex*pageSize up to the next page.
 */
public class MyGridViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<ProductListBean> list;
    private final int pageIndex;
    private final int pageSize;

    public MyGridViewAdapter(Context context, List<ProductListBean> list, int pageIndex, int pageSize) {
        this.context = context;
        this.list = list;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Example with 23 items and pageSize 8: page 0 gives 8, page 2 gives min(8, 23-16) = 7,
        // and page 3 gives max(0, -1) = 0, so a page past the end is empty.
        return Math.max(0, Math.min(pageSize, list.size() - pageIndex * pageSize));
    }

    @Override
    public Object getItem(int position) {
        // Position 2 on page 1 with pageSize 8 reads list index 10.
        return list.get(position + pageIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + pageIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview, parent, false);
        }
        ProductListBean bean = (ProductListBean) getItem(position);
        ((ImageView) convertView.findViewById(R.id.item_img)).setImageResource(bean.getImgRes());
        ((TextView) convertView.findViewById(R.id.item_name)).setText(bean.getName());
        return convertView;
    }
}
