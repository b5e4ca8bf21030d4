/*
 * Sets InfoAllFragment's infoallRecy field from the infoall_recy view in the given layout and
 * clears it again on unbind.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.homefragment.chongzhiinfofragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class InfoAllFragment_ViewBinding implements Unbinder {
  private InfoAllFragment target;

  public InfoAllFragment_ViewBinding(InfoAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no infoall_recy view of type RecyclerView.
    target.infoallRecy = Utils.findRequiredViewAsType(source, R.id.infoall_recy, "field 'infoallRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InfoAllFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoallRecy = null;
  }
}
