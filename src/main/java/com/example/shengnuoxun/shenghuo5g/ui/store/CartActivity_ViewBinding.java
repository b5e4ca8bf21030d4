/*
 * Finds the cart RecyclerView by id, in the given view or the window's decor view, and stores it
 * in CartActivity.cartRecy; unbind clears it and throws if it was already called.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    target.cartRecy = Utils.findRequiredViewAsType(source, R.id.cart_recy, "field 'cartRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // The nulled target marks the binding as spent, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartRecy = null;
  }
}
