/*
 * Looks up six required TextViews by id under a root view and stores them in the activity's
 * fields, then clears those fields on unbind. The constructor must run before the activity reads
 * the fields, and unbind may succeed only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class CheckDoubleActivity_ViewBinding implements Unbinder {
  private CheckDoubleActivity target;

  public CheckDoubleActivity_ViewBinding(CheckDoubleActivity target) {
    // The decor view is the search root, so the activity's layout must already be set, or the
    // required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public CheckDoubleActivity_ViewBinding(CheckDoubleActivity target, View source) {
    this.target = target;

    // The quoted field description is what the failure message names when the id is missing or the
    // view is not a TextView.
    target.jc = Utils.findRequiredViewAsType(source, R.id.jc, "field 'jc'", TextView.class);
    target.jc1 = Utils.findRequiredViewAsType(source, R.id.jc1, "field 'jc1'", TextView.class);
    target.jc3 = Utils.findRequiredViewAsType(source, R.id.jc3, "field 'jc3'", TextView.class);
    target.jc4 = Utils.findRequiredViewAsType(source, R.id.jc4, "field 'jc4'", TextView.class);
    target.jc5 = Utils.findRequiredViewAsType(source, R.id.jc5, "field 'jc5'", TextView.class);
    target.jc6 = Utils.findRequiredViewAsType(source, R.id.jc6, "field 'jc6'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckDoubleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target after reading it makes any second unbind call throw instead of silently
    // repeating.
    this.target = null;

    // Dropping the references stops the activity's fields from pointing at views after unbinding.
    target.jc = null;
    target.jc1 = null;
    target.jc3 = null;
    target.jc4 = null;
    target.jc5 = null;
    target.jc6 = null;
  }
}
