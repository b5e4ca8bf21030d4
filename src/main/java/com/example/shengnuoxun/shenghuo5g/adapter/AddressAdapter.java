/*
 * Shows saved addresses in swipe-menu rows, each with the name, phone, joined address text and a
 * default badge. When it binds a default row, it also passes that address's id to SPUtils.put
 * under "adressid", so the stored value follows whichever default row was bound last. Taps are
 * routed by target: the row body goes to ItemOnclick, the edit icon to ItemOnclick3, and the
 * delete button to ItemOnclick2 after the swipe menu closes. The top button only shows a toast and
 * closes the menu.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick3;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.example.shengnuoxun.shenghuo5g.entity.AddressBean;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/***
 * 地址适配器
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private Context context;
    private List<AddressBean.ContentBean> contentBeanList; //数据
    private ItemOnclick2 itemOnclick2;
    private ItemOnclick itemOnclick;
    private ItemOnclick3 itemOnclick3;

    public AddressAdapter(Context context, List<AddressBean.ContentBean> contentBeanList) {
        this.context = context;
        this.contentBeanList = contentBeanList;
    }

    public void setOnItemClickListener1(ItemOnclick listener) {
        this.itemOnclick = listener;

    }

    public void setOnItemClickListener(ItemOnclick2 listener) {
        this.itemOnclick2 = listener;

    }

    /**
     * ItemOnclick3 receives taps on the edit icon; setOnItemClickListener1 and
     * setOnItemClickListener handle taps on the row body and on delete.
     */
    public void setOnItemClickListener2(ItemOnclick3 listener) {
        this.itemOnclick3 = listener;

    }



    @NonNull
    @Override
    public AddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cehua2,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressAdapter.ViewHolder holder, int position) {
        Log.e("长度lll", "" + contentBeanList.size());
        holder.name.setText(contentBeanList.get(position).getAr_name());
        holder.phone.setText(contentBeanList.get(position).getAr_tel());
        // The four parts are joined with no separator, so a null part shows up as the text null.
        holder.content.setText(contentBeanList.get(position).getProvince()+contentBeanList.get(position).getCity()
                +contentBeanList.get(position).getArea()+contentBeanList.get(position).getAr_addressinfo());
        //判断默认地址
        if (contentBeanList.get(position).getAr_is_default() == 0) {
            holder.status.setVisibility(View.GONE);
        }else {
            holder.status.setVisibility(View.VISIBLE);
            String id = String.valueOf(contentBeanList.get(position).getAr_id());
            Log.e("获取地址id",id);
            // This runs on every bind of a default row, including rebinds while scrolling; if
            // several rows are default, the last one bound wins.
            SPUtils.put(MyApplication.getInstance(),"adressid", id);

        }
        // The button handlers cast the row root to SwipeMenuLayout, so item_cehua2 must have that
        // as its root or those taps throw ClassCastException.
        final View itemView = holder.itemView;

        //item的点击
        holder.items.setOnClickListener(view -> {
            // Each handler captures the position passed to this bind, so it reports the index the
            // row had when it was last bound.
            if (itemOnclick != null) {
                itemOnclick.ItemOnclick(position,true);
            }
        });
        //修改地址
        holder.updBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnclick3 != null) {
                    itemOnclick3.ItemOnclick3(position,true);
                }
            }
        });



        holder.btnTop.setOnClickListener(view -> {
            // Only shows a toast and closes the menu; no listener is told.
            Toast.makeText(context,"置顶",Toast.LENGTH_SHORT).show();
            ((SwipeMenuLayout) itemView).quickClose();
        });

        // Closes the menu first, then reports the position with 0 as the second argument.
        holder.btnDelete.setOnClickListener(view -> {
            ((SwipeMenuLayout) itemView).quickClose();
            if (itemOnclick2 != null) {
                itemOnclick2.ItemOnclick(position, 0);
            }
        });


    }

    @Override
    public int getItemCount() {
        return contentBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.btnTop)
        Button btnTop;
        @BindView(R.id.btnDelete)
        LinearLayout btnDelete;
        @BindView(R.id.sel)
        ImageView sel;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.upd_but)
        ImageView updBut;
        @BindView(R.id.items)
        LinearLayout items;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
