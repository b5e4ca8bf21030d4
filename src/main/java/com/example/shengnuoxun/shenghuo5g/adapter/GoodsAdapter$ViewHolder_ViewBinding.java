/*
 * Ties the three fields of GoodsAdapter.ViewHolder to the views in a row by id. Finding a view
 * fails if the id is missing or the view has the wrong type. unbind clears the fields and can run
 * only once per instance.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ViewHolder target;

  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.goods_name is missing from the row or is not an EditText, so the layout
    // passed to GoodsAdapter must contain all three ids.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", EditText.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.goods_delete, "field 'delete'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsPrice = null;
    target.delete = null;
  }
}
