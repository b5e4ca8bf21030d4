/*
 * Keeps the picked LocalMedia in list and shows one cell per picture. While fewer than selectMax
 * are picked, one more cell sits at index list.size() and works as the add cell. setList swaps in
 * a copy of the new selection and reports each newly added path to cusClickListener. setList and
 * remove do not redraw the grid; only the delete tap calls notifyDataSetChanged. Every displayed
 * path and every reported path comes from uploadPath, so preview and upload use the same file.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：GridImageAdapter
 * A grid of picked pictures with an "add" cell at the end while fewer than the maximum are picked.
 * Each picture can be deleted; a tap on it previews it. A newly set picture is reported to the
 * addClickListener with the path of the file to upload (the compressed one, else the Android Q copy).
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface addClickListener {
        void addClick(String path);
    }

    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * The maximum number of pictures, 9 unless setSelectMax changes it.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;
    private addClickListener cusClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> media) {
        // Paths are compared, not objects: if the old list is [a, b] and the new one is [b, c],
        // only c is reported, and removed pictures are not reported. A new path listed twice is
        // reported twice.
        List<String> before = new ArrayList<>();
        for (LocalMedia old : list) {
            before.add(uploadPath(old));
        }
        // The copy means later changes to the caller's list do not reach the adapter.
        list = new ArrayList<>(media);
        for (LocalMedia picked : list) {
            if (cusClickListener != null && !before.contains(uploadPath(picked))) {
                cusClickListener.addClick(uploadPath(picked));
            }
        }
    }

    /**
     * The compressed path wins when isCompressed is true. Otherwise the Android Q copy is used if
     * it is non-empty, and else the original path.
     */
    private static String uploadPath(LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        return TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();
    }

    /**
     * Returns the live list, so a change to it changes the grid once a notify method is called.
     */
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void remove(int position) {
        // An index out of range is ignored.
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setCusClickListener(addClickListener listener) {
        cusClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 pictures give 4 cells, with the add cell last, and 9
        // pictures give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, no position equals list.size(), so no add cell appears.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.shops_add_image);
            holder.delete.setVisibility(View.GONE);
            // Called without a null check, so the constructor must get a non-null listener.
            holder.image.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // A recycled holder may have come from the add cell with delete GONE, so it is made
        // visible again, and both click listeners below replace the add cell's.
        holder.delete.setVisibility(View.VISIBLE);
        Glide.with(context).load(uploadPath(media)).centerCrop().into(holder.image);
        holder.delete.setOnClickListener(v -> {
            // The position is read when the tap happens; NO_POSITION means the cell is already
            // leaving and is skipped.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                remove(index);
                notifyDataSetChanged();
            }
        });
        holder.image.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fiv)
        ImageView image;
        @BindView(R.id.iv_del)
        ImageView delete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
