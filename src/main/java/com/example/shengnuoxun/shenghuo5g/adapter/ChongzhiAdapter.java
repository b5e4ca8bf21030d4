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
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.ChongzhiInfoBean;

import java.util.List;

/**
 * Lists ChongzhiInfoBean.ContentBean entries; one click listener serves every row.
 */
public class ChongzhiAdapter extends RecyclerView.Adapter<ChongzhiAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ChongzhiInfoBean.ContentBean> data;
    private Caclick click;

    /**
     * The list is kept by reference, so later changes to it show after a notify call.
     */
    public ChongzhiAdapter(Context context, List<ChongzhiInfoBean.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(Caclick click) {
        this.click = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chongzhiinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChongzhiAdapter.ViewHolder holder, final int position) {
        // The row's position goes in the view tag so the Caclick receiver can tell which row was
        // tapped from the view alone.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        Log.e("长度", "" + data.size());
        holder.chongzhiNum.setText(data.get(position).getAccount());
        String type = data.get(position).getPay_type();
        holder.chongzhiType.setText(type);
        holder.chongzhiSta.setText(data.get(position).getStatus());
        // Money arrives in hundredths: "1999" shows as "￥19.99"; a non-numeric value throws
        // NumberFormatException.
        Double a = Double.parseDouble(data.get(position).getMoney())/100;
        String b = String.valueOf(a);
        holder.money.setText("￥" + b);
        String ace = data.get(position).getTime();
        Log.e("时间", ace);
        holder.chongzhiTime.setText(ace);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Taps are dropped until setOnItemClickListener is called.
     */
    @Override
    public void onClick(View v) {
        if (click != null) {
            click.click(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chongzhi_num)
        TextView chongzhiNum;
        @BindView(R.id.chongzhi_type)
        TextView chongzhiType;
        @BindView(R.id.chongzhi_time)
        TextView chongzhiTime;
        @BindView(R.id.chongzhi_sta)
        TextView chongzhiSta;
        @BindView(R.id.money)
        TextView money;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
