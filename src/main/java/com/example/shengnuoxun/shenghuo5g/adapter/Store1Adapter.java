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
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;

import java.util.List;

/**
 * 文件名：Store1Adapter
 * The home page's product grid: picture, title and price (hundredths shown as yuan). A tap hands
 * the item's position to the listener.
 */
public class Store1Adapter extends RecyclerView.Adapter<Store1Adapter.ViewHolder> {
    private Context context;
    private List<ProductListsBean.ContentBean> list;
    private ItemOnclick2 itemOnclick;

    public Store1Adapter(Context context, List<ProductListsBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener1(ItemOnclick2 itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductListsBean.ContentBean item = list.get(position);
        holder.title.setText(item.getP_title());
        holder.price.setText("¥" + MoneyUtils.Keeptwo(Double.parseDouble(item.getP_price()) / 100));
        Glide.with(context).load(item.getP_pic()).into(holder.pic);
        holder.itemView.setOnClickListener(v -> {
            if (itemOnclick != null) {
                itemOnclick.ItemOnclick(holder.getAdapterPosition(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView title;
        TextView price;

        ViewHolder(@NonNull View view) {
            super(view);
            pic = view.findViewById(R.id.store_pic);
            title = view.findViewById(R.id.store_title);
            price = view.findViewById(R.id.store_price);
        }
    }
}
