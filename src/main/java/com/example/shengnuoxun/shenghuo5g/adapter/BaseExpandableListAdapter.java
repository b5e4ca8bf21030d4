/*
 * Serves a fixed two-level list from two hard-coded string arrays: four group labels, each with
 * four child labels. It builds or reuses the row views for them. Counts, items and ids all index
 * straight into groupString and childString, so childString needs one inner array per group entry.
 * Views are inflated only when no convertView is given, and their TextView is kept in a holder
 * stored as the view's tag, so later calls only rebind the text.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;

public class BaseExpandableListAdapter {
    private Context mcontext;
    public String[] groupString = {"射手", "辅助", "坦克", "法师"};
    public String[][] childString = {{"孙尚香", "后羿", "马可波罗", "狄仁杰"}, {"孙膑", "蔡文姬", "鬼谷子", "杨玉环"}, {"张飞", "廉颇", "牛魔", "项羽"}, {"诸葛亮", "王昭君", "安琪拉", "干将"}};

    static class GroupViewHolder {
        TextView tvTitle;
    }

    static class ChildViewHolder {
        TextView tvTitle;
    }

    public int getGroupCount() {
        return groupString.length;
    }

    /**
     * A groupPosition outside the groupString range throws ArrayIndexOutOfBoundsException instead
     * of returning 0.
     */
    public int getChildrenCount(int groupPosition) {
        return childString[groupPosition].length;
    }

    public Object getGroup(int groupPosition) {
        return groupString[groupPosition];
    }

    public Object getChild(int groupPosition, int childPosition) {
        return childString[groupPosition][childPosition];
    }

    /**
     * Ids are just positions. Child ids are unique only within one group: child 0 of every group
     * returns 0.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return true;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupViewHolder holder;
        // A null convertView means no view can be reused, so the row is inflated and its holder
        // cached in the tag. A reused view must have been built here, or the cast to
        // GroupViewHolder fails.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.partent_item, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.label_group_normal);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(groupString[groupPosition]);
        return convertView;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Child rows use a separate layout and holder type. This is why a recycled child view's
        // tag is cast to ChildViewHolder and never to GroupViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_item, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.expand_child);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(childString[groupPosition][childPosition]);
        return convertView;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
