package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsBean;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;

import java.util.List;

/**
 * 文件名：StoreAdapter
 * Mall products in a grid: picture, title and price (p_price is in hundredths). A tap reaches
 * Caclick with the position in the view's tag.
 */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> implements View.OnClickListener {
    private final Context context;
    private final List<ProductListsBean.ContentBean> data;
    private Caclick click;

    public StoreAdapter(Context context, List<ProductListsBean.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(Caclick click) {
        this.click = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductListsBean.ContentBean bean = data.get(position);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        Glide.with(context).load(bean.getP_pic()).error(R.drawable.no_data).into(holder.pic);
        holder.title.setText(bean.getP_title());
        holder.price.setText("￥" + MoneyUtils.Keeptwo(Double.parseDouble(bean.getP_price()) / 100));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View v) {
        if (click != null) {
            click.click(v);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView title;
        final TextView price;

        ViewHolder(View view) {
            super(view);
            pic = view.findViewById(R.id.store_pic);
            title = view.findViewById(R.id.store_title);
            price = view.findViewById(R.id.store_price);
        }
    }
}
