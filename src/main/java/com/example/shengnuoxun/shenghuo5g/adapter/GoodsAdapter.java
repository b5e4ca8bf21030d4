/*
 * Lets the user edit a list of GoodsItem in place. Each row's two EditTexts have watchers that
 * write every change back into the GoodsItem the row shows, so getData and getGoodsData return the
 * typed values with no save step. onBindViewHolder detaches the holder from its item while it sets
 * the text, which stops that setText from writing into another row's item. A delete tap removes
 * the item from the shared list and redraws every row.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.GoodsItem;

import java.util.List;

/**
 * 文件名：GoodsAdapter
 * The shop application's service rows: a name and a price (yuan) typed into each row, which can be
 * deleted.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {
    /**
     * This layout must contain goods_name, goods_price and goods_delete.
     */
    private final int layoutResId;
    private final List<GoodsItem> data;

    public GoodsAdapter(int layoutResId, List<GoodsItem> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public List<GoodsItem> getData() {
        return data;
    }

    /** The rows, or null while a row lacks its name or a price that is a number. */
    public List<GoodsItem> getGoodsData() {
        // An empty list passes the loop and is returned as itself, not null. Example: price "12.5"
        // passes; "" or "abc" gives null. Float.parseFloat also accepts forms such as "1e2" or " 5
        // ".
        for (GoodsItem item : data) {
            if (TextUtils.isEmpty(item.getGoodsName()) || TextUtils.isEmpty(item.getGoodsPrice())) {
                return null;
            }
            try {
                Float.parseFloat(item.getGoodsPrice());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // setText below fires afterTextChanged. With item null the watchers return at once; a
        // recycled holder would otherwise write this row's text into the item it showed before.
        holder.item = null;
        GoodsItem item = data.get(position);
        holder.goodsName.setText(item.getGoodsName());
        holder.goodsPrice.setText(item.getGoodsPrice());
        // From here on, edits to the fields go to this item.
        holder.item = item;
        // Removes the captured item rather than the bound position, so the right row goes even
        // after earlier deletes have shifted positions; remove takes the first element that equals
        // it.
        holder.delete.setOnClickListener(v -> {
            data.remove(item);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_name)
        EditText goodsName;
        @BindView(R.id.goods_price)
        EditText goodsPrice;
        @BindView(R.id.goods_delete)
        TextView delete;
        /** The row the fields edit; null while they are being filled from it. */
        GoodsItem item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Watchers are added once per holder, here and not in onBindViewHolder, so a recycled
            // holder never piles up watchers; they read the holder's current item when they run.
            goodsName.addTextChangedListener(new Watcher(true));
            goodsPrice.addTextChangedListener(new Watcher(false));
        }

        private class Watcher implements TextWatcher {
            private final boolean name;

            Watcher(boolean name) {
                this.name = name;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (item == null) {
                    return;
                }
                // true means the watcher sits on the name field; false means the price field.
                if (name) {
                    item.setGoodsName(s.toString());
                } else {
                    item.setGoodsPrice(s.toString());
                }
            }
        }
    }
}
