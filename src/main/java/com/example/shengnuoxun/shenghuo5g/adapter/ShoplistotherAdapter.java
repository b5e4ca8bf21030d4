package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick4;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.DataKEyBean;

import java.util.List;

/**
 * 文件名：ShoplistotherAdapter
 * The shop applications: title, status and apply time. A tap on lin_y goes to ItemOnclick4 with 1
 * for an approved one (view it) or 2 for a refused one (apply again).
 */
public class ShoplistotherAdapter extends RecyclerView.Adapter<ShoplistotherAdapter.ViewHolder> implements View.OnClickListener {
    private ItemOnclick4 itemOnclick4;
    private Context context;
    private Caclick click;
    private List<DataKEyBean> listmy;

    public ShoplistotherAdapter(Context context, List<DataKEyBean> listmy) {
        this.context = context;
        this.listmy = listmy;
    }

    public void setOnItemClickListener1(Caclick onClick) {
        this.click = onClick;
    }

    public void setOnItemClickListener2(ItemOnclick4 onitemClickListener) {
        this.itemOnclick4 = onitemClickListener;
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
        holder.itemView.setOnClickListener(ShoplistotherAdapter.this);
        holder.name.setText(listmy.get(position).getTitle());
        holder.status.setText(listmy.get(position).getStatus());
        holder.time.setText(listmy.get(position).getApply_time());
        String status=listmy.get(position).getStatus();
        holder.linY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(status.equals("已拒绝")){
                   if (itemOnclick4 != null) {
                       itemOnclick4.ItemOnclick1(position, 2);
                   }
               }else if(status.equals("已通过")){
                   if (itemOnclick4 != null) {
                       itemOnclick4.ItemOnclick1(position, 1);
                   }
               }

            }
        });
    }

    @Override
    public int getItemCount() {
        return listmy.size();
    }

    @Override
    public void onClick(View view) {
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
