/*
 * Connects a ShangjiahuiActivity to its layout. The constructor stores eight views in the
 * activity's fields and routes clicks on iv_login_back, fx_but and fukuan to the activity's
 * onViewClicked. The three click views are kept here so that unbind can remove their listeners.
 * unbind also nulls the activity's fields and may run only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.shangjiahui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;
import com.youth.banner.Banner;

public class ShangjiahuiActivity_ViewBinding implements Unbinder {
  private ShangjiahuiActivity target;

  private View view189, view121, view701;

  public ShangjiahuiActivity_ViewBinding(ShangjiahuiActivity target) {
    // Looks views up in the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShangjiahuiActivity_ViewBinding(final ShangjiahuiActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this lookup throw IllegalStateException,
    // naming the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.shangjiaLogo = Utils.findRequiredViewAsType(source, R.id.shangjia_logo, "field 'shangjiaLogo'", HeadImageView.class);
    target.shgnjiaName = Utils.findRequiredViewAsType(source, R.id.shgnjia_name, "field 'shgnjiaName'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.loc = Utils.findRequiredViewAsType(source, R.id.loc, "field 'loc'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view189 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx_but, "method 'onViewClicked'");
    view121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fukuan, "method 'onViewClicked'");
    view701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShangjiahuiActivity target = this.target;
    // Clearing target before anything else makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.shangjiaLogo = null;
    target.shgnjiaName = null;
    target.shopName = null;
    target.loc = null;
    target.tel = null;
    target.jianjie = null;
    target.webView = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    view189.setOnClickListener(null);
    view189 = null;
    view121.setOnClickListener(null);
    view121 = null;
    view701.setOnClickListener(null);
    view701 = null;
  }
}
