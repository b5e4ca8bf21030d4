/*
 * Lists ten-day entries in a RecyclerView, each row showing a time with two head counts.
 * onCreateViewHolder inflates item_tenday, the ViewHolder's ButterKnife.bind fills its three text
 * fields, and onBindViewHolder writes the entry's strings into them. Rows share the adapter as
 * click listener, which passes the tapped view to the Caclick from setOnItemClickListener1, with
 * the row position carried as the view's tag.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.GerenCenterBean;

import java.util.List;

public class TenDayAdapter extends RecyclerView.Adapter<TenDayAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<GerenCenterBean.ContentBean.TenDays> list;
    private Caclick click;
    private ItemOnclick2 itemOnclick2;

    public TenDayAdapter(Context context, List<GerenCenterBean.ContentBean.TenDays> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * onClick forwards taps to this listener.
     */
    public void setOnItemClickListener1(Caclick listener) {
        this.click = listener;
    }

    public void setOnItemClickListener(ItemOnclick2 listener) {
        this.itemOnclick2 = listener;
    }

    @Override
    public TenDayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tenday, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TenDayAdapter.ViewHolder holder, final int position) {
        // The tag holds the boxed position so a listener can map the view back to
        // list.get(position).
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        String task_total = list.get(position).getTask_total();
        String task_complet = list.get(position).getTask_complet();
        String time = list.get(position).getTime();
        // Counts are shown as received with 人 appended, e.g. task_total "12" gives "12人"; a null
        // value would show as "null人".
        holder.renshu1.setText(task_total + "人");
        holder.renshu2.setText(task_complet + "人");
        holder.time.setText(time);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {

        if (click != null) {
            click.click(v);
        }
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.renshu1)
        TextView renshu1;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.renshu2)
        TextView renshu2;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
