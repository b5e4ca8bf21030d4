/*
 * Shows a list of accounts in a RecyclerView, one item_addaccount row per entry. Each row gets a
 * background from a parallel color list, a masked account number, a default marker and a label
 * counted from 1. Whole-row taps go to the adapter's own onClick, which passes the tapped view on
 * to the Caclick listener, and the row position travels as that view's tag.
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

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.Interface.ItemOnclick2;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.entity.AccountBean;

import java.util.List;

/***
 * 账号适配器
 */
public class AddAccountAdapter extends RecyclerView.Adapter<AddAccountAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<AccountBean.ContentBean> data;
    /**
     * Parallel to data: entry i colors row i, so this list needs at least as many entries as data.
     */
    private List<ColorBean> datas;
    private ItemOnclick2 itemOnclick2;

    private Caclick click;
    public AddAccountAdapter(Context context, List<AccountBean.ContentBean> data, List<ColorBean> datas) {
        this.context = context;
        this.data = data;
        this.datas = datas;
    }

    /**
     * Swaps only the color list and makes no notify call, so rows already on screen keep their old
     * backgrounds until they are rebound.
     */
    public void setDatas(List<ColorBean> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener1(Caclick listener) {
        this.click = listener;

    }

    public void setOnItemClickListener(ItemOnclick2 listener) {
        this.itemOnclick2 = listener;

    }






    @NonNull
    @Override
    public AddAccountAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addaccount,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AddAccountAdapter.ViewHolder viewHolder, final int i) {
        //将点击事件绑定在视图上
        viewHolder.itemView.setTag(i);
        // One shared listener, the adapter itself, serves every row.
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.items.setBackgroundResource(datas.get(i).getColor());

        // Masking needs a non-null account of at least four characters; for example 18800001234
        // keeps 188 and 1234 and shows 188****1234.
        String tela = data.get(i).getAccount();
        //136****8989
        tela = tela.substring(0, 3) + "****" + tela.substring(tela.length() - 4);
        if (!TextUtils.isEmpty(tela)) {
            viewHolder.tel.setText(tela);
        }
        // The default marker is shown for any is_default other than 0.
        if (data.get(i).getIs_default() == 0) {
            viewHolder.sta.setVisibility(View.GONE);
        } else {
            viewHolder.sta.setVisibility(View.VISIBLE);
        }
        // Labels count from one, so position 0 shows 账号1.
        viewHolder.numberNum.setText("账号"+(i+1));
        Log.e("长度lll", "" + data.size());
    }


    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public void onClick(View view) {
        // The listener gets the row view; its tag holds the position set at bind time.
        if (click != null) {
            click.click(view);
        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number_num)
        TextView numberNum;
        @BindView(R.id.sta)
        LinearLayout sta;
        @BindView(R.id.tel)
        TextView tel;
        @BindView(R.id.items)
        LinearLayout items;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
