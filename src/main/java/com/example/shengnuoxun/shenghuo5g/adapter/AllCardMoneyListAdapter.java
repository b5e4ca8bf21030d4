/*
 * Shows top-up amounts as "充N元" tiles. Each item's money string is read as hundredths, divided by
 * 100 and trimmed of trailing zeros, and the tile whose position equals the stored selected
 * position gets the selected background. A tap on the whole row goes to the Caclick listener with
 * the row view, which is tagged with its position, and then redraws the whole list. A tap on the
 * inner background goes to the ItemOnclick2 listener with the position. The adapter never changes
 * the selection itself: a caller picks a tile through setThisPosition and a redraw.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.example.shengnuoxun.shenghuo5g.entity.ProductListsAllBean;

import java.math.BigDecimal;
import java.util.List;

public class AllCardMoneyListAdapter extends RecyclerView.Adapter<AllCardMoneyListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private java.util.List<ProductListsAllBean.ContentBean> data;
    private Caclick click;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    /**
     * Index of the highlighted tile. It starts at the int default 0, so the first tile looks
     * selected until a caller sets another value. A value outside 0..size-1 highlights no tile.
     */
    private int thisPosition;
    public AllCardMoneyListAdapter(Context context, java.util.List<ProductListsAllBean.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(Caclick click) {
        this.click = click;
    }
    private ItemOnclick2 itemOnclick2;
//选中框
    public void setOnItemClickListener1(ItemOnclick2 itemOnclick2) {
        this.itemOnclick2 = itemOnclick2;
    }


    @Override
    public AllCardMoneyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oilcardlist, parent, false);
        return new AllCardMoneyListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllCardMoneyListAdapter.ViewHolder holder, int position) {
        // The Integer tag is the only way the shared onClick listener can tell which row was
        // tapped, because one listener serves every row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        String content = data.get(position).getMoney();

        // The money string must parse as a number, or this throws. For example, "1050" gives 10.5
        // and shows "充10.5元". "1000" gives 10.0, which the BigDecimal strips to 1E+1, and
        // toPlainString then writes as "10".
        double v = Double.parseDouble(content) / 100;
        BigDecimal bd = new BigDecimal(String.valueOf(v));
        String string = bd.stripTrailingZeros().toPlainString();//舍掉尾数的零数据
        holder.text.setText("充" + string + "元");

        // A fresh listener is attached on every bind, so it reports the position of the item bound
        // now. The fixed second argument 0 is passed through unchanged.
        holder.selBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中事件
                if (itemOnclick2 != null) {//(母方法接口)
                    itemOnclick2.ItemOnclick(position, 0);
                }

            }
        });

        // Both branches reset the background and text colour, so a recycled holder never keeps the
        // look of its previous row.
        if (position == getthisPosition()) {
            holder.selBg.setBackgroundResource(R.drawable.shpae_selbg);
            holder.text.setTextColor(Color.BLACK);
        } else {
            holder.selBg.setBackgroundResource(R.drawable.shape_norbg);
            holder.text.setTextColor(Color.BLACK);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onClick(View view) {
        if (click != null) {
            click.click(view);
            // The full redraw after the callback lets a selection change that the listener makes,
            // such as setThisPosition, show up at once. Without a listener there is no redraw.
            notifyDataSetChanged();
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
