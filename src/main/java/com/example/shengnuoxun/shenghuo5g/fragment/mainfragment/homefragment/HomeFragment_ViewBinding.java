/*
 * Wires the home fragment's layout to the HomeFragment instance. The constructor looks up five
 * views by id into the fragment's fields and attaches a debounced click listener to eighteen more,
 * all routed to target.onViewClicked. The listener views are kept in this object's fields so
 * unbind can detach them. unbind must be called at most once, and afterwards the fragment's bound
 * fields are null.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private HomeFragment target;

  /**
   * Each of these eighteen fields keeps one clicked view only so that unbind can clear its
   * listener; the fragment itself gets no field for them.
   */
  private View sousuoImgView;
  private View sousuoButView;
  private View searchGoView;
  private View feePhoneView;
  private View feeOilView;
  private View feeElectricView;
  private View feeWaterView;
  private View qichebaoyangView;
  private View youhuichexianView;
  private View youzhandaohangView;
  private View youhuixicheView;
  private View qicheshangchengView;
  private View chaxunweizhangView;
  private View hezuoshangjiaView;
  private View tuangoushangchengView;
  private View dailiButView;
  private View chuangkeButView;
  private View fenxiangButView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the string names the field in that message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.switcherText = Utils.findRequiredViewAsType(source, R.id.switcher_text, "field 'switcherText'", TextSwitcher.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", LinearLayout.class);
    target.jc = Utils.findRequiredViewAsType(source, R.id.jc, "field 'jc'", ImageView.class);
    target.cityXianshi = Utils.findRequiredViewAsType(source, R.id.city_xianshi, "field 'cityXianshi'", TextView.class);
    // One local is reused for each lookup below; the pattern is to find the view, store it in its
    // field, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.sousuo_img, "method 'onViewClicked'");
    sousuoImgView = view;
    // DebouncingOnClickListener drops a click on any debounced view that comes before the previous
    // click's re-enable has been posted back and run on the main thread; otherwise it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so one handler serves all eighteen sources and can tell
        // them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo_but, "method 'onViewClicked'");
    sousuoButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // search_go shares the same handler as sousuo_img and sousuo_but rather than having a method
    // of its own.
    view = Utils.findRequiredView(source, R.id.search_go, "method 'onViewClicked'");
    searchGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fee_phone, fee_oil, fee_electric and fee_water entries follow the same pattern; each
    // lookup fails fast if the layout no longer has its id.
    view = Utils.findRequiredView(source, R.id.fee_phone, "method 'onViewClicked'");
    feePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_oil, "method 'onViewClicked'");
    feeOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_electric, "method 'onViewClicked'");
    feeElectricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fee_water, "method 'onViewClicked'");
    feeWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next seven ids, qichebaoyang through tuangoushangcheng, are bound identically; adding
    // one means a new field, a block here and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.qichebaoyang, "method 'onViewClicked'");
    qichebaoyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.youhuichexian, "method 'onViewClicked'");
    youhuichexianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.youzhandaohang, "method 'onViewClicked'");
    youzhandaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.youhuixiche, "method 'onViewClicked'");
    youhuixicheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qicheshangcheng, "method 'onViewClicked'");
    qicheshangchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chaxunweizhang, "method 'onViewClicked'");
    chaxunweizhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hezuoshangjia, "method 'onViewClicked'");
    hezuoshangjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuangoushangcheng, "method 'onViewClicked'");
    tuangoushangchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three, daili_but, chuangke_but and fenxiang_but, complete the eighteen click
    // sources.
    view = Utils.findRequiredView(source, R.id.daili_but, "method 'onViewClicked'");
    dailiButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuangke_but, "method 'onViewClicked'");
    chuangkeButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang_but, "method 'onViewClicked'");
    fenxiangButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind throw instead of
    // clearing everything twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five looked-up fields are cleared on the fragment; the views that only received
    // listeners were never assigned to it.
    target.banner = null;
    target.switcherText = null;
    target.topImg = null;
    target.jc = null;
    target.cityXianshi = null;

    // Each listener is removed before its field is dropped, so the detached views no longer hold
    // listeners that capture the fragment.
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
    // Clearing runs in the same order as binding; any view field added to the constructor needs
    // its pair of lines here, or its listener stays attached.
    qichebaoyangView.setOnClickListener(null);
    qichebaoyangView = null;
    youhuichexianView.setOnClickListener(null);
    youhuichexianView = null;
    youzhandaohangView.setOnClickListener(null);
    youzhandaohangView = null;
    youhuixicheView.setOnClickListener(null);
    youhuixicheView = null;
    qicheshangchengView.setOnClickListener(null);
    qicheshangchengView = null;
    chaxunweizhangView.setOnClickListener(null);
    chaxunweizhangView = null;
    hezuoshangjiaView.setOnClickListener(null);
    hezuoshangjiaView = null;
    tuangoushangchengView.setOnClickListener(null);
    tuangoushangchengView = null;
    dailiButView.setOnClickListener(null);
    dailiButView = null;
    chuangkeButView.setOnClickListener(null);
    chuangkeButView = null;
    // After these last lines every field of this object is null, so it keeps no reference to the
    // fragment or its views.
    fenxiangButView.setOnClickListener(null);
    fenxiangButView = null;
  }
}
