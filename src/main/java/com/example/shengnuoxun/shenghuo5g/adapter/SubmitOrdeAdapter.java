/*
 * Shows the items of a submitted order in a RecyclerView, one row per item with name, unit price,
 * quantity, line total and picture. onCreateViewHolder inflates item_submitorder, the ViewHolder
 * binds its views through ButterKnife, and onBindViewHolder fills them from the data list. Every
 * row shares the adapter as click handler, which forwards the tapped view to the Caclick from
 * setOnItemClickListener; the row position travels as the view's tag.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.OrderSubmitBean;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;

import java.util.List;

public class SubmitOrdeAdapter  extends RecyclerView.Adapter<SubmitOrdeAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Kept as the caller passed it; getItemCount and onBindViewHolder both read it directly, so it
     * must not be null.
     */
    private List<OrderSubmitBean.ContentData.DetailData.Items> data;
    private Caclick click;

    public SubmitOrdeAdapter(Context context, List<OrderSubmitBean.ContentData.DetailData.Items> data) {
        this.context = context;
        this.data = data;
    }
    public void setOnItemClickListener(Caclick listener){
        this.click=listener;
    }

    @Override
    public SubmitOrdeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submitorder, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final SubmitOrdeAdapter.ViewHolder holder, final int position) {
        // onClick only receives the view, so the position is stored as its tag for the listener to
        // map the tap back to a row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        Log.e("长度", data.size() + "");
        holder.chanpinName.setText(data.get(position).getGid_title());
        String one_money = data.get(position).getOne_money();
        String all_money = data.get(position).getAll_money();

        // Prices arrive as strings in hundredths, e.g. one_money "1250" gives v = 12.5; a string
        // that is not a number makes parseDouble throw and the row fails to bind.
        double v = Double.parseDouble(one_money) / 100.0;
        double v1 = Double.parseDouble(all_money) / 100.0;
        // For an exact "0" the text from Keeptwo gets an extra leading "0"; any other value is
        // shown as Keeptwo returns it, both after a ￥ sign.
        if ("0".equals(one_money)) {
            String s = MoneyUtils.Keeptwo(v);
            String s1 = "0" + s;
            holder.oneMoney.setText("￥"+s1);
        } else {
            String s = MoneyUtils.Keeptwo(v);
            holder.oneMoney.setText("￥"+s);
        }
        if ("0".equals(all_money)) {
            String s = MoneyUtils.Keeptwo(v1);
            String s1 = "0" + s;
            holder.allMoney.setText("￥"+s1);
        } else {
            String s = MoneyUtils.Keeptwo(v1);
            holder.allMoney.setText("￥"+s);
        }
        holder.count.setText("x"+data.get(position).getNum());

        String pic = data.get(position).getGid_pic();
        Log.e("商品图", pic + "");
        // A null or empty picture URL skips Glide, so the row keeps whatever image its view
        // already held.
        if (!TextUtils.isEmpty(pic)) {
        Glide.with(context).load(pic).into(holder.shopImg);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View v) {

        // Taps do nothing until setOnItemClickListener has supplied a listener.
        if (click != null) {
            click.click(v);
        }
    }

    public    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chanpin_name)
        TextView chanpinName;
        @BindView(R.id.one_money)
        TextView oneMoney;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.all_money)
        TextView allMoney;
        @BindView(R.id.shop_img)
        ImageView shopImg;


        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
