/*
 * Binds the views of AddAddressActivity by id and sends clicks on the region field, the back
 * button and the submit button to its single onViewClicked handler. Each required view must
 * already exist in the given source when the constructor runs. unbind undoes every assignment and
 * listener, and can run only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View dzDqView;

  private View tvBackView;

  private View tjiaoView;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", Switch.class);
    target.dzName = Utils.findRequiredViewAsType(source, R.id.dz_name, "field 'dzName'", EditText.class);
    target.dzNumber = Utils.findRequiredViewAsType(source, R.id.dz_number, "field 'dzNumber'", EditText.class);
    // The region field is both stored in dzDq and made clickable, so it gets one lookup and one
    // listener.
    view = Utils.findRequiredView(source, R.id.dz_dq, "field 'dzDq' and method 'onViewClicked'");
    target.dzDq = Utils.castView(view, R.id.dz_dq, "field 'dzDq'", TextView.class);
    dzDqView = view;
    // The debouncing listener ignores further clicks until the accepted one has been posted back,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dzXi = Utils.findRequiredViewAsType(source, R.id.dz_xi, "field 'dzXi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjiao, "method 'onViewClicked'");
    tjiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchBtn = null;
    target.dzName = null;
    target.dzNumber = null;
    target.dzDq = null;
    target.dzXi = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes.
    dzDqView.setOnClickListener(null);
    dzDqView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tjiaoView.setOnClickListener(null);
    tjiaoView = null;
  }
}
