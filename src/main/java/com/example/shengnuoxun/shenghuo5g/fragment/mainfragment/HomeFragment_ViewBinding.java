/*
 * ButterKnife binder for HomeFragment. The constructor assigns the banner, text switcher, grid and
 * refresh layout from the root view. It then attaches a debounced click listener to each of the
 * eight category buttons, and each listener forwards the tapped view to onViewClicked(View), where
 * its id selects the branch. A reference to each button is kept only so unbind can detach its
 * listener. The findRequired lookups throw when the layout lacks an id or holds the wrong view
 * type, so the layout and these ids must stay in step.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment;

import android.view.View;
import android.widget.TextSwitcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * This and the following seven button fields are kept only so unbind can remove their listeners.
   */
  private View hDianpuView;

  private View hXicheguanView;

  private View hJiudianView;

  private View hCanyinView;

  private View hYuleView;

  private View hShangchengView;

  private View hChongzhifuwuView;

  private View hQitaView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.switcherText = Utils.findRequiredViewAsType(source, R.id.switcher_text, "field 'switcherText'", TextSwitcher.class);
    target.shangchengRecy = Utils.findRequiredViewAsType(source, R.id.shangcheng_recy, "field 'shangchengRecy'", RecyclerView.class);
    target.shopRefresh = Utils.findRequiredViewAsType(source, R.id.shop_refresh, "field 'shopRefresh'", SwipeRefreshLayout.class);
    // view is reused for each button in turn, so each button's own field must be assigned before
    // view moves on to the next lookup.
    view = Utils.findRequiredView(source, R.id.h_dianpu, "method 'onViewClicked'");
    hDianpuView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous debounced click is
    // still being handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h_xicheguan, "method 'onViewClicked'");
    hXicheguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h_jiudian, "method 'onViewClicked'");
    hJiudianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h_canyin, "method 'onViewClicked'");
    hCanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h_yule, "method 'onViewClicked'");
    hYuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h_shangcheng, "method 'onViewClicked'");
    hShangchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h_chongzhifuwu, "method 'onViewClicked'");
    hChongzhifuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h_qita, "method 'onViewClicked'");
    hQitaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target was nulled by an earlier unbind, so calling it twice throws here rather than failing
    // later on null button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, so fragment code running after
    // unbind must not use them.
    target.banner = null;
    target.switcherText = null;
    target.shangchengRecy = null;
    target.shopRefresh = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, and
    // clearing the field drops the binder's reference to the button.
    hDianpuView.setOnClickListener(null);
    hDianpuView = null;
    hXicheguanView.setOnClickListener(null);
    hXicheguanView = null;
    hJiudianView.setOnClickListener(null);
    hJiudianView = null;
    hCanyinView.setOnClickListener(null);
    hCanyinView = null;
    hYuleView.setOnClickListener(null);
    hYuleView = null;
    hShangchengView.setOnClickListener(null);
    hShangchengView = null;
    hChongzhifuwuView.setOnClickListener(null);
    hChongzhifuwuView = null;
    hQitaView.setOnClickListener(null);
    hQitaView = null;
  }
}
