/*
 * Spinner adapter over a string list that shows every entry as black text, at size 6 in the closed
 * spinner and size 12 in the opened drop-down list. Both overrides reuse convertView when the
 * spinner hands one back and inflate Android's built-in spinner layouts otherwise, then write the
 * entry into its text1 view.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class TestArrayAdapter extends ArrayAdapter<String> {

    private Context mContext;
    /**
     * The same list passed to the superclass; both overrides read entries from it directly by
     * position.
     */
    private List<String> mStringArray;
    public TestArrayAdapter(Context context, List<String> objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        mContext = context;
        mStringArray = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(
                    android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        TextView tv = convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray.get(position));
        // setTextSize with one argument takes scaled pixels.
        tv.setTextSize(12);
        tv.setTextColor(Color.BLACK);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent,
                    false);
        }

        TextView tv = convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray.get(position));
        tv.setTextSize(6);
        tv.setTextColor(Color.BLACK);

        return convertView;
    }
}
