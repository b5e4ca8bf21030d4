/*
 * Binds five views of a Shangjiahui1Adapter.ViewHolder by id in the row view: a HeadImageView, an
 * ImageView and three TextViews. unbind sets them back to null and may be called only once.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;

public class Shangjiahui1Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on that null to detect a repeated call.
   */
  private Shangjiahui1Adapter.ViewHolder target;

  public Shangjiahui1Adapter$ViewHolder_ViewBinding(Shangjiahui1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and type, so a row view without shangjia_logo, or with
    // another view class under that id, fails at bind time rather than at first use.
    target.shangjiaLogo = Utils.findRequiredViewAsType(source, R.id.shangjia_logo, "field 'shangjiaLogo'", HeadImageView.class);
    target.shgnjiaName = Utils.findRequiredViewAsType(source, R.id.shgnjia_name, "field 'shgnjiaName'", TextView.class);
    target.shanjiaImg = Utils.findRequiredViewAsType(source, R.id.shanjia_img, "field 'shanjiaImg'", ImageView.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.renshu = Utils.findRequiredViewAsType(source, R.id.renshu, "field 'renshu'", TextView.class);
  }

  @Override
  public void unbind() {
    Shangjiahui1Adapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangjiaLogo = null;
    target.shgnjiaName = null;
    target.shanjiaImg = null;
    target.jianjie = null;
    target.renshu = null;
  }
}
