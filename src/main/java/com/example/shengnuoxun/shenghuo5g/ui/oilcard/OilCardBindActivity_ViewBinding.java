/*
 * Connects OilCardBindActivity to its layout. The constructor finds each required view under a
 * root view and stores it in the activity's fields. It also gives the three click targets
 * debouncing listeners that all call onViewClicked. unbind undoes this once, clearing the fields
 * and listeners so the views no longer reach the activity.
 */
package com.example.shengnuoxun.shenghuo5g.ui.oilcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class OilCardBindActivity_ViewBinding implements Unbinder {
  private OilCardBindActivity target;

  /**
   * Click targets are kept here only so unbind can remove their listeners.
   */
  private View oilcardClickGetView;

  private View tvBackView;

  private View btnOilcardView;

  public OilCardBindActivity_ViewBinding(OilCardBindActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public OilCardBindActivity_ViewBinding(final OilCardBindActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has another type; the quoted text
    // names the field in that error.
    target.oilcardName = Utils.findRequiredViewAsType(source, R.id.oilcard_name, "field 'oilcardName'", EditText.class);
    target.oilCardIdcard = Utils.findRequiredViewAsType(source, R.id.oil_card_idcard, "field 'oilCardIdcard'", EditText.class);
    target.oilCard = Utils.findRequiredViewAsType(source, R.id.oil_card, "field 'oilCard'", EditText.class);
    target.oilcardEmail = Utils.findRequiredViewAsType(source, R.id.oilcard_email, "field 'oilcardEmail'", EditText.class);
    target.oilcardCode = Utils.findRequiredViewAsType(source, R.id.oilcard_code, "field 'oilcardCode'", EditText.class);
    // This view is both a field and a click target. It is found once as a plain View, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.oilcard_click_get, "field 'oilcardClickGet' and method 'onViewClicked'");
    target.oilcardClickGet = Utils.castView(view, R.id.oilcard_click_get, "field 'oilcardClickGet'", TextView.class);
    oilcardClickGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_oilcard, "method 'onViewClicked'");
    btnOilcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OilCardBindActivity target = this.target;
    // A second call fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oilcardName = null;
    target.oilCardIdcard = null;
    target.oilCard = null;
    target.oilcardEmail = null;
    target.oilcardCode = null;
    target.oilcardClickGet = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    oilcardClickGetView.setOnClickListener(null);
    oilcardClickGetView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnOilcardView.setOnClickListener(null);
    btnOilcardView = null;
  }
}
