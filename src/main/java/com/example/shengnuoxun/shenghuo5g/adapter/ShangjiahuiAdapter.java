/*
 * Fills item_shangjiahui rows from ShangjianhuiListBean.ContentBean entries. Each row shows a
 * title, a show count with "查看" appended and the copywriting text, plus an avatar and a thumbnail
 * loaded through Glide that fall back to no_data. Each row uses this adapter as its click listener
 * with its position as tag. onClick forwards the view to the Caclick installed by
 * setOnItemClickListener1.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.ShangjianhuiListBean;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;

import java.util.List;

public class ShangjiahuiAdapter extends RecyclerView.Adapter<ShangjiahuiAdapter.ViewHolder> implements View.OnClickListener {
    private ItemOnclick2 itemOnclick2;
    private Context context;
    private Caclick click;
    /**
     * The caller's list itself, not a copy. Its size drives getItemCount, and every position bound
     * must index into it.
     */
    private List<ShangjianhuiListBean.ContentBean> data;

    public ShangjiahuiAdapter(Context context, List<ShangjianhuiListBean.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener1(Caclick click) {
        this.click = click;
    }

    public void setOnItemClickListener(ItemOnclick2 itemOnclick2) {
        this.itemOnclick2 = itemOnclick2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shangjiahui, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // One listener serves every row, and the tag set just above is what distinguishes them.
        holder.itemView.setOnClickListener(ShangjiahuiAdapter.this);
        holder.shgnjiaName.setText(data.get(position).getTitle());
        holder.shgnjiaName.setText(data.get(position).getTitle());
        String avatar = data.get(position).getAvatar();
        Log.e("商家头像", String.valueOf(avatar));
        // For an empty or null avatar, no_data is set immediately. The Glide call that follows
        // would also end on no_data through its error drawable.
        if (TextUtils.isEmpty(avatar)) {
            holder.shangjiaLogo.setImageResource(R.drawable.no_data);
        }

        // Glide cancels any earlier load aimed at this view, so a recycled row does not end up
        // with the previous entry's avatar.
        Glide.with(context).load(avatar).error(R.drawable.no_data).into(holder.shangjiaLogo);
        // The count and the suffix are joined as text, so 7 becomes "7查看".
        holder.renshu.setText(data.get(position).getShow_num() + "查看");
        holder.jianjie.setText(data.get(position).getCopywriting_content());
        String thumbPic = data.get(position).getThumb_pic();

        if (TextUtils.isEmpty(thumbPic)) {
            holder.shanjiaImg.setImageResource(R.drawable.no_data);
        }
        // Caches both the original and the transformed image on disk (DiskCacheStrategy.ALL) and
        // crops from the center to fill the view.
        Glide.with(context).load(thumbPic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.no_data).into(holder.shanjiaImg);
        Log.e("商家缩略图", String.valueOf(thumbPic));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View v) {
        // Ignored unless setOnItemClickListener1 has supplied a Caclick.
        if (click != null) {
            click.click(v);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shangjia_logo)
        HeadImageView shangjiaLogo;
        @BindView(R.id.shgnjia_name)
        TextView shgnjiaName;
        @BindView(R.id.shanjia_img)
        ImageView shanjiaImg;
        @BindView(R.id.jianjie)
        TextView jianjie;
        @BindView(R.id.renshu)
        TextView renshu;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
