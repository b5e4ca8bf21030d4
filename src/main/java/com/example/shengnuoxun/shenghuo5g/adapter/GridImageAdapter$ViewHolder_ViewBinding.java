/*
 * Ties the image and delete fields of GridImageAdapter.ViewHolder to the ids fiv and iv_del in
 * gv_filter_image. unbind clears them and throws if it is called twice.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class GridImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridImageAdapter.ViewHolder target;

  public GridImageAdapter$ViewHolder_ViewBinding(GridImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the row has no fiv view or that view is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'image'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    GridImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.delete = null;
  }
}
