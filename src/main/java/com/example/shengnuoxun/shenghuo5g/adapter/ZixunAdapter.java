/*
 * Feeds a list of OrdinaryBean records into a RecyclerView, with one item_zixun row per record
 * showing its title, time, image and content. Rows report clicks in two ways. A click on the whole
 * row goes to the Caclick listener, with the row's position stored in the view tag. A click on the
 * inner zixuanItem layout goes to ItemOnclick4 together with the position. Both listeners are
 * optional and can be set at any time, because each is checked for null only when a click arrives.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick4;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.OrdinaryBean;
import com.example.shengnuoxun.shenghuo5g.utils.RoundedImagView;

import java.util.List;

public class ZixunAdapter extends RecyclerView.Adapter<ZixunAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private Caclick click;
    private ItemOnclick4 itemOnclick4;
    /**
     * The list is held by reference and read on every bind and count, so a caller that changes it
     * must notify the adapter itself.
     */
    private List<OrdinaryBean> data;

    public ZixunAdapter(Context context, List<OrdinaryBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener1(Caclick click) {
        this.click = click;
    }

    public void setOnItemClickListener3(ItemOnclick4 itemOnclick4) {
        this.itemOnclick4 = itemOnclick4;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zixun, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The tag lets the Caclick receiver recover the row index from the clicked view; for
        // example, row 3 arrives as a view whose tag is the Integer 3.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        Log.e("长度lll", data.size() + "");

        holder.zixunTitle.setText(data.get(position).getTitle());
        holder.zixunTime.setText(data.get(position).getAdd_time());
        String img = data.get(position).getImage();
        Log.e("图片Zx", img + "");
        // An empty or null URL first shows no_data directly, and the Glide call below still runs
        // with no_data as its error image.
        if (TextUtils.isEmpty(img)) {
            holder.xiaoxiImg.setImageResource(R.drawable.no_data);
        }
        Glide.with(context).load(img).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.no_data).into(holder.xiaoxiImg);
        holder.neirong.setText(data.get(position).getContent());
        holder.zixuanItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at this bind; rebinding a recycled holder installs
                // a new listener carrying the new index.
                if (itemOnclick4 != null) {
                    itemOnclick4.ItemOnclick1(position, 0);
                }
            }
        });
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
        @BindView(R.id.zixun_title)
        TextView zixunTitle;
        @BindView(R.id.zixun_time)
        TextView zixunTime;
        @BindView(R.id.xiaoxi_img)
        RoundedImagView xiaoxiImg;
        @BindView(R.id.neirong)
        TextView neirong;
        @BindView(R.id.zixuan_item)
        LinearLayout zixuanItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
