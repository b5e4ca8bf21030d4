/*
 * Shows DataKEyBean entries in item_shoplist rows with their title, status text and apply time.
 * Rows have two click paths. A click on the row itself goes through onClick to the Caclick from
 * setOnItemClickListener1. A click on linY reports the position to the ItemOnclick2 from
 * setOnItemClickListener, with code 2 for status "已拒绝", code 1 for "已通过" and no call for any other
 * status.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.DataKEyBean;

import java.util.List;

public class ShoplistAdapter extends RecyclerView.Adapter<ShoplistAdapter.ViewHolder> implements View.OnClickListener {
    private ItemOnclick2 itemOnclick2;
    private Context context;
    private Caclick click;
    /**
     * The caller's list, read on every bind and by getItemCount, so positions must stay valid
     * indexes.
     */
    private List<DataKEyBean> listmy;

    public ShoplistAdapter(Context context, List<DataKEyBean> listmy) {
        this.context = context;
        this.listmy = listmy;
    }

    public void setOnItemClickListener1(Caclick onClick) {
        this.click = onClick;
    }

    public void setOnItemClickListener(ItemOnclick2 onitemClickListener) {
        this.itemOnclick2 = onitemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shoplist, group, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // The shared row listener tells rows apart only by the tag set above.
        holder.itemView.setOnClickListener(ShoplistAdapter.this);
        holder.name.setText(listmy.get(position).getTitle());
        holder.status.setText(listmy.get(position).getStatus());
        holder.time.setText(listmy.get(position).getApply_time());
        // Captured by the listener below, so a click uses the status as it was at this bind. A
        // null status would make the click throw NullPointerException.
        String status=listmy.get(position).getStatus();
        // A fresh listener is installed at every bind, replacing the one from the holder's
        // previous position. Because linY handles its own clicks, taps inside it are consumed
        // there and do not reach the row's onClick.
        holder.linY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Exact string matches only; any other status text, including one with extra
               // spaces, produces no callback.
               if(status.equals("已拒绝")){
                   if (itemOnclick2 != null) {
                       itemOnclick2.ItemOnclick(position, 2);
                   }
               }else if(status.equals("已通过")){
                   if (itemOnclick2 != null) {
                       itemOnclick2.ItemOnclick(position, 1);
                   }
               }

            }
        });
        Log.e("长度lll", "" + listmy.size());
    }

    @Override
    public int getItemCount() {
        return listmy.size();
    }

    @Override
    public void onClick(View view) {
        // Row clicks are dropped until setOnItemClickListener1 supplies a Caclick.
        if (click != null) {
            click.click(view);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.lin_y)
        LinearLayout linY;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
