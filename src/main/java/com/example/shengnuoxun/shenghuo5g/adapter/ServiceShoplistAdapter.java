/*
 * Shows a list of ServiceKEyBean entries in a RecyclerView, one item_shopservicelist row per entry
 * with its name and a price. The ViewHolder gets its views through ButterKnife, and
 * onBindViewHolder fills them from the entry at that position. Every row shares this adapter as
 * its click listener. onClick passes the clicked view on to the Caclick given to
 * setOnItemClickListener1, and the row's position is stored as its tag so it can be read back from
 * that view.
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
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.ServiceKEyBean;

import java.util.List;

public class ServiceShoplistAdapter extends RecyclerView.Adapter<ServiceShoplistAdapter.ViewHolder> implements View.OnClickListener {
    private ItemOnclick2 itemOnclick2;
    private Context context;
    private Caclick click;
    /**
     * Kept by reference rather than copied, so later changes to it appear once the RecyclerView is
     * notified, and positions passed to onBindViewHolder must still be valid indexes into it.
     */
    private List<ServiceKEyBean> list;

    public ServiceShoplistAdapter(Context context, List<ServiceKEyBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener1(Caclick click) {
        this.click = click;
    }

    public void setOnItemClickListener(ItemOnclick2 itemOnclick2) {
        this.itemOnclick2 = itemOnclick2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopservicelist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position at bind time is stored as an Integer tag, since the single shared listener
        // cannot otherwise tell rows apart.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        Log.e("适配器",list.get(position).getName());
        holder.name.setText(list.get(position).getName());

        // The value is divided by 100 as a double and printed by String.valueOf, so 1999 becomes
        // "19.99" and 500 becomes "5.0", shown after the "￥" sign.
        String abc = String.valueOf(Double.valueOf(list.get(position).getVal())/100);
        holder.money.setText("￥"+abc);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // Until setOnItemClickListener1 is called, row clicks are ignored.
        if (click != null) {
            click.click(v);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        TextView money;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
