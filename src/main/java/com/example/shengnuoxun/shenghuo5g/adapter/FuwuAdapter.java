package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.Image;

import java.util.List;

/**
 * Rows show Image entries drawn from resource ids; the whole row and the inner img_lin each have
 * their own listener.
 */
public class FuwuAdapter extends RecyclerView.Adapter<FuwuAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<Image> bplist;
    private Caclick click;
    private ItemOnclick2 itemOnclick2;

    public FuwuAdapter(Context context, List<Image> bplist) {
        this.context = context;
        this.bplist = bplist;

    }

    /**
     * Caclick receives taps on the whole row, with the position in the view tag.
     */
    public void setOnItemClickListener1(Caclick click) {
        this.click = click;
    }
    public void setOnItemClickListener(ItemOnclick2 itemOnclick2) {
        this.itemOnclick2 = itemOnclick2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fuwu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FuwuAdapter.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        // getId() must be a drawable resource id.
        holder.yewu.setImageResource(bplist.get(position).getId());
        holder.imgLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemOnclick2 != null){
                    // The position is the one captured at bind time; the second argument is always
                    // 0.
                    itemOnclick2.ItemOnclick(position,0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bplist.size();
    }

    @Override
    public void onClick(View v) {
        if (click != null) {
            click.click(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.yewu)
        ImageView yewu;
        @BindView(R.id.img_lin)
        LinearLayout imgLin;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
