/*
 * Shows a list of orders, with one rcl_main row per order holding its number, a status label, the
 * total amount and an inner RecyclerView of that order's line items. Each row holder creates one
 * ItemAdapter and one LinearLayoutManager once, and every bind hands that adapter the order's
 * items. Two buttons report the row position through ItemOnclick2 and ItemOnclick3. Clicks inside
 * the nested list travel from ItemAdapter to mainViewHolder.click and then to the holder's
 * Caclick. onBindViewHolder sets that Caclick to this adapter, so the chain ends in a log of pos.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick3;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.OrderListBean;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;

import java.util.List;

public class mainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Caclick {

    private List<OrderListBean.ContentBean.ListData.ItemsBean> mlistdemos;
    private Context mContext;

    private ItemOnclick2 itemOnclick2;
    private ItemOnclick3 itemOnclick3;
    /**
     * Overwritten by every onBindViewHolder call, so it holds the position most recently bound.
     */
    private int pos;

    public mainAdapter(Context mContext, List<OrderListBean.ContentBean.ListData.ItemsBean> mlistdemos) {
        this.mContext = mContext;
        this.mlistdemos = mlistdemos;
    }

    public void setOnItemClickListener(ItemOnclick2 itemOnclick2) {
        this.itemOnclick2 = itemOnclick2;
    }

    public void setOnItemClickListener1(ItemOnclick3 itemOnclick3) {
        this.itemOnclick3 = itemOnclick3;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rcl_main, viewGroup, false);
        // The holder needs the Context to build its nested ItemAdapter and layout manager.
        return new mainAdapter.mainViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only returns mainViewHolder.
        final mainViewHolder holder = (mainViewHolder) viewHolder;
        pos = position;
        List<OrderListBean.ContentBean.ListData.ItemsBean.ItemsDataBean> items = mlistdemos.get(position).getItems();
        // ShowItem passes this order's items to the holder's own ItemAdapter and re-attaches that
        // adapter to rclItem.
        holder.ShowItem(items);
        holder.orderNum.setText(mlistdemos.get(position).getOrder_num());
        int status = mlistdemos.get(position).getStatus();
        // Statuses other than -1, 0, 1, 2 and 5 clear the status text.
        if(status==-1){
            holder.orderStatus.setText("已取消");
        }else if (status==0){
            holder.orderStatus.setText("未支付");
        }else if (status==1){
            holder.orderStatus.setText("待发货");
        }else if (status==2){
            holder.orderStatus.setText("待收货");
        }else if (status==5){
            holder.orderStatus.setText("已完成");
        }else {
            holder.orderStatus.setText("");
        }
        String dd = String.valueOf(mlistdemos.get(position).getAll_money());
        // For example, a stored 1234 becomes v = 12.34 before MoneyUtils.Keeptwo formats it.
        double v = Double.parseDouble(dd) / 100;// 金额除以100
        // Only a string exactly equal to "0" takes this branch, which puts a "0" in front of
        // Keeptwo's result; any other value is shown as Keeptwo returns it.
        if ("0".equals(dd)) {
            String i = "0" + MoneyUtils.Keeptwo(v);
            holder.allMoney.setText(i);
        } else {
            String i = MoneyUtils.Keeptwo(v);
            holder.allMoney.setText(i);
        }
        Log.e("adapter", mlistdemos.get(position).getOrder_num());

        // Listeners are re-created on every bind, so a recycled holder reports its current
        // position rather than the one from its first bind.
        holder.fukuanBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (itemOnclick2 != null) {
                    itemOnclick2.ItemOnclick(position, 0);
                }
            }
        });
        holder.orderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (itemOnclick3 != null) {
                    itemOnclick3.ItemOnclick3(position, true);
                }
            }
        });
        // This must be set before any nested item click arrives, because mainViewHolder.click
        // calls caclick without a null check.
        holder.setOnItemClickListener(this);

    }

    @Override
    public int getItemCount() {
        Log.e("changdu", String.valueOf(mlistdemos.size()));
        return mlistdemos.size();
    }


    @Override
    public void click(View view) {

        Log.e("点击", "666666");
        Log.e("数值", String.valueOf(pos));


    }

    public static class mainViewHolder extends RecyclerView.ViewHolder implements Caclick {

        private LinearLayoutManager layoutManager;
        /**
         * layoutManager and itemAdapter are created once per holder in the constructor and reused
         * across binds.
         */
        private ItemAdapter itemAdapter;
        private Caclick caclick;
        @BindView(R.id.order_num)
        TextView orderNum;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.rcl_item)
        RecyclerView rclItem;
        @BindView(R.id.order_counts)
        TextView orderCounts;
        @BindView(R.id.all_money)
        TextView allMoney;
        @BindView(R.id.fukuan_but)
        Button fukuanBut;
        @BindView(R.id.parennt)
        LinearLayout parennt;
        @BindView(R.id.order_info)
        Button orderInfo;


        public void setOnItemClickListener(Caclick caclick) {
            this.caclick = caclick;

        }

        public void ShowItem(List<OrderListBean.ContentBean.ListData.ItemsBean.ItemsDataBean> data) {

            itemAdapter.SetData(data);
            rclItem.setAdapter(itemAdapter);


        }

        /**
         * ButterKnife.bind must come first, since rclItem is null until it runs. The holder then
         * registers itself as the ItemAdapter's click listener, so nested clicks come back to
         * click below.
         */
        public mainViewHolder(final Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemAdapter = new ItemAdapter(context);
            layoutManager = new LinearLayoutManager(context);
            rclItem.setLayoutManager(layoutManager);
            itemAdapter.setOnItemClickListener(this);


        }

        @Override
        public void click(View view) {
            caclick.click(view);
        }
    }
}
