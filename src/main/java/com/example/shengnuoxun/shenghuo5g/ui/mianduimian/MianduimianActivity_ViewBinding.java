/*
 * Connects MianduimianActivity to its layout. The constructor looks up the required views in a
 * source view, assigns the three view fields, and routes clicks on tv_back and fukuan to
 * onViewClicked through debounced listeners. unbind undoes all of this and may run once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.mianduimian;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;

public class MianduimianActivity_ViewBinding implements Unbinder {
  private MianduimianActivity target;

  private View tvBackView;

  private View fukuanView;

  public MianduimianActivity_ViewBinding(MianduimianActivity target) {
    // With no source given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MianduimianActivity_ViewBinding(final MianduimianActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type throws; the quoted text names the field in that error.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.imgHeadPortrait = Utils.findRequiredViewAsType(source, R.id.img_head_portrait, "field 'imgHeadPortrait'", HeadImageView.class);
    target.dianname = Utils.findRequiredViewAsType(source, R.id.dianname, "field 'dianname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // The debounced listener drops a repeated click until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fukuan, "method 'onViewClicked'");
    fukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MianduimianActivity target = this.target;
    // A second unbind throws, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.imgHeadPortrait = null;
    target.dianname = null;

    // Removing the listeners means the views no longer hold the activity after unbind.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    fukuanView.setOnClickListener(null);
    fukuanView = null;
  }
}
