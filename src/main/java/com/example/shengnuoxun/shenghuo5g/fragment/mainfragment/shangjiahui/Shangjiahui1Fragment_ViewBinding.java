/*
 * Connects Shangjiahui1Fragment's @BindView fields and its @OnClick handler to the inflated
 * layout, and undoes both. The constructor looks up each required id in source and checks its
 * class, failing if one is absent. The sex and order_info views get debouncing click listeners
 * that both call onViewClicked, which tells them apart by view id. unbind clears target first, so
 * a second call throws IllegalStateException, then nulls the fields and removes both listeners.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiahui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class Shangjiahui1Fragment_ViewBinding implements Unbinder {
  private Shangjiahui1Fragment target;

  /**
   * Kept so unbind can remove the click listener from this view after the fragment's field is
   * nulled.
   */
  private View sexView;

  /**
   * order_info has no field in the fragment, so this reference is the only handle unbind has to
   * its listener.
   */
  private View orderInfoView;

  public Shangjiahui1Fragment_ViewBinding(Shangjiahui1Fragment target, View source) {
    this.target = target;

    target.shangjaihuiRecy = Utils.findRequiredViewAsType(source, R.id.shangjaihui_recy, "field 'shangjaihuiRecy'", RecyclerView.class);
    target.shopRefresh = Utils.findRequiredViewAsType(source, R.id.shop_refresh, "field 'shopRefresh'", SwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", LinearLayout.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    View view;
    // Looked up as a plain View first because it serves both as the sex field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'onViewClicked'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", LinearLayout.class);
    sexView = view;
    // DebouncingOnClickListener drops clicks that arrive while one is still being handled, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_info, "method 'onViewClicked'");
    orderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Shangjiahui1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangjaihuiRecy = null;
    target.shopRefresh = null;
    target.titleBar = null;
    target.noData = null;
    target.viewPager = null;
    target.points = null;
    target.sexText = null;
    target.sex = null;

    // Listeners are removed so the views no longer call into the released fragment.
    sexView.setOnClickListener(null);
    sexView = null;
    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
  }
}
