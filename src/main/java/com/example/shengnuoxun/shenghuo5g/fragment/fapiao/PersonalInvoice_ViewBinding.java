/*
 * ButterKnife binder for PersonalInvoice. The constructor looks up the two EditText fields and the
 * confirm view in the given root view, assigns them to the fragment, and routes debounced clicks
 * to onViewClicked. unbind reverses each of these steps. The findRequired lookups throw if an id
 * is missing or has the wrong view type, so the layout must contain all three ids.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.fapiao;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class PersonalInvoice_ViewBinding implements Unbinder {
  private PersonalInvoice target;

  private View sureView;

  public PersonalInvoice_ViewBinding(final PersonalInvoice target, View source) {
    this.target = target;

    View view;
    target.taitou = Utils.findRequiredViewAsType(source, R.id.taitou, "field 'taitou'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInvoice target = this.target;
    // target is nulled by the first unbind, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taitou = null;
    target.email = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
