/*
 * Connects CkCenterActivity's ckCount and recycle fields and its back-button click to views in the
 * layout, and undoes that in unbind. The constructor looks each id up under a source view and
 * writes the results into the activity. It keeps the clicked view so unbind can detach the
 * listener later.
 */
package com.example.shengnuoxun.shenghuo5g.ui.daili;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class CkCenterActivity_ViewBinding implements Unbinder {
  private CkCenterActivity target;

  private View view2131231178;

  public CkCenterActivity_ViewBinding(CkCenterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CkCenterActivity_ViewBinding(final CkCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ckCount = Utils.findRequiredViewAsType(source, R.id.ck_count, "field 'ckCount'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener, since the activity holds no field for this
    // view.
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CkCenterActivity target = this.target;
    // A second unbind finds target already null and throws, so each instance can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckCount = null;
    target.recycle = null;

    view2131231178.setOnClickListener(null);
    view2131231178 = null;
  }
}
