/*
 * Finds the HeadImageView, the ImageView and the three TextViews of a
 * ShangjiahuiAdapter.ViewHolder by id in the row view, and clears all five in unbind, which is
 * allowed once.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;

public class ShangjiahuiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and that null is how unbind detects a repeated call.
   */
  private ShangjiahuiAdapter.ViewHolder target;

  public ShangjiahuiAdapter$ViewHolder_ViewBinding(ShangjiahuiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time, with the quoted field name in its message, if source lacks shangja_logo
    // or holds a view there that is not a HeadImageView; the four lines below check their ids the
    // same way.
    target.shangjiaLogo = Utils.findRequiredViewAsType(source, R.id.shangjia_logo, "field 'shangjiaLogo'", HeadImageView.class);
    target.shgnjiaName = Utils.findRequiredViewAsType(source, R.id.shgnjia_name, "field 'shgnjiaName'", TextView.class);
    target.shanjiaImg = Utils.findRequiredViewAsType(source, R.id.shanjia_img, "field 'shanjiaImg'", ImageView.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.renshu = Utils.findRequiredViewAsType(source, R.id.renshu, "field 'renshu'", TextView.class);
  }

  @Override
  public void unbind() {
    ShangjiahuiAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangjiaLogo = null;
    target.shgnjiaName = null;
    target.shanjiaImg = null;
    target.jianjie = null;
    target.renshu = null;
  }
}
