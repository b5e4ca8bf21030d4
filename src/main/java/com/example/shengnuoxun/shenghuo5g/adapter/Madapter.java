package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：Madapter
 * The list of a DropDownMenu panel: its items and which one is selected (-1: none), drawn in the
 * menu's index colour.
 */
public abstract class Madapter extends BaseAdapter {
    protected Context mContext;
    protected List<?> items = new ArrayList<>();
    protected int selected = -1;
    protected int selectColor;

    public Madapter(Context context) {
        this.mContext = context;
    }

    public void setSelected(int position, int color) {
        this.selected = position;
        this.selectColor = color;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
