/*
 * Binds ElectricFeeActivity's views to its fields and click handling in one pass over a root view.
 * Nineteen activity fields receive typed view references. Ten views get a debounced listener that
 * forwards to the activity's one onViewClicked, which must therefore branch on the clicked view.
 * Five of those clickable views are also activity fields, and the other five are held only here.
 * unbind, allowed once, nulls the nineteen fields, detaches the ten listeners and drops this
 * class's own references.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi.feeelectric;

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

public class ElectricFeeActivity_ViewBinding implements Unbinder {
  private ElectricFeeActivity target;

  /**
   * This and the nine View fields after it exist only so unbind can detach listeners. They are set
   * in the constructor and cleared by unbind.
   */
  private View chongzhiInfoButView;

  private View money1View;

  private View money2View;

  private View money3View;

  private View money4View;

  private View ivLoginBackView;

  private View zhanghaoButView;

  private View alipayView;

  private View wxView;

  private View butSureView;

  /**
   * The decor view is the lookup root, so setContentView must already have run.
   */
  public ElectricFeeActivity_ViewBinding(ElectricFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricFeeActivity_ViewBinding(final ElectricFeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The description string only
    // names the binding in that error message.
    view = Utils.findRequiredView(source, R.id.chongzhi_info_but, "field 'chongzhiInfoBut' and method 'onViewClicked'");
    // castView checks the same view against TextView and throws on a mismatch. A layout change to
    // this widget's type fails at bind time instead of at first use.
    target.chongzhiInfoBut = Utils.castView(view, R.id.chongzhi_info_but, "field 'chongzhiInfoBut'", TextView.class);
    chongzhiInfoButView = view;
    // The debouncing listener shares one enabled flag with every other such listener and
    // re-enables it on the next main-thread post. A second tap on this or any other bound view
    // before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", Spinner.class);
    target.money1Txt = Utils.findRequiredViewAsType(source, R.id.money_1_txt, "field 'money1Txt'", TextView.class);
    // Each of the four money rows follows one pattern. The amount text is bound as its own field,
    // then the containing LinearLayout is bound both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.money_1, "field 'money1' and method 'onViewClicked'");
    target.money1 = Utils.castView(view, R.id.money_1, "field 'money1'", LinearLayout.class);
    money1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.money2Txt = Utils.findRequiredViewAsType(source, R.id.money_2_txt, "field 'money2Txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_2, "field 'money2' and method 'onViewClicked'");
    target.money2 = Utils.castView(view, R.id.money_2, "field 'money2'", LinearLayout.class);
    money2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.money3Txt = Utils.findRequiredViewAsType(source, R.id.money_3_txt, "field 'money3Txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_3, "field 'money3' and method 'onViewClicked'");
    target.money3 = Utils.castView(view, R.id.money_3, "field 'money3'", LinearLayout.class);
    money3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.money4Txt = Utils.findRequiredViewAsType(source, R.id.money_4_txt, "field 'money4Txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money4, "field 'money4' and method 'onViewClicked'");
    target.money4 = Utils.castView(view, R.id.money4, "field 'money4'", LinearLayout.class);
    money4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields with no click handling: only the lookup and the type check happen for these.
    target.aliBg = Utils.findRequiredViewAsType(source, R.id.ali_bg, "field 'aliBg'", LinearLayout.class);
    target.wxBg = Utils.findRequiredViewAsType(source, R.id.wx_bg, "field 'wxBg'", LinearLayout.class);
    target.orderlist = Utils.findRequiredViewAsType(source, R.id.orderlist, "field 'orderlist'", Spinner.class);
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.eleRey = Utils.findRequiredViewAsType(source, R.id.ele_rey, "field 'eleRey'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.chongzhiMoney = Utils.findRequiredViewAsType(source, R.id.chongzhi_money, "field 'chongzhiMoney'", TextView.class);
    // From here on the views are click targets only. The activity gets no field for them, so this
    // class holds the only references used to clear them.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    ivLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhanghao_but, "method 'onViewClicked'");
    zhanghaoButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay, "method 'onViewClicked'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'onViewClicked'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_sure, "method 'onViewClicked'");
    butSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricFeeActivity target = this.target;
    // Fails on a repeated unbind, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point activity code that reads these fields sees null, so any late callbacks that
    // touch them must check for it.
    target.chongzhiInfoBut = null;
    target.type = null;
    target.money1Txt = null;
    target.money1 = null;
    target.money2Txt = null;
    target.money2 = null;
    target.money3Txt = null;
    target.money3 = null;
    target.money4Txt = null;
    target.money4 = null;
    target.aliBg = null;
    target.wxBg = null;
    target.orderlist = null;
    target.yue = null;
    target.day = null;
    target.eleRey = null;
    target.banner = null;
    target.no = null;
    target.chongzhiMoney = null;

    // Listeners are removed before the references are dropped. Each one captures the activity, and
    // leaving it attached would keep the activity reachable through the view.
    chongzhiInfoButView.setOnClickListener(null);
    chongzhiInfoButView = null;
    money1View.setOnClickListener(null);
    money1View = null;
    money2View.setOnClickListener(null);
    money2View = null;
    money3View.setOnClickListener(null);
    money3View = null;
    money4View.setOnClickListener(null);
    money4View = null;
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    zhanghaoButView.setOnClickListener(null);
    zhanghaoButView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    butSureView.setOnClickListener(null);
    butSureView = null;
  }
}
