package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.OrderListBean;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：ItemAdapter
 * The goods of one order inside a row of {@link mainAdapter}: name, unit price, quantity, line
 * total (hundredths shown as yuan) and picture, in the item_submitorder row.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> implements View.OnClickListener {
    private final Context context;
    private List<OrderListBean.ContentBean.ListData.ItemsBean.ItemsDataBean> data = new ArrayList<>();
    private Caclick click;

    public ItemAdapter(Context context) {
        this.context = context;
    }

    public void SetData(List<OrderListBean.ContentBean.ListData.ItemsBean.ItemsDataBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(Caclick click) {
        this.click = click;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_submitorder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OrderListBean.ContentBean.ListData.ItemsBean.ItemsDataBean item = data.get(position);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.name.setText(item.getGid_title());
        holder.oneMoney.setText("￥" + MoneyUtils.Keeptwo(Double.parseDouble(item.getOne_money()) / 100));
        holder.allMoney.setText("￥" + MoneyUtils.Keeptwo(Double.parseDouble(item.getAll_money()) / 100));
        holder.count.setText("x" + item.getNum());
        if (!TextUtils.isEmpty(item.getGid_pic())) {
            Glide.with(context).load(item.getGid_pic()).into(holder.pic);
        }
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

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, oneMoney, count, allMoney;
        final ImageView pic;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.chanpin_name);
            oneMoney = itemView.findViewById(R.id.one_money);
            count = itemView.findViewById(R.id.count);
            allMoney = itemView.findViewById(R.id.all_money);
            pic = itemView.findViewById(R.id.shop_img);
        }
    }
}
