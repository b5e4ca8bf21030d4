/*
 * ButterKnife binding for MyTeamActivity that finds the ExpandableListView, the no-data layout and
 * the back button in the activity's view tree. A back click passes the clicked view to
 * onViewClicked(View), which switches on its id. unbind sets the fields to null and removes the
 * listener, and it can run only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myteam;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0803d2;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout or has the wrong type, this throws an exception that
    // names the field.
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", ExpandableListView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f0803d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because the activity picks its action from that view's id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandablelistview = null;
    target.noData = null;

    view7f0803d2.setOnClickListener(null);
    view7f0803d2 = null;
  }
}
