/*
 * Lists accounts with their telephone numbers masked, a per-row background from a parallel color
 * list, a default marker, a label counted from 1, and a delete area shown only for unlocked
 * accounts. Row taps go through the adapter's onClick to the Caclick listener, with the position
 * as the view's tag. Delete-area taps call ItemOnclick2 with the bound position and 0. It inflates
 * the same item_addaccount layout as AddAccountAdapter, so that layout must contain the
 * del_card_list view.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean1;

import java.util.List;

/***
 * 账号适配器
 */
public class AddAccountAdapter1 extends RecyclerView.Adapter<AddAccountAdapter1.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<AccountBean1.ContentBean> data;
    private List<ColorBean> datas;
    private ItemOnclick2 itemOnclick2;

    private Caclick click;
    public AddAccountAdapter1(Context context, List<AccountBean1.ContentBean> data, List<ColorBean> datas) {
        this.context = context;
        this.data = data;
        this.datas = datas;
    }

    /**
     * Replaces only the color list without notifying, so visible rows change color only when they
     * are next bound.
     */
    public void setDatas(List<ColorBean> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener1(Caclick listener) {
        this.click = listener;

    }

    public void setOnItemClickListener(ItemOnclick2 listener) {
        this.itemOnclick2 = listener;

    }






    @NonNull
    @Override
    public AddAccountAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addaccount,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AddAccountAdapter1.ViewHolder viewHolder, final int i) {
        //将点击事件绑定在视图上
        viewHolder.itemView.setTag(i);
        viewHolder.itemView.setOnClickListener(this);
        // Color entry i styles row i; the color list must be at least as long as data.
        viewHolder.items.setBackgroundResource(datas.get(i).getColor());

        // The number must be non-null and at least four characters long; for example 18800001234
        // becomes 188****1234.
        String tel = data.get(i).getTel();
        //136****8989
        tel = tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4);
        if (!TextUtils.isEmpty(tel)) {
            viewHolder.tel.setText(tel);
        }
        if (data.get(i).getIs_default() == 0) {
            viewHolder.sta.setVisibility(View.GONE);
        } else {
            viewHolder.sta.setVisibility(View.VISIBLE);
        }
        viewHolder.numberNum.setText("账号"+(i+1));
        Log.e("长度lll", "" + data.size());


        // 0：没有加锁 1：已经加锁
        if ("1".equals(data.get(i).getIs_locked())){
            // Locked rows hide the delete area. A value other than "0" or "1" changes nothing, so
            // a recycled row keeps whatever visibility it had before.
            viewHolder.delCardList.setVisibility(View.GONE);
        }else if ("0".equals(data.get(i).getIs_locked())){
            viewHolder.delCardList.setVisibility(View.VISIBLE);

        }
        // A fresh listener is set on each bind and captures i, so it reports the position the row
        // had when it was last bound.
        viewHolder.delCardList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnclick2 != null) {
                    itemOnclick2.ItemOnclick(i, 0);
                }
            }
        });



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

        @BindView(R.id.number_num)
        TextView numberNum;

        @BindView(R.id.sta)
        LinearLayout sta;
        @BindView(R.id.tel)
        TextView tel;
        @BindView(R.id.items)
        LinearLayout items;
        @BindView(R.id.del_card_list)
        LinearLayout delCardList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
