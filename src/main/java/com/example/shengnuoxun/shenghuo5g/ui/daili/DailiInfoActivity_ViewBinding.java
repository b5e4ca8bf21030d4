/*
 * Connects a DailiInfoActivity to its layout. The constructor looks up seven views by id into the
 * activity's fields and attaches click listeners to two more, both routing to onViewClicked.
 * unbind reverses this by nulling the fields and removing the listeners, and it may run only once
 * per binding.
 */
package com.example.shengnuoxun.shenghuo5g.ui.daili;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class DailiInfoActivity_ViewBinding implements Unbinder {
  private DailiInfoActivity target;

  private View view7f0801ca;

  private View view7f0800df;

  public DailiInfoActivity_ViewBinding(DailiInfoActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DailiInfoActivity_ViewBinding(final DailiInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that message.
    target.dailiImg = Utils.findRequiredViewAsType(source, R.id.daili_img, "field 'dailiImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dq = Utils.findRequiredViewAsType(source, R.id.dq, "field 'dq'", TextView.class);
    target.allSy = Utils.findRequiredViewAsType(source, R.id.all_sy, "field 'allSy'", TextView.class);
    target.weekdaySy = Utils.findRequiredViewAsType(source, R.id.weekday_sy, "field 'weekdaySy'", TextView.class);
    target.weekDayAdd = Utils.findRequiredViewAsType(source, R.id.week_day_add, "field 'weekDayAdd'", TextView.class);
    target.dayAdd = Utils.findRequiredViewAsType(source, R.id.day_add, "field 'dayAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view7f0801ca = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_center, "method 'onViewClicked'");
    view7f0800df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailiInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailiImg = null;
    target.name = null;
    target.dq = null;
    target.allSy = null;
    target.weekdaySy = null;
    target.weekDayAdd = null;
    target.dayAdd = null;

    // The saved views are needed because the listeners were set on them, and they are not among
    // the activity's fields.
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f0800df.setOnClickListener(null);
    view7f0800df = null;
  }
}
