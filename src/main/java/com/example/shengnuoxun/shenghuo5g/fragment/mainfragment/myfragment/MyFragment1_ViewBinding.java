/*
 * Binds the views of a MyFragment1 layout to the fragment. The constructor looks up six views and
 * stores them in the fragment's fields. It also puts a debouncing click listener on thirteen
 * views, and each listener forwards the click to target.onViewClicked. Every view that gets a
 * listener is also kept in a field of its own, so unbind can remove that listener later. unbind is
 * meant to run once after the constructor: it clears the fragment fields and all thirteen
 * listeners, and a second call throws.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;

public class MyFragment1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null value as the sign that the bindings are
   * already cleared.
   */
  private MyFragment1 target;

  /**
   * Each view7f... field keeps a view that received a click listener, so unbind can detach it
   * without searching the layout again.
   */
  private View view7f0801aa;

  private View view7f08031f;

  private View view7f08023c;

  private View view7f08023f;

  private View view7f080243;

  private View view7f08023a;

  private View view7f080244;

  private View view7f0800fb;

  private View view7f0800fa;

  private View view7f080102;

  private View view7f080452;

  private View view7f08038f;

  private View view7f080177;

  /**
   * source is the root that is searched; each findRequired... call throws if the id is missing or
   * has the wrong type, and the description string names the field or method in that error.
   */
  public MyFragment1_ViewBinding(final MyFragment1 target, View source) {
    this.target = target;

    View view;
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    // img_head_portrait is both a field and a click target, so it is found once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait' and method 'onViewClicked'");
    target.imgHeadPortrait = Utils.castView(view, R.id.img_head_portrait, "field 'imgHeadPortrait'", HeadImageView.class);
    view7f0801aa = view;
    // DebouncingOnClickListener drops clicks that come right after another one, so a quick double
    // tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, so the fragment must tell the views apart
        // by their id.
        target.onViewClicked(p0);
      }
    });
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", TextView.class);
    target.dengji = Utils.findRequiredViewAsType(source, R.id.dengji, "field 'dengji'", LinearLayout.class);
    target.dengji1 = Utils.findRequiredViewAsType(source, R.id.dengji1, "field 'dengji1'", LinearLayout.class);
    target.dengji2 = Utils.findRequiredViewAsType(source, R.id.dengji2, "field 'dengji2'", LinearLayout.class);
    // From here on, views only get a click listener; none of them is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.settings, "method 'onViewClicked'");
    view7f08031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_hf, "method 'onViewClicked'");
    view7f08023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sf, "method 'onViewClicked'");
    view7f08023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yf, "method 'onViewClicked'");
    view7f080243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_df, "method 'onViewClicked'");
    view7f08023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myaddress, "method 'onViewClicked'");
    view7f080244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifukuan, "method 'onViewClicked'");
    view7f0800fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifahuo, "method 'onViewClicked'");
    view7f0800fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishouhuo, "method 'onViewClicked'");
    view7f080102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiwancheng, "method 'onViewClicked'");
    view7f080452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tehui, "method 'onViewClicked'");
    view7f08038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gouwushop, "method 'onViewClicked'");
    view7f080177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the lines below can still
    // reach the fragment.
    MyFragment1 target = this.target;
    // A second unbind finds target already null and fails here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment drop its view references once its view is destroyed.
    target.tel = null;
    target.imgHeadPortrait = null;
    target.telNum = null;
    target.dengji = null;
    target.dengji1 = null;
    target.dengji2 = null;

    // Each anonymous listener holds the final target, so removing it stops the views from keeping
    // the fragment alive.
    view7f0801aa.setOnClickListener(null);
    view7f0801aa = null;
    view7f08031f.setOnClickListener(null);
    view7f08031f = null;
    view7f08023c.setOnClickListener(null);
    view7f08023c = null;
    view7f08023f.setOnClickListener(null);
    view7f08023f = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
    view7f08023a.setOnClickListener(null);
    view7f08023a = null;
    view7f080244.setOnClickListener(null);
    view7f080244 = null;
    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
    view7f0800fa.setOnClickListener(null);
    view7f0800fa = null;
    view7f080102.setOnClickListener(null);
    view7f080102 = null;
    view7f080452.setOnClickListener(null);
    view7f080452 = null;
    view7f08038f.setOnClickListener(null);
    view7f08038f = null;
    view7f080177.setOnClickListener(null);
    view7f080177 = null;
  }
}
