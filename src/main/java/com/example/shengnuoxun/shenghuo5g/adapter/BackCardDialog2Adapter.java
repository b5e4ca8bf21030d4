/*
 * Lists shop types in a dialog, one SuperTextView per row, with each type's name as the centre
 * text. Every row shares this adapter as its click listener. A tap forwards the row view to the
 * Caclick callback, and the callback can read the row's position from the view's tag. The list
 * passed in is held by reference, so a caller that changes it must also notify the adapter.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.ShopTypeBean;

import java.util.List;

public class BackCardDialog2Adapter extends RecyclerView.Adapter<BackCardDialog2Adapter.ViewHolder> implements View.OnClickListener {


    private java.util.List<ShopTypeBean.DataBean> shopList;
    private Caclick click;

    public BackCardDialog2Adapter(java.util.List<ShopTypeBean.DataBean> shopList   ) {
        this.shopList = shopList;

    }

    public void setOnItemClickListener(Caclick click) {
        this.click = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shoptype_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BackCardDialog2Adapter.ViewHolder holder, final int position) {
        // The tag lets the shared onClick listener recover which shop type was chosen.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);


        String typeName = shopList.get(position).getType_name();
        // Only the type name is shown; a null name is passed straight to the SuperTextView.
        holder.stvBankCard.setCenterString(typeName);

    }


    @Override
    public int getItemCount() {
        return shopList.size();
    }


    @Override
    public void onClick(View view) {
        // With no callback set, taps are ignored and the list is not redrawn.
        if (click != null) {
            click.click(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.stv_BankCard)
        SuperTextView stvBankCard;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
