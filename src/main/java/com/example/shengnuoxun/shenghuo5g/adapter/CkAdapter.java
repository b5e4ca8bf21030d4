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

import java.util.List;

/**
 * Lists CkcenterBean.ContentBean.ListBean entries, showing getU_account() and getNum() per row.
 */
public class CkAdapter extends RecyclerView.Adapter<CkAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<CkcenterBean.ContentBean.ListBean> data;
    private Caclick click;

    public CkAdapter(Context context, List<CkcenterBean.ContentBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(Caclick click) {
        this.click = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chuangke, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CkAdapter.ViewHolder holder, final int position) {
        // The position goes in the tag so the shared Caclick receiver can identify the tapped row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        Log.e("长度", "" + data.size());
        holder.name.setText(data.get(position).getU_account());
        holder.nr.setText(data.get(position).getNum());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Taps are ignored until a Caclick is set.
     */
    @Override
    public void onClick(View v) {
        if (click != null) {
            click.click(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nr)
        TextView nr;
        @BindView(R.id.name)
        TextView name;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
