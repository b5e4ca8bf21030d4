/*
 * Shows ShopTixianBean.ContentBean records in a RecyclerView with item_bonus rows. Each row gets
 * the record's time, the single title string passed to the constructor, and the record's money
 * divided by 100 with trailing zeros removed. Row clicks go to onClick, which forwards them to the
 * Caclick set by setOnItemClickListener; the row's position is kept in its tag.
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
import com.example.shengnuoxun.shenghuo5g.entity.ShopTixianBean;

import java.math.BigDecimal;
import java.util.List;

public class ShopTixianAdapter extends RecyclerView.Adapter<ShopTixianAdapter.ViewHolder> implements View.OnClickListener {
    private Caclick click;
    private Context context;
    private List<ShopTixianBean.ContentBean> data;
    /**
     * One value for the whole adapter, so every row's orderNum shows the same text.
     */
    private String title;

    public ShopTixianAdapter(Context context, List<ShopTixianBean.ContentBean> data,String title) {
        this.context = context;
        this.data = data;
        this.title=title;
    }

    public void setOnItemClickListener(Caclick click) {
        this.click = click;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // Every row shares this listener, so the tag is the only way to tell which position was
        // clicked.
        holder.itemView.setOnClickListener(ShopTixianAdapter.this);
        Log.e("长度",""+data.size());
        holder.times.setText(data.get(position).getTime());
        holder.orderNum.setText(title);

        data.get(position).getType();

        // money must be numeric text: null makes parseDouble throw NullPointerException, and
        // non-numeric text makes it throw NumberFormatException.
        String money=data.get(position).getMoney();
        // Worked values: "1234" gives 12.34 and "1500" gives 15.0.
        double amount=Double.parseDouble(money)/100;
        String str = String.valueOf(amount);
        BigDecimal big = new BigDecimal(str).stripTrailingZeros();// 去掉最后面的.0
        // toPlainString undoes the exponent form that stripping can produce. "100000" becomes
        // 1000.0, strips to 1E+3, and is shown as "1000". A large value that String.valueOf prints
        // as "1.0E7" still comes out as "10000000".
        String s = big.toPlainString();
        holder.money.setText(s);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View v) {
        // Without setOnItemClickListener the click does nothing.
        if (click != null) {
            click.click(v);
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
