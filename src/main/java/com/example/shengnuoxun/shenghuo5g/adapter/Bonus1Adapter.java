/*
 * Lists bonus entries in one row layout. Each row shows the entry's content, time, source account
 * and amount, where the amount is the money string read as hundredths and trimmed of trailing
 * zeros, with no sign. Every row uses this adapter as its click listener and carries its position
 * as a tag. Taps are forwarded to the Caclick callback if one is set. The entry list is held by
 * reference, so getItemCount always reflects its current size.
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

public class Bonus1Adapter extends RecyclerView.Adapter<Bonus1Adapter.ViewHolder> implements View.OnClickListener{

    private Context context;
    private java.util.List<MyBonusBean.ContentBean> data;
    private Caclick click;
    public Bonus1Adapter(Context context, java.util.List<MyBonusBean.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(Caclick click) {
        this.click = click;
    }

    @Override
    public Bonus1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus1, parent, false);
        return new Bonus1Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Bonus1Adapter.ViewHolder holder, int position) {
        // The position tag is what a Caclick callback reads to find the tapped entry.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        Log.e("长度",data.size()+"");

         holder.leixing.setText(data.get(position).getContent());
        holder.shijian.setText(data.get(position).getTime());
        //1是收入分润   2提现
        String money_type = data.get(position).getMoney_type();
        if ("1".equals(money_type)) {
        } else if ("2".equals(money_type)) {
        }
        Log.e("content", data.get(position).getContent());

        String content = data.get(position).getMoney();

        // The money string must be numeric, or parsing throws and the bind fails. For example,
        // "1999" becomes 19.99 and shows "19.99", and "300" becomes 3.0 and shows "3".
        double v = Double.parseDouble(content) / 100;
        BigDecimal bd = new BigDecimal(String.valueOf(v));
        String string = bd.stripTrailingZeros().toPlainString();//舍掉尾数的零数据

        holder.jine.setText( string );
        // The account goes into the source column, separate from the content text set earlier.
        holder.laiyuan.setText(data.get(position).getAccount());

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

        @BindView(R.id.leixing)
        TextView leixing;
        @BindView(R.id.jine)
        TextView jine;
        @BindView(R.id.shijian)
        TextView shijian;
        @BindView(R.id.laiyuan)
        TextView laiyuan;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
