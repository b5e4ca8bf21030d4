/*
 * Binds shop titles and balances from ShopCountMoney entries into item_shouyilist rows, with the
 * ButterKnife-bound holder supplying the two text views. The adapter handles row clicks itself,
 * with one listener shared by all rows.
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
import com.example.shengnuoxun.shenghuo5g.entity.ShopCountMoney;

import java.math.BigDecimal;
import java.util.List;

/**
 * 文件名：ShouyilistAdapter
 * My shops with their balances (yuan). A tap on a row goes to Caclick with the position as tag.
 */
public class ShouyilistAdapter extends RecyclerView.Adapter<ShouyilistAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<ShopCountMoney.ContentBean> data;
    /**
     * Null until setOnItemClickListener1 is called; until then taps are ignored.
     */
    private Caclick click;

    public ShouyilistAdapter(Context context, List<ShopCountMoney.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener1(Caclick onClick) {
        this.click = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shouyilist, group, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // The adapter is the one listener for every row, and the tag set above is what tells the
        // rows apart.
        holder.itemView.setOnClickListener(this);
        holder.title.setText(data.get(position).getTitle());
        String money = data.get(position).getMoney();
        // A null value shows as empty text; "250" becomes 2.50 and "-1" becomes -0.01, always with
        // two decimals, and a value that cannot be parsed throws NumberFormatException.
        holder.money.setText(money == null ? "" : new BigDecimal(money).movePointLeft(2).toPlainString());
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
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.money)
        TextView money;

        public ViewHolder(View view) {
            super(view);
            // Fills title and money through the generated binding, which throws if either view is
            // missing.
            ButterKnife.bind(this, view);
        }
    }
}
