/*
 * Binds the views of a HomeFragment1 layout into the fragment's fields and sends taps on twelve
 * views to the fragment's single onViewClicked handler. The constructor looks up each view by
 * resource id under the given root and copies the views the fragment keeps into its fields. It
 * also keeps its own reference to every clickable view, so unbind can detach the listeners again.
 * References are held only between construction and the one allowed call to unbind.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.youth.banner.Banner;

public class HomeFragment1_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private HomeFragment1 target;

  /**
   * Kept only so unbind can remove the click listener; of the twelve clickable views, only
   * my_shops is also stored in a fragment field.
   */
  private View myShopsView;

  private View sousuoImgView;

  private View sousuoButView;

  private View searchGoView;

  private View feePhoneView;

  private View feeOilView;

  private View feeElectricView;

  private View feeWaterView;

  private View jingkaLinView;

  private View dailiLinView;

  private View chuangkeButView;

  private View jieshaoView;

  /**
   * Precondition: source must contain every id looked up below, because the findRequired calls
   * fail with an error on a missing view instead of leaving a field null.
   */
  public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message when the id is missing or the view
    // has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.switcherText = Utils.findRequiredViewAsType(source, R.id.switcher_text, "field 'switcherText'", TextSwitcher.class);
    target.cityXianshi = Utils.findRequiredViewAsType(source, R.id.city_xianshi, "field 'cityXianshi'", TextView.class);
    target.fuwuRecycle = Utils.findRequiredViewAsType(source, R.id.fuwu_recycle, "field 'fuwuRecycle'", RecyclerView.class);
    target.shangchengRecy = Utils.findRequiredViewAsType(source, R.id.shangcheng_recy, "field 'shangchengRecy'", RecyclerView.class);
    target.shopRefresh = Utils.findRequiredViewAsType(source, R.id.shop_refresh, "field 'shopRefresh'", SwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // my_shops is both a field and a click target, so it is found once as a plain View and then
    // cast, which avoids a second lookup.
    view = Utils.findRequiredView(source, R.id.my_shops, "field 'myShops' and method 'onViewClicked'");
    target.myShops = Utils.castView(view, R.id.my_shops, "field 'myShops'", LinearLayout.class);
    myShopsView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click on any
    // bound view is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method with the tapped view, so onViewClicked has to
        // tell them apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Click-only view: no fragment field is assigned, only the listener and the reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.sousuo_img, "method 'onViewClicked'");
    sousuoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo_but, "method 'onViewClicked'");
    sousuoButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_go, "method 'onViewClicked'");
    searchGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_phone, "method 'onViewClicked'");
    feePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_oil, "method 'onViewClicked'");
    feeOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_electric, "method 'onViewClicked'");
    feeElectricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_water, "method 'onViewClicked'");
    feeWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingka_lin, "method 'onViewClicked'");
    jingkaLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daili_lin, "method 'onViewClicked'");
    dailiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuangke_but, "method 'onViewClicked'");
    chuangkeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jieshao, "method 'onViewClicked'");
    jieshaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared right away while the fragment's fields are still
    // reset through it; calling unbind twice throws.
    HomeFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's view fields to null stops it from holding views after the layout is
    // gone.
    target.banner = null;
    target.switcherText = null;
    target.cityXianshi = null;
    target.fuwuRecycle = null;
    target.shangchengRecy = null;
    target.shopRefresh = null;
    target.titleBar = null;
    target.myShops = null;

    // Removing each listener drops the view's reference back to the fragment through the anonymous
    // listener, and the stored view is then released.
    myShopsView.setOnClickListener(null);
    myShopsView = null;
    sousuoImgView.setOnClickListener(null);
    sousuoImgView = null;
    sousuoButView.setOnClickListener(null);
    sousuoButView = null;
    searchGoView.setOnClickListener(null);
    searchGoView = null;
    feePhoneView.setOnClickListener(null);
    feePhoneView = null;
    feeOilView.setOnClickListener(null);
    feeOilView = null;
    feeElectricView.setOnClickListener(null);
    feeElectricView = null;
    feeWaterView.setOnClickListener(null);
    feeWaterView = null;
    jingkaLinView.setOnClickListener(null);
    jingkaLinView = null;
    dailiLinView.setOnClickListener(null);
    dailiLinView = null;
    chuangkeButView.setOnClickListener(null);
    chuangkeButView = null;
    jieshaoView.setOnClickListener(null);
    jieshaoView = null;
  }
}
