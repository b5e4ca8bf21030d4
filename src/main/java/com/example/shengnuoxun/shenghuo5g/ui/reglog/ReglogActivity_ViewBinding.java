/*
 * Fills ReglogActivity's three view fields from its layout and nulls them again on unbind; unbind
 * works only once per binding.
 */
package com.example.shengnuoxun.shenghuo5g.ui.reglog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.google.android.material.tabs.TabLayout;

public class ReglogActivity_ViewBinding implements Unbinder {
  private ReglogActivity target;

  @UiThread
  public ReglogActivity_ViewBinding(ReglogActivity target) {
    // The one-argument form searches the activity's whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReglogActivity_ViewBinding(ReglogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, if the id is absent or the
    // view has another type.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.anniu = Utils.findRequiredViewAsType(source, R.id.anniu, "field 'anniu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReglogActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.viewPage = null;
    target.anniu = null;
  }
}
