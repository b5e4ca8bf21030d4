/*
 * Fills a Madapter list with Dic names from item_listview rows. The row at the inherited selected
 * index is coloured with selectColor and every other row with text_dark.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.Dic;

import java.util.List;

/**
 * 文件名：SearchAdapter
 * A DropDownMenu list of dictionary entries (Dic), one name a row.
 */
public class SearchAdapter extends Madapter {

    public SearchAdapter(Context context) {
        super(context);
    }

    public void setItems(List<Dic> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its name and colour are reset below, so each
        // bind must set both.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview, parent, false);
        }
        TextView name = convertView.findViewById(R.id.item_name);
        // Each item must be a Dic, or the cast throws ClassCastException.
        name.setText(((Dic) items.get(position)).getName());
        name.setTextColor(position == selected ? ContextCompat.getColor(mContext, selectColor)
                : ContextCompat.getColor(mContext, R.color.text_dark));
        return convertView;
    }
}
