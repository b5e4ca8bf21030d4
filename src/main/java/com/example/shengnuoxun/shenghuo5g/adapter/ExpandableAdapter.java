package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.TeamBean;

import java.util.List;

/**
 * Two-level list: mGroup holds the group rows and mItemList.get(i) holds the children of group i,
 * so both lists need the same length.
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;

    private List<TeamBean.ContentBean.listsBean> mGroup;
    private List<List<TeamBean.ContentBean.listsBean>> mItemList;

    private final LayoutInflater mInflater;

    public ExpandableAdapter(Context context, List<TeamBean.ContentBean.listsBean> group, List<List<TeamBean.ContentBean.listsBean>> ItemList) {
        this.mGroup = group;
        this.mItemList = ItemList;
        mInflater = LayoutInflater.from(context);

    }

    static class GroupViewHolder {
        TextView parent_textview_id;
        LinearLayout parent_image;
        TextView shenfen;
    }

    static class ChildViewHolder {
        TextView chidren_item;
        TextView shenfen1;
    }

    @Override
    public int getGroupCount() {
        return mGroup.size();
    }

    /**
     * Throws if mItemList has fewer entries than mGroup.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return mItemList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroup.get(groupPosition);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mItemList.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions; with hasStableIds false the list does not rely on them surviving
     * data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Rows are recycled: the holder is created once per inflated view and kept in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_group, parent, false);
            groupViewHolder = new GroupViewHolder();

            groupViewHolder.parent_textview_id = convertView.findViewById(R.id.tv_group);
            groupViewHolder.parent_image = convertView.findViewById(R.id.parent_image);
            groupViewHolder.shenfen = convertView.findViewById(R.id.tv_shenfen);


            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.parent_textview_id.setText(mGroup.get(groupPosition).getU_account());
        groupViewHolder.shenfen.setText(mGroup.get(groupPosition).getRole());


        // The arrow is reset on every bind because a recycled view may carry the other state.
        if (isExpanded) {
            groupViewHolder.parent_image.setBackgroundResource(R.mipmap.repayment_up);
        } else {
            groupViewHolder.parent_image.setBackgroundResource(R.mipmap.repayment_more);
        }
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Same recycling as groups; the child layout's holder lives in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.chidren_item = convertView.findViewById(R.id.tv_name);
            childViewHolder.shenfen1 = convertView.findViewById(R.id.tv_shenfen1);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.chidren_item.setText(mItemList.get(groupPosition).get(childPosition).getU_account());
        childViewHolder.shenfen1.setText(mItemList.get(groupPosition).get(childPosition).getRole());
        return convertView;
    }

    /**
     * True so taps on children reach the child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
