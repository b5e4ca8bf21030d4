/*
 * Lists one shop's earnings records in item_bonus rows: order number, time, the amount converted
 * from hundredths, the record type, and the one shop name given to the constructor, which is the
 * same on every row. Each bind tags the row with its position and makes the adapter the row's
 * listener, so the Caclick listener can read that tag as the record's index.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.OneShopShouyiBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 文件名：ShouyiinfolistAdapter
 * One shop's earnings records (item_bonus): order number, time, amount in yuan, kind, shop name.
 */
public class ShouyiinfolistAdapter extends RecyclerView.Adapter<ShouyiinfolistAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<OneShopShouyiBean.ContentBean.ContentS> data;
    private String shopname;
    /**
     * Null until setOnItemClickListener1 is called; taps before then do nothing.
     */
    private Caclick click;

    public ShouyiinfolistAdapter(Context context, List<OneShopShouyiBean.ContentBean.ContentS> data, String shopname) {
        this.context = context;
        this.data = data;
        this.shopname = shopname;
    }

    public void setOnItemClickListener1(Caclick onClick) {
        this.click = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bonus, group, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OneShopShouyiBean.ContentBean.ContentS item = data.get(position);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.orderNum.setText(item.getOrder_num());
        holder.times.setText(item.getTime());
        // A null amount shows as empty text; otherwise "1234" becomes 12.34 and "5" becomes 0.05.
        // Trailing zeros are kept here, so "5000" shows as 50.00, and a value that cannot be
        // parsed throws NumberFormatException.
        holder.money.setText(item.getMoney() == null ? "" : new BigDecimal(item.getMoney()).movePointLeft(2).toPlainString());
        holder.zhifuType.setText(item.getType());
        // The money_type view shows the shop name passed to the constructor.
        holder.moneyType.setText(shopname);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View view) {
        // The view passed on is the tapped row, still tagged with the position from its last bind.
        if (click != null) {
            click.click(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.times)
        TextView times;
        @BindView(R.id.order_num)
        TextView orderNum;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.zhifu_type)
        TextView zhifuType;
        @BindView(R.id.money_type)
        TextView moneyType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
