package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * Binds yewu and imgLin; both are required, so a missing id throws when the holder is created.
 */
public class FuwuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FuwuAdapter.ViewHolder target;

  public FuwuAdapter$ViewHolder_ViewBinding(FuwuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.yewu = Utils.findRequiredViewAsType(source, R.id.yewu, "field 'yewu'", ImageView.class);
    target.imgLin = Utils.findRequiredViewAsType(source, R.id.img_lin, "field 'imgLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FuwuAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yewu = null;
    target.imgLin = null;
  }
}
