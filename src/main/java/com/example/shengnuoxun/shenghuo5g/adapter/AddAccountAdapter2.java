/*
 * Lists cards with a masked card number, a card-type name chosen from the type code, a background
 * from a parallel list and a label counted from 1, and it always hides the default marker. A
 * delete area is shown only for unlocked cards; tapping it calls ItemOnclick2 with the bound
 * position and 0. Whole-row taps reach the Caclick listener through the adapter's onClick, with
 * the position as the view tag. The color list must hold at least one entry per card.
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
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean2;

import java.util.List;

/***
 * 中石化中石油适配器
 */
public class AddAccountAdapter2 extends RecyclerView.Adapter<AddAccountAdapter2.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<AccountBean2.ContentBean> data;
    private List<ColorBean> datas;
    private Caclick click;
    private ItemOnclick2 itemOnclick2;

    public AddAccountAdapter2(Context context, List<AccountBean2.ContentBean> data, List<ColorBean> datas) {
        this.context = context;
        this.data = data;
        this.datas = datas;
    }

    /**
     * Swaps the color list with no notify call, so visible rows keep their old backgrounds until
     * they are rebound.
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
    public AddAccountAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same item_addaccount layout as the account adapters, so that layout must
        // also contain card_type and del_card_list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addaccount,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AddAccountAdapter2.ViewHolder viewHolder, final int i) {
        //将点击事件绑定在视图上
        viewHolder.itemView.setTag(i);
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.items.setBackgroundResource(datas.get(i).getColor());
        // The card number must be non-null and at least four characters long; for example
        // 6222001234 becomes 622****1234.
        String telb = data.get(i).getCard_num();
        //136****8989
        telb = telb.substring(0, 3) + "****" + telb.substring(telb.length() - 4);
        if (!TextUtils.isEmpty(telb)) {
            viewHolder.tel.setText(telb);
        }

        // Type "1" shows 中石化 and "2" shows 中石油; any other code leaves whatever text a recycled row
        // already had.
        if ("1".equals(data.get(i).getType())){
            viewHolder.cardType.setText("中石化");
        }else if("2".equals(data.get(i).getType())){
            viewHolder.cardType.setText("中石油");
        }

        // The default marker is hidden for every card, whatever the data holds.
        viewHolder.sta.setVisibility(View.GONE);
        viewHolder.numberNum.setText("账号"+(i+1));
        Log.e("长度lll", "" + data.size());


        // 0：没有加锁 1：已经加锁
        if (data.get(i).getIs_locked() == 0){
            // Here is_locked is an int, unlike the string code in AddAccountAdapter1, and values
            // other than 0 or 1 leave the delete area unchanged.
            Log.e("状态", "11111");
            viewHolder.delCardList.setVisibility(View.VISIBLE);
        }else if (data.get(i).getIs_locked() == 1){
            Log.e("状态1", "22222222");

            viewHolder.delCardList.setVisibility(View.GONE);

        }
        // The listener is set again on every bind and captures i, the position at that bind.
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
        @BindView(R.id.card_type)
        TextView cardType;
        @BindView(R.id.del_card_list)
        LinearLayout delCardList;
        @BindView(R.id.items)
        LinearLayout items;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
