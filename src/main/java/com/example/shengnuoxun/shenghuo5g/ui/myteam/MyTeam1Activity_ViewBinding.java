/*
 * ButterKnife binding for MyTeam1Activity that finds the RecyclerView and the back button in the
 * activity's view tree. It routes back clicks to onViewClicked, and unbind undoes both.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myteam;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class MyTeam1Activity_ViewBinding implements Unbinder {
  private MyTeam1Activity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view7f0803d2;

  public MyTeam1Activity_ViewBinding(MyTeam1Activity target) {
    // Searches the whole window from its decor view, so both ids must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeam1Activity_ViewBinding(final MyTeam1Activity target, View source) {
    this.target = target;

    View view;
    target.teamRyc = Utils.findRequiredViewAsType(source, R.id.team_ryc, "field 'teamRyc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f0803d2 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives while the first is
    // still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyTeam1Activity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamRyc = null;

    view7f0803d2.setOnClickListener(null);
    view7f0803d2 = null;
  }
}
