/*
 * Connects ShangjiaFragment's three @BindView fields to views in the inflated layout and releases
 * them again. The constructor looks up each id in source and checks its class, failing when a view
 * is absent or of another type. unbind clears target before nulling the fields, so a second unbind
 * throws IllegalStateException.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiafragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ShangjiaFragment_ViewBinding implements Unbinder {
  private ShangjiaFragment target;

  public ShangjiaFragment_ViewBinding(ShangjiaFragment target, View source) {
    this.target = target;

    target.shangchengRecy = Utils.findRequiredViewAsType(source, R.id.shangcheng_recy, "field 'shangchengRecy'", RecyclerView.class);
    target.shopRefresh = Utils.findRequiredViewAsType(source, R.id.shop_refresh, "field 'shopRefresh'", SwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShangjiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangchengRecy = null;
    target.shopRefresh = null;
    target.titleBar = null;
  }
}
