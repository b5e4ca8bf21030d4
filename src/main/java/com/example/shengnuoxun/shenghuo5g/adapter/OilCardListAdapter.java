/*
 * Binds oil-card top-up amounts into item_oilcardlist tiles and marks the tile at thisPosition
 * with the shpae_selbg background. Every bind tags the row with its position and makes the adapter
 * the row's click listener, and it also puts a fresh listener on the inner sel_bg. To move the
 * highlight, call setThisPosition and then a notify method, because the setter does not refresh
 * the list.
 */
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
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.OilCardListBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 文件名：OilCardListAdapter
 * Oil-card product tiles ("充X元") with one highlighted tile; a tap on a tile reaches
 * ItemOnclick(position, 0), a tap on the row reaches click(view) with the position as its tag.
 */
public class OilCardListAdapter extends RecyclerView.Adapter<OilCardListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<OilCardListBean.ContentBean> data;
    private Caclick click;
    private ItemOnclick2 itemOnclick2;
    /**
     * Index of the highlighted tile; it starts at 0, so the first tile is marked until another
     * index is set.
     */
    private int thisPosition;

    public OilCardListAdapter(Context context, List<OilCardListBean.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public void setOnItemClickListener(Caclick click) {
        this.click = click;
    }

    public void setOnItemClickListener1(ItemOnclick2 itemOnclick2) {
        this.itemOnclick2 = itemOnclick2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oilcardlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // The money value is in hundredths: "5000" moves to 50.00, strips to 5E+1 and prints as
        // "50", while "1050" gives "10.5"; a value that cannot be parsed throws
        // NumberFormatException.
        String money = new BigDecimal(data.get(position).getMoney()).movePointLeft(2).stripTrailingZeros().toPlainString();
        holder.text.setText("充" + money + "元");
        // This is set anew on every bind, which replaces the listener a recycled holder kept from
        // its old item.
        holder.selBg.setOnClickListener(v -> {
            if (itemOnclick2 != null) {
                itemOnclick2.ItemOnclick(position, 0);
            }
        });
        holder.selBg.setBackgroundResource(position == thisPosition ? R.drawable.shpae_selbg : R.drawable.shape_norbg);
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
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.sel_bg)
        LinearLayout selBg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
