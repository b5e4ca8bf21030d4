/*
 * Connects UpdateAddressActivity to its layout. It fills the activity's five bound view fields and
 * sends clicks on the region text, the back button and the submit button to onViewClicked. unbind
 * reverses this work and may run only once.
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

public class UpdateAddressActivity_ViewBinding implements Unbinder {
  private UpdateAddressActivity target;

  private View dzDqView;

  private View backView;

  private View submitView;

  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateAddressActivity_ViewBinding(final UpdateAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once if the view is missing or of another type. The quoted text names the field in
    // the error message.
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", Switch.class);
    target.dzName = Utils.findRequiredViewAsType(source, R.id.dz_name, "field 'dzName'", EditText.class);
    target.dzNumber = Utils.findRequiredViewAsType(source, R.id.dz_number, "field 'dzNumber'", EditText.class);
    // The dz_dq view is both a field and a click target, so one lookup serves both: castView types
    // it, and a listener is attached to it.
    view = Utils.findRequiredView(source, R.id.dz_dq, "field 'dzDq' and method 'onViewClicked'");
    target.dzDq = Utils.castView(view, R.id.dz_dq, "field 'dzDq'", TextView.class);
    dzDqView = view;
    // The butterknife debouncing listener drops repeated clicks that come in close together before
    // passing one on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dzXi = Utils.findRequiredViewAsType(source, R.id.dz_xi, "field 'dzXi'", EditText.class);
    // tv_back and tjiao are used only for clicks, so they are kept here to be cleared in unbind
    // and are not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjiao, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAddressActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchBtn = null;
    target.dzName = null;
    target.dzNumber = null;
    target.dzDq = null;
    target.dzXi = null;

    // Removes each click listener so that the views stop calling into the activity.
    dzDqView.setOnClickListener(null);
    dzDqView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
