/*
 * Lists bank cards, showing each card's holder name, bank and a masked number that keeps the first
 * three and last four characters. Every row carries its position as a tag and shares this adapter
 * as its click listener. Row taps reach only the Caclick callback, which is set through
 * setOnItemClickListener1. The ItemOnclick2 callback is set through setOnItemClickListener, and
 * the naming of the two setters is the reverse of AllCardMoneyListAdapter's.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.BankListBean;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private java.util.List<BankListBean.ContentBean> data;
    private Caclick click;
    private ItemOnclick2 itemOnclick2;


    public CardListAdapter(Context context, java.util.List<BankListBean.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Register through this setter to receive row taps, since onClick only consults click.
     */
    public void setOnItemClickListener1(Caclick click) {
        this.click = click;
    }

    public void setOnItemClickListener(ItemOnclick2 itemOnclick2) {
        this.itemOnclick2 = itemOnclick2;
    }

    @Override
    public CardListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bankcard_list, parent, false);
        return new CardListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardListAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // 卡号只显示前三位和后四位
        String numbers = data.get(position).getCard();
        // The card string needs at least four characters, or one of the substring calls throws.
        // For example, "1234567890" shows as "123********7890". A card shorter than seven
        // characters has its kept parts overlap.
        String ee = numbers.substring(0,3);
        String pp = numbers.substring(numbers.length() - 4);
        String aa = ee +"********"+ pp;

        if (!TextUtils.isEmpty(aa)) {
            holder.tel.setText(aa);
        }
        // Bank and holder name go in unchanged; only the card number is masked.
        holder.catType.setText(data.get(position).getBank());

        holder.numberNum.setText(data.get(position).getName());
        Log.e("长度lll", data.size() + "");

    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onClick(View view) {
        // Without a Caclick listener, a tap on a card does nothing.
        if (click != null) {
            click.click(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number_num)
        TextView numberNum;
        @BindView(R.id.car_type)
        TextView catType;
        @BindView(R.id.tel)
        TextView tel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
