/*
 * Shows a list of ToppingBean in item_gonggao rows. Each bind fills the row's title, time and
 * text, loads the picture with Glide and sets a click listener on the whole row. The list is kept
 * by reference, so the caller changes it and then calls a notify method to redraw.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.ToppingBean;

import java.util.List;

/**
 * 文件名：GonggaoAdapter
 * The announcements of the Messages tab: title, time, picture and text. A tap hands the row's
 * position to the listener.
 */
public class GonggaoAdapter extends RecyclerView.Adapter<GonggaoAdapter.ViewHolder> {
    private Context context;
    private List<ToppingBean> data;
    /**
     * Stays null until setOnItemClickListener is called; until then taps do nothing.
     */
    private ItemOnclick2 itemOnclick;

    public GonggaoAdapter(Context context, List<ToppingBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(ItemOnclick2 itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gonggao, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToppingBean item = data.get(position);
        holder.title.setText(item.getTitle());
        holder.time.setText(item.getAdd_time());
        holder.content.setText(item.getContent());
        // When loading fails, the no_data drawable is shown in place of the picture.
        Glide.with(context).load(item.getImage()).error(R.drawable.no_data).into(holder.image);
        // The position is read when the tap happens, not when the row is bound, so rows added or
        // removed since binding do not give an old index; it can be RecyclerView.NO_POSITION (-1)
        // if the row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (itemOnclick != null) {
                itemOnclick.ItemOnclick(holder.getAdapterPosition(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if data is null, so the constructor needs a list, even an empty one.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        ImageView image;
        TextView content;

        ViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.gonggao_title);
            time = view.findViewById(R.id.gonggao_time);
            image = view.findViewById(R.id.gonggao_img);
            content = view.findViewById(R.id.gonggao_content);
        }
    }
}
