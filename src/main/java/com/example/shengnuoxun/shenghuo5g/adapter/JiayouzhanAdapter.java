/*
 * Lists gas station names as item_jiayouzhan rows from a list of strings it keeps by reference.
 * Every row tap starts GuihuaActivity from the stored context.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ui.gasstation.GuihuaActivity;

import java.util.List;

/**
 * 文件名：JiayouzhanAdapter
 * The gas station rows: one name each; a tap opens the route to it on the map (GuihuaActivity).
 */
public class JiayouzhanAdapter extends RecyclerView.Adapter<JiayouzhanAdapter.ViewHolder> {
    private Context context;
    private List<String> list;

    public JiayouzhanAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiayouzhan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(list.get(position));
        // The Intent carries no extras, so every row opens the same screen whatever name it shows.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, GuihuaActivity.class)));
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor is null.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.jiayou_name);
        }
    }
}
