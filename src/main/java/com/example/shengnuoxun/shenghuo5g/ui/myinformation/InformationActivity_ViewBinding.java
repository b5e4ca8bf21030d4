/*
 * Connects InformationActivity's annotated fields and its click handler to the inflated layout.
 * The constructor looks up each required view under the given root and casts it into the
 * activity's fields. The avatar, back, birthday and submit views get a debouncing listener that
 * forwards to onViewClicked, and those four views are kept so unbind can detach them. unbind
 * clears the fields and listeners and may run only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.myinformation;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  private View imgHeadPortraitView;

  private View backView;

  private View chushengDayButView;

  private View submitButView;

  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait' and method 'onViewClicked'");
    target.imgHeadPortrait = Utils.castView(view, R.id.img_head_portrait, "field 'imgHeadPortrait'", HeadImageView.class);
    imgHeadPortraitView = view;
    // Ignores further clicks on any bound view until the main thread re-enables clicking, so a
    // quick double tap on submit is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chushengDayText = Utils.findRequiredViewAsType(source, R.id.chusheng_day_text, "field 'chushengDayText'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", RadioGroup.class);
    target.nikeName = Utils.findRequiredViewAsType(source, R.id.nike_name, "field 'nikeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chusheng_day_but, "method 'onViewClicked'");
    chushengDayButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_but, "method 'onViewClicked'");
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadPortrait = null;
    target.chushengDayText = null;
    target.sex = null;
    target.nikeName = null;

    // Listeners are removed so these views stop holding a reference back to the activity.
    imgHeadPortraitView.setOnClickListener(null);
    imgHeadPortraitView = null;
    backView.setOnClickListener(null);
    backView = null;
    chushengDayButView.setOnClickListener(null);
    chushengDayButView = null;
    submitButView.setOnClickListener(null);
    submitButView = null;
  }
}
