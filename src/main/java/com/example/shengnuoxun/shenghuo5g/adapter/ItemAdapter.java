/*
 * Shows the goods of one order in item_submitorder rows. SetData replaces the list and redraws.
 * Each bind stores the position in the row's tag, and the adapter itself is the one click listener
 * for every row, passing the tapped view to the Caclick. Amounts come in as numeric strings and
 * are divided by 100 before they are formatted.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
 * The goods of one order in the order list (rows like item_submitorder); a row tap reaches the
 * Caclick with the position as the view's tag.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until SetData is called.
     */
    private List<OrderListBean.ContentBean.ListData.ItemsBean.ItemsDataBean> data = new ArrayList<>();
    private Caclick click;

    public ItemAdapter(Context context) {
        this.context = context;
    }

    public void SetData(List<OrderListBean.ContentBean.ListData.ItemsBean.ItemsDataBean> data) {
        // null becomes an empty list, so getItemCount and onBindViewHolder never meet a null list.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(Caclick click) {
        this.click = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submitorder, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stores the position as an Integer when the row is bound; the Caclick reads it back with
        // getTag.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        OrderListBean.ContentBean.ListData.ItemsBean.ItemsDataBean item = data.get(position);
        holder.name.setText(item.getGid_title());
        // Example: one_money "1250" becomes 12.5, which goes to MoneyUtils.Keeptwo; a null or
        // non-numeric string throws during the bind.
        holder.oneMoney.setText("￥" + MoneyUtils.Keeptwo(Double.parseDouble(item.getOne_money()) / 100.0));
        holder.allMoney.setText("￥" + MoneyUtils.Keeptwo(Double.parseDouble(item.getAll_money()) / 100.0));
        // The quantity is shown with a leading "x", e.g. "x3".
        holder.count.setText("x" + item.getNum());
        // Glide runs only when the picture URL is non-empty.
        if (!TextUtils.isEmpty(item.getGid_pic())) {
            Glide.with(context).load(item.getGid_pic()).into(holder.pic);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * One method serves every row; the tapped view tells them apart by its tag.
     */
    @Override
    public void onClick(View view) {
        if (click != null) {
            click.click(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView oneMoney;
        TextView count;
        TextView allMoney;
        ImageView pic;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.chanpin_name);
            oneMoney = view.findViewById(R.id.one_money);
            count = view.findViewById(R.id.count);
            allMoney = view.findViewById(R.id.all_money);
            pic = view.findViewById(R.id.shop_img);
        }
    }
}
