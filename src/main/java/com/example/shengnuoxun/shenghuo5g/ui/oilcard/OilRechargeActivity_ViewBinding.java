/*
 * Connects OilRechargeActivity to its layout. The constructor looks up eleven views by id and
 * stores them in the activity's fields, and attaches click listeners to four more views, all
 * calling onViewClicked. unbind reverses this, clearing the fields and listeners so the views no
 * longer reference the activity.
 */
package com.example.shengnuoxun.shenghuo5g.ui.oilcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.youth.banner.Banner;

public class OilRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OilRechargeActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View viewIvLoginBack;

  private View viewChongzhiInfoBut;

  private View viewZhanghaoBut;

  private View viewButSure;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set.
   */
  public OilRechargeActivity_ViewBinding(OilRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilRechargeActivity_ViewBinding(final OilRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", Spinner.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", Spinner.class);
    target.orderlist = Utils.findRequiredViewAsType(source, R.id.orderlist, "field 'orderlist'", Spinner.class);
    target.oilRec = Utils.findRequiredViewAsType(source, R.id.oil_rec, "field 'oilRec'", RecyclerView.class);
    target.aliBg = Utils.findRequiredViewAsType(source, R.id.ali_bg, "field 'aliBg'", LinearLayout.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", LinearLayout.class);
    target.wxBg = Utils.findRequiredViewAsType(source, R.id.wx_bg, "field 'wxBg'", LinearLayout.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    viewIvLoginBack = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one is handled, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chongzhi_info_but, "method 'onViewClicked'");
    viewChongzhiInfoBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhanghao_but, "method 'onViewClicked'");
    viewZhanghaoBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_sure, "method 'onViewClicked'");
    viewButSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OilRechargeActivity target = this.target;
    // A second call throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yue = null;
    target.day = null;
    target.banner = null;
    target.type = null;
    target.carType = null;
    target.orderlist = null;
    target.oilRec = null;
    target.aliBg = null;
    target.alipay = null;
    target.wxBg = null;
    target.wx = null;

    // Removing each listener drops the anonymous class, which holds a reference to the activity.
    viewIvLoginBack.setOnClickListener(null);
    viewIvLoginBack = null;
    viewChongzhiInfoBut.setOnClickListener(null);
    viewChongzhiInfoBut = null;
    viewZhanghaoBut.setOnClickListener(null);
    viewZhanghaoBut = null;
    viewButSure.setOnClickListener(null);
    viewButSure = null;
  }
}
