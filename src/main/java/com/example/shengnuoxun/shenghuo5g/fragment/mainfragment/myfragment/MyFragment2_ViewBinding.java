/*
 * Wires MyFragment2's profile layout to the fragment. The constructor looks up each required view
 * in the source view and stores the five views the fragment keeps as fields. It also sets a click
 * listener on nineteen views, each forwarding the click to the fragment. unbind reverses this,
 * clearing those fields and listeners so the views no longer refer to the fragment. The
 * constructor needs the inflated layout, and unbind works once per binding; a second call throws.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;

public class MyFragment2_ViewBinding implements Unbinder {
  /**
   * target is set in the constructor and nulled by unbind, and that null is what marks this
   * binding as cleared.
   */
  private MyFragment2 target;

  /**
   * Each view_ field keeps one clickable view so unbind can remove its listener later. Views that
   * are only fields on the fragment need no such field.
   */
  private View view_img_head_portrait;

  private View view_myorder;

  private View view_myaddress;

  private View view_daili_sq;

  private View view_gouwushop;

  private View view_daifukuan;

  private View view_daifahuo;

  private View view_daishouhuo;

  private View view_yiwancheng;

  private View view_settings;

  private View view_my_td;

  private View view_my_jj;

  private View view_ck_sq;

  private View view_kefu_but;

  private View view_wenti;

  private View view_new_but;

  private View view_ad_but;

  private View view_about_my;

  private View view_share_gif;

  /**
   * source is the root of the inflated layout. Every lookup below throws IllegalStateException
   * naming the field or method if its id is missing, so a layout change that drops one of these
   * ids fails here at bind time.
   */
  public MyFragment2_ViewBinding(final MyFragment2 target, View source) {
    this.target = target;

    View view;
    // daili_sq is both a field and a click target, so it is found once, cast to LinearLayout,
    // stored, and then given a listener.
    view = Utils.findRequiredView(source, R.id.daili_sq, "field 'dailiSq' and method 'onViewClicked'");
    // castView throws if the view under this id is not a LinearLayout, so a type change in the
    // layout must be matched in the fragment field.
    target.dailiSq = Utils.castView(view, R.id.daili_sq, "field 'dailiSq'", LinearLayout.class);
    view_daili_sq = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment receives the clicked view, so its one handler serves all these buttons and
        // must branch on the view it is given.
        target.onViewClicked(p0);
      }
    });
    // gif_img is only read into a field, so it gets no listener and no view_ field.
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.gif_img, "field 'gifImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait' and method 'onViewClicked'");
    // The field's type is HeadImageView, and any other view type under this id makes this cast
    // throw.
    target.imgHeadPortrait = Utils.castView(view, R.id.img_head_portrait, "field 'imgHeadPortrait'", HeadImageView.class);
    view_img_head_portrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tel and tel_num are plain TextView fields with no click handling.
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", TextView.class);
    // From here on the views are click targets only: the fragment holds no field for them, and
    // each reference lives only in the matching view_ field.
    view = Utils.findRequiredView(source, R.id.myorder, "method 'onViewClicked'");
    view_myorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myaddress, "method 'onViewClicked'");
    view_myaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gouwushop, "method 'onViewClicked'");
    view_gouwushop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifukuan, "method 'onViewClicked'");
    view_daifukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifahuo, "method 'onViewClicked'");
    view_daifahuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishouhuo, "method 'onViewClicked'");
    view_daishouhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiwancheng, "method 'onViewClicked'");
    view_yiwancheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "method 'onViewClicked'");
    view_settings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_td, "method 'onViewClicked'");
    view_my_td = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_jj, "method 'onViewClicked'");
    view_my_jj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_sq, "method 'onViewClicked'");
    view_ck_sq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_but, "method 'onViewClicked'");
    view_kefu_but = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenti, "method 'onViewClicked'");
    view_wenti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_but, "method 'onViewClicked'");
    view_new_but = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_but, "method 'onViewClicked'");
    view_ad_but = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_my, "method 'onViewClicked'");
    view_about_my = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // share_gif is the only view whose listener calls onViewClicked() with no argument. That call
    // is a separate method of the fragment from the one taking a View.
    view = Utils.findRequiredView(source, R.id.share_gif, "method 'onViewClicked'");
    view_share_gif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * unbind must run once, when the fragment's views are no longer used; a second call finds target
   * already null and throws.
   */
  @Override
  public void unbind() {
    MyFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, and that is what makes a repeated unbind
    // throw.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old layout, so fragment code
    // that touches them after this gets null.
    target.dailiSq = null;
    target.gifImg = null;
    target.imgHeadPortrait = null;
    target.tel = null;
    target.telNum = null;
    // Each listener is removed before its view reference is dropped, because the listener holds
    // the fragment; otherwise a view that outlives this binding could still call into it.
    view_img_head_portrait.setOnClickListener(null);
    view_img_head_portrait = null;
    view_myorder.setOnClickListener(null);
    view_myorder = null;
    view_myaddress.setOnClickListener(null);
    view_myaddress = null;
    view_daili_sq.setOnClickListener(null);
    view_daili_sq = null;
    view_gouwushop.setOnClickListener(null);
    view_gouwushop = null;
    view_daifukuan.setOnClickListener(null);
    view_daifukuan = null;
    view_daifahuo.setOnClickListener(null);
    view_daifahuo = null;
    view_daishouhuo.setOnClickListener(null);
    view_daishouhuo = null;
    view_yiwancheng.setOnClickListener(null);
    view_yiwancheng = null;
    view_settings.setOnClickListener(null);
    view_settings = null;
    view_my_td.setOnClickListener(null);
    view_my_td = null;
    view_my_jj.setOnClickListener(null);
    view_my_jj = null;
    view_ck_sq.setOnClickListener(null);
    view_ck_sq = null;
    view_kefu_but.setOnClickListener(null);
    view_kefu_but = null;
    view_wenti.setOnClickListener(null);
    view_wenti = null;
    view_new_but.setOnClickListener(null);
    view_new_but = null;
    view_ad_but.setOnClickListener(null);
    view_ad_but = null;
    view_about_my.setOnClickListener(null);
    view_about_my = null;
    view_share_gif.setOnClickListener(null);
    view_share_gif = null;
  }
}
