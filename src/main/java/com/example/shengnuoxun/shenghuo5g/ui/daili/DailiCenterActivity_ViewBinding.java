/*
 * Connects DailiCenterActivity's annotated view fields and three click targets to views in its
 * layout, and disconnects them in unbind. The two-argument constructor resolves every id under a
 * source view and writes the views into the activity's fields. It attaches debouncing listeners
 * that pass the clicked view to onViewClicked, which then switches on the id. The three clickable
 * views are also kept here, because unbind needs them to detach listeners after the activity's
 * references are nulled.
 */
package com.example.shengnuoxun.shenghuo5g.ui.daili;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;

public class DailiCenterActivity_ViewBinding implements Unbinder {
  private DailiCenterActivity target;

  /**
   * Held so unbind can remove the listener; the activity's myCk field points at the same view but
   * is nulled before the listener is removed.
   */
  private View myCkView;

  private View tvBackView;

  private View hhrButView;

  public DailiCenterActivity_ViewBinding(DailiCenterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DailiCenterActivity_ViewBinding(final DailiCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or its view has another type, so a layout
    // missing any of these views fails here rather than later with a null field.
    target.zhedie = Utils.findRequiredViewAsType(source, R.id.zhedie, "field 'zhedie'", LinearLayout.class);
    target.centerCycle = Utils.findRequiredViewAsType(source, R.id.center_cycle, "field 'centerCycle'", RecyclerView.class);
    target.imgHeadPortrait = Utils.findRequiredViewAsType(source, R.id.img_head_portrait, "field 'imgHeadPortrait'", HeadImageView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.gerenJifen = Utils.findRequiredViewAsType(source, R.id.geren_jifen, "field 'gerenJifen'", TextView.class);
    target.tuanduiJifen = Utils.findRequiredViewAsType(source, R.id.tuandui_jifen, "field 'tuanduiJifen'", TextView.class);
    target.leijishouyi = Utils.findRequiredViewAsType(source, R.id.leijishouyi, "field 'leijishouyi'", TextView.class);
    target.benyueshouyi = Utils.findRequiredViewAsType(source, R.id.benyueshouyi, "field 'benyueshouyi'", TextView.class);
    target.benrishouyi = Utils.findRequiredViewAsType(source, R.id.benrishouyi, "field 'benrishouyi'", TextView.class);
    target.teamNum = Utils.findRequiredViewAsType(source, R.id.team_num, "field 'teamNum'", TextView.class);
    target.teamRi = Utils.findRequiredViewAsType(source, R.id.team_ri, "field 'teamRi'", TextView.class);
    target.teamZhou = Utils.findRequiredViewAsType(source, R.id.team_zhou, "field 'teamZhou'", TextView.class);
    target.teamYue = Utils.findRequiredViewAsType(source, R.id.team_yue, "field 'teamYue'", TextView.class);
    target.renwuDay = Utils.findRequiredViewAsType(source, R.id.renwu_day, "field 'renwuDay'", TextView.class);
    target.renwuShiji = Utils.findRequiredViewAsType(source, R.id.renwu_shiji, "field 'renwuShiji'", TextView.class);
    target.vip1 = Utils.findRequiredViewAsType(source, R.id.vip1, "field 'vip1'", LinearLayout.class);
    target.vip2 = Utils.findRequiredViewAsType(source, R.id.vip2, "field 'vip2'", LinearLayout.class);
    target.vip3 = Utils.findRequiredViewAsType(source, R.id.vip3, "field 'vip3'", LinearLayout.class);
    target.vip4 = Utils.findRequiredViewAsType(source, R.id.vip4, "field 'vip4'", LinearLayout.class);
    target.dengji = Utils.findRequiredViewAsType(source, R.id.dengji, "field 'dengji'", ImageView.class);
    target.jinriRenwuss = Utils.findRequiredViewAsType(source, R.id.jinri_renwuss, "field 'jinriRenwuss'", TextView.class);
    target.dengji1 = Utils.findRequiredViewAsType(source, R.id.dengji1, "field 'dengji1'", ImageView.class);
    target.dengji2 = Utils.findRequiredViewAsType(source, R.id.dengji2, "field 'dengji2'", ImageView.class);
    // my_ck is both a field and a click target. It is fetched once as a View, cast to TextView for
    // the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.my_ck, "field 'myCk' and method 'onViewClicked'");
    target.myCk = Utils.castView(view, R.id.my_ck, "field 'myCk'", TextView.class);
    myCkView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled, so a quick double tap forwards only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckShouyiTime = Utils.findRequiredViewAsType(source, R.id.ck_shouyi_time, "field 'ckShouyiTime'", TextView.class);
    target.ckShouyiLin = Utils.findRequiredViewAsType(source, R.id.ck_shouyi_lin, "field 'ckShouyiLin'", LinearLayout.class);
    target.shouyiJieshu = Utils.findRequiredViewAsType(source, R.id.shouyi_jieshu, "field 'shouyiJieshu'", TextView.class);
    // tv_back and hhr_but are click-only, so no activity field is set for them. Each listener
    // passes the clicked view so the shared onViewClicked can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hhr_but, "method 'onViewClicked'");
    hhrButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailiCenterActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; activity code that reads these fields after
    // unbind gets null.
    target.zhedie = null;
    target.centerCycle = null;
    target.imgHeadPortrait = null;
    target.tel = null;
    target.nickName = null;
    target.gerenJifen = null;
    target.tuanduiJifen = null;
    target.leijishouyi = null;
    target.benyueshouyi = null;
    target.benrishouyi = null;
    target.teamNum = null;
    target.teamRi = null;
    target.teamZhou = null;
    target.teamYue = null;
    target.renwuDay = null;
    target.renwuShiji = null;
    target.vip1 = null;
    target.vip2 = null;
    target.vip3 = null;
    target.vip4 = null;
    target.dengji = null;
    target.jinriRenwuss = null;
    target.dengji1 = null;
    target.dengji2 = null;
    target.myCk = null;
    target.ckShouyiTime = null;
    target.ckShouyiLin = null;
    target.shouyiJieshu = null;

    // Detaching the listeners stops the kept views from forwarding clicks to the activity through
    // the captured final target.
    myCkView.setOnClickListener(null);
    myCkView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    hhrButView.setOnClickListener(null);
    hhrButView = null;
  }
}
