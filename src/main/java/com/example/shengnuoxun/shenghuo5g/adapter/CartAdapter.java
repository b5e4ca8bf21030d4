package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 购物车适配器
 */

public class CartAdapter extends CommonAdapter<HashMap<String, String>> {


    private Context context;

    /**
     * When true the check box shows, checked unless the item's id is "0"; when false it stays
     * checked but invisible, still taking its space.
     */
    private boolean visible = true;

    private ItemClickListener listener;

    public CartAdapter(Context context, List<HashMap<String, String>> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    public CartAdapter(Context context, List<HashMap<String, String>> datas, int layoutId, Boolean b) {
        super(context, datas, layoutId);
        this.context = context;
        this.visible = b;
    }

    /**
     * Item maps hold strings under "id", "pic", "name", "count", "size", "price" and "time"; price
     * is in hundredths and count must parse as an int.
     */
    @Override
    public void convert(final ViewHolder holder, final HashMap<String, String> map) {

        if (visible) {

            holder.getView(R.id.check_box).setVisibility(View.VISIBLE);
            if (map.get("id").equals("0")) {
                holder.setChecked(R.id.check_box, false);
            } else {
                holder.setChecked(R.id.check_box, true);
            }
        } else {
            holder.setChecked(R.id.check_box, true);
            holder.getView(R.id.check_box).setVisibility(View.INVISIBLE);

        }
        /** 购物车图片 */
        Log.e("购物车图片", map.get("pic"));
        if (!TextUtils.isEmpty(map.get("pic"))) {
            Log.e("购物车图片111", map.get("pic"));
            Glide.with(context).load(map.get("pic")).into((ImageView) holder.getView(R.id.iv_adapter_list_pic));
        }

        holder.setText(R.id.tv_goods_name, map.get("name"));
        holder.setText(R.id.tv_num, map.get("count"));
        holder.setText(R.id.tv_type_size, map.get("size"));
        // Price "1250" shows as "12.5".
        holder.setText(R.id.one_money, (Double.valueOf(map.get("price"))) / 100 + "");
        holder.setText(R.id.time, map.get("time"));
        // Line total: price "1250" times count "3", divided by 100, gives "￥ 37.5".
        holder.setText(R.id.tv_goods_price, "￥ " + ((Double.valueOf(map.get("price")) * (Integer.valueOf(map.get("count")))) / 100));
        final EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) holder.getView(R.id.action_bar);
        holder.setOnClickListener(R.id.ll_box, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any click; the position is read at click time,
                // not at bind time.
                listener.ItemClickListener(v, holder.getPosition());
            }
        });

        holder.setOnClickListener(R.id.right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the swiped menu before the delete is reported.
                easySwipeMenuLayout.resetStatus();
                listener.ItemDeleteClickListener(v, holder.getPosition());
            }
        });
        holder.setOnClickListener(R.id.tv_reduce, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared map's count drops before the callback runs; at 1 it stays put with a
                // toast, but the callback still fires.
                HashMap<String, String> s = mDatas.get(holder.getPosition());
                int count = Integer.valueOf(s.get("count")) - 1;
                if (count < 1) {
                    Toast.makeText(MyApplication.getInstance(), "受不了了，宝贝不能再减少了哦~", Toast.LENGTH_SHORT).show();
                } else {
                    s.put("count", String.valueOf(count));
                }

                listener.ItemReduceClickListener(v, holder.getPosition());
            }
        });
        holder.setOnClickListener(R.id.tv_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> s = mDatas.get(holder.getPosition());
                int count = Integer.valueOf(s.get("count")) + 1;
                // 15 is the cap: at 15 the count stays put with a toast, and the callback still
                // fires.
                if (count > 15) {
                    Toast.makeText(MyApplication.getInstance(), "亲，已达库存上限~", Toast.LENGTH_SHORT).show();
                } else {
                    s.put("count", String.valueOf(count));
                }
                listener.ItemAddClickListener(v, holder.getPosition());
            }
        });

    }

    public void setOnItemClickListener(ItemClickListener listener) { //传入这个接口
        this.listener = listener;
    }

    public interface ItemClickListener {  //定义这个接口
        void ItemClickListener(View v, int position);

        void ItemDeleteClickListener(View v, int position);

        void ItemReduceClickListener(View v, int position);

        void ItemAddClickListener(View v, int position);
    }
}
