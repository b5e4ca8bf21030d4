/*
 * Lists order records in a RecyclerView, each row showing avatar, title, time, type, order number
 * and amount. onCreateViewHolder inflates item_xiaofeiinfo, ButterKnife binds the holder's six
 * views, and onBindViewHolder fills them from the DingdanListBean.ContentBean list. All rows use
 * the adapter as click listener; it forwards the tapped view, tagged with its position, to the
 * Caclick set through setOnItemClickListener1.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.DingdanListBean;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;

import java.util.List;

public class XiaoxiInfoAdapter extends RecyclerView.Adapter<XiaoxiInfoAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<DingdanListBean.ContentBean> data;
    private Caclick click;
    private ItemOnclick2 itemOnclick2;

    public XiaoxiInfoAdapter(Context context, List<DingdanListBean.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * onClick forwards taps only to this listener.
     */
    public void setOnItemClickListener1(Caclick listener) {
        this.click = listener;
    }

    public void setOnItemClickListener(ItemOnclick2 listener) {
        this.itemOnclick2 = listener;
    }


    @Override
    public XiaoxiInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiaofeiinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final XiaoxiInfoAdapter.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        String avatar = data.get(position).getAvatar();
        Log.e("商家头像", String.valueOf(avatar));
        // A null or empty avatar shows the no_data drawable instead, which also replaces any image
        // the recycled view still held.
        if (TextUtils.isEmpty(avatar)) {
            holder.imgHeadPortrait.setImageResource(R.drawable.no_data);
        } else {
            Glide.with(context).load(avatar).into(holder.imgHeadPortrait);
        }
        holder.title.setText(data.get(position).getTitle());
        holder.time.setText(data.get(position).getAdd_time());
        holder.type.setText(data.get(position).getType());
        holder.orderNum.setText(data.get(position).getOrder_num());
        String money1 = data.get(position).getMoney();


        String money = data.get(position).getMoney();
        // The amount is in hundredths: money "1500" gives v = 15.0, and parseDouble throws on a
        // non-numeric or null string.
        double v = Double.parseDouble(money) / 100.0;
        double v1 = Double.parseDouble(money1);
        Log.e("v4444",String.valueOf(""+v));
        Log.e("ssssss",String.valueOf(v));

            // Only an exact "0" goes through Keeptwo with a leading "0" added; any other amount is
            // shown as Java prints the double, so "1500" displays "15.0" and "1234" displays
            // "12.34", with no currency sign.
            if ("0".equals(money1)) {
                String s = MoneyUtils.Keeptwo(v);
                String s1 = "0" + s;
                holder.money.setText(s1);
                Log.e("ssssss2222",String.valueOf(v));
            } else {
                holder.money.setText(String.valueOf(v));
                Log.e("ssssss333333",String.valueOf(v));
            }

        Log.e("长度lll", data.size() + "");

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing.
        if (click != null) {
            click.click(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head_portrait)
        HeadImageView imgHeadPortrait;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.order_num)
        TextView orderNum;


        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
