/*
 * Shows team members in a RecyclerView: each row inflates item_child, and the bind puts the
 * member's account in tv_name and the role in tv_shenfen1. The adapter keeps the caller's list as
 * passed, so the caller must notify the adapter after changing that list.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.TeamBean;

import java.util.List;

/**
 * 文件名：MyTeamAdapter
 * Team members, one row each: account and role (the rows of MyTeamActivity's children).
 */
public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.ViewHolder> {

    private Context context;
    /**
     * Read on every bind and on every count, with no copy taken, so edits made by the caller show
     * on the next refresh.
     */
    private List<TeamBean.ContentBean.listsBean> data;

    public MyTeamAdapter(Context context, List<TeamBean.ContentBean.listsBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView adds the row itself
        // while the row's layout params still come from the parent.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(data.get(position).getU_account());
        holder.role.setText(data.get(position).getRole());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size is called on it directly.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView role;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            role = view.findViewById(R.id.tv_shenfen1);
        }
    }
}
