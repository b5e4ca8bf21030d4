/*
 * Shows bonus income and withdrawal records. Each row carries the record's content, time, a "+" or
 * "-" sign taken from money_type and the amount, read as hundredths and trimmed of trailing zeros.
 * Rows share this adapter as their click listener and carry their position as a tag, and taps go
 * to the optional Caclick callback. The record list is held by reference, so changes made by the
 * caller appear once the adapter is notified.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.MyBonusBean;

import java.math.BigDecimal;
import java.util.List;

public class BonusAdapter extends RecyclerView.Adapter<BonusAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private java.util.List<MyBonusBean.ContentBean> data;
    private Caclick click;


    public BonusAdapter(Context context, java.util.List<MyBonusBean.ContentBean> data) {
        this.context = context;
        this.data = data;

    }


    public void setOnItemClickListener(Caclick click) {
        this.click = click;
    }

    @Override
    public BonusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus, parent, false);
        return new BonusAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BonusAdapter.ViewHolder holder, int position) {
        // The position tag lets one shared listener tell rows apart in the callback.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        Log.e("长度",data.size()+"");

         holder.orderNum.setText(data.get(position).getContent());
        holder.times.setText(data.get(position).getTime());
        //1是收入分润   2提现
        String money_type = data.get(position).getMoney_type();
        // The sign sits in its own view beside the amount. Any money_type other than "1" or "2",
        // including null, sets no text here.
        if ("1".equals(money_type)) {
            holder.moneyType.setText("+");
        } else if ("2".equals(money_type)) {
            holder.moneyType.setText("-");
        }
        Log.e("content", data.get(position).getContent());

        String content = data.get(position).getMoney();

        // The money string must be numeric, or this throws. For example, "12345" becomes 123.45
        // and shows "123.45", and "500" becomes 5.0, which stripTrailingZeros and toPlainString
        // turn into "5".
        double v = Double.parseDouble(content) / 100;
        BigDecimal bd = new BigDecimal(String.valueOf(v));
        String string = bd.stripTrailingZeros().toPlainString();//舍掉尾数的零数据

        holder.money.setText( string );


    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onClick(View view) {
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
