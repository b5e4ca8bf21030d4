/*
 * Wires MyFragment to its inflated layout. The constructor finds twelve views by id in the source
 * tree and stores them in the fragment's fields. It also attaches a click listener to thirteen
 * views, and every one forwards to the single target.onViewClicked(View), which must branch on the
 * clicked view's id. Each clicked view is also kept in a field of this binding, because unbind
 * later has to detach those listeners and null the fragment fields. A second call to unbind
 * throws.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.myfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as cleared and makes a repeated unbind
   * fail.
   */
  private MyFragment target;

  /**
   * There is one such field per clicked view, down to view_dlr_lin. They exist so unbind can
   * remove the listeners, since ten of these views are not fields of the fragment at all.
   */
  private View view_img_head_portrait;

  private View view_my_hf;

  private View view_my_yf;

  private View view_my_sf;

  private View view_my_df;

  private View view_myorder;

  private View view_hhr;

  private View view_myaddress;

  private View view_my_jj;

  private View view_fx;

  private View view_my_td;

  private View view_settings;

  private View view_dlr_lin;

  /**
   * source must be the root of the fragment's inflated layout. Every lookup below is required, so
   * an id missing from it, or a view of the wrong class, stops binding with an exception whose
   * message carries the quoted description.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // This local is reused for each clicked view, so the same reference can be cast into a
    // fragment field and also kept for unbind.
    View view;
    // The head image is both a field and a click source. It is looked up once with
    // findRequiredView and then cast, rather than fetched again with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait' and method 'onViewClicked'");
    target.imgHeadPortrait = Utils.castView(view, R.id.img_head_portrait, "field 'imgHeadPortrait'", HeadImageView.class);
    view_img_head_portrait = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run, so a fast double tap reaches onViewClicked once. The anonymous listener captures
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These nine views are fields only and get no listener, so nothing about them needs keeping
    // for unbind.
    target.telNum = Utils.findRequiredViewAsType(source, R.id.tel_num, "field 'telNum'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.ckLin = Utils.findRequiredViewAsType(source, R.id.ck_lin, "field 'ckLin'", LinearLayout.class);
    target.vipLin = Utils.findRequiredViewAsType(source, R.id.vip_lin, "field 'vipLin'", LinearLayout.class);
    target.dlLin = Utils.findRequiredViewAsType(source, R.id.dl_lin, "field 'dlLin'", LinearLayout.class);
    target.dlImg = Utils.findRequiredViewAsType(source, R.id.dl_img, "field 'dlImg'", ImageView.class);
    target.dlTxt = Utils.findRequiredViewAsType(source, R.id.dl_txt, "field 'dlTxt'", TextView.class);
    target.daliView = Utils.findRequiredViewAsType(source, R.id.dali_view, "field 'daliView'", View.class);
    view = Utils.findRequiredView(source, R.id.hhr, "field 'hhr' and method 'onViewClicked'");
    target.hhr = Utils.castView(view, R.id.hhr, "field 'hhr'", LinearLayout.class);
    view_hhr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlr_lin, "field 'dlrLin' and method 'onViewClicked'");
    target.dlrLin = Utils.castView(view, R.id.dlr_lin, "field 'dlrLin'", LinearLayout.class);
    view_dlr_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click sources only. The fragment gets no field for them, and the
    // binding field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.my_hf, "method 'onViewClicked'");
    view_my_hf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yf, "method 'onViewClicked'");
    view_my_yf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sf, "method 'onViewClicked'");
    view_my_sf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_df, "method 'onViewClicked'");
    view_my_df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.my_jj, "method 'onViewClicked'");
    view_my_jj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx, "method 'onViewClicked'");
    view_fx = view;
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
    view = Utils.findRequiredView(source, R.id.settings, "method 'onViewClicked'");
    view_settings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fragment's fields can still be
    // reached below while any second unbind call already fails the null check.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the twelve fragment fields stops the fragment from holding views of a layout that is
    // being torn down.
    target.imgHeadPortrait = null;
    target.telNum = null;
    target.tel = null;
    target.titleBar = null;
    target.ckLin = null;
    target.vipLin = null;
    target.dlLin = null;
    target.dlImg = null;
    target.dlTxt = null;
    target.daliView = null;
    target.hhr = null;
    target.dlrLin = null;
    // Removing each listener breaks the link from the view to its anonymous listener, and through
    // it to the fragment. All thirteen kept views are handled here.
    view_img_head_portrait.setOnClickListener(null);
    view_img_head_portrait = null;
    view_my_hf.setOnClickListener(null);
    view_my_hf = null;
    view_my_yf.setOnClickListener(null);
    view_my_yf = null;
    view_my_sf.setOnClickListener(null);
    view_my_sf = null;
    view_my_df.setOnClickListener(null);
    view_my_df = null;
    view_myorder.setOnClickListener(null);
    view_myorder = null;
    view_hhr.setOnClickListener(null);
    view_hhr = null;
    view_myaddress.setOnClickListener(null);
    view_myaddress = null;
    view_my_jj.setOnClickListener(null);
    view_my_jj = null;
    view_fx.setOnClickListener(null);
    view_fx = null;
    view_my_td.setOnClickListener(null);
    view_my_td = null;
    view_settings.setOnClickListener(null);
    view_settings = null;
    view_dlr_lin.setOnClickListener(null);
    view_dlr_lin = null;
  }
}
