/*
 * Connects DetailActivity's annotated fields and click handler to real views. The constructor
 * looks up four views by id and assigns them to the Activity's fields, then gives six clickable
 * views a debouncing listener that forwards every tap to onViewClicked. unbind reverses all of
 * this: it clears the fields and removes the listeners, and it may run only once.
 */
package com.example.shengnuoxun.shenghuo5g.ui.store.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.youth.banner.Banner;

public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the Activity's fields; set to null by unbind, which marks the
   * bindings as cleared.
   */
  private DetailActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener later.
   */
  private View view7f090154;

  private View view7f090232;

  private View view7f09003a;

  private View view7f090352;

  private View view7f090465;

  private View view7f090044;

  public DetailActivity_ViewBinding(DetailActivity target) {
    // Searches the Activity's window decor view, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Every clickable view is bound in the same way: look it up, keep it, attach a listener
    // calling onViewClicked with the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    view7f090154 = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guige, "method 'onViewClicked'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_shopcart, "method 'onViewClicked'");
    view7f09003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopcart, "method 'onViewClicked'");
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Purchase, "method 'onViewClicked'");
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx_but, "method 'onViewClicked'");
    view7f090044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.title = null;
    target.money = null;
    target.webView = null;

    // Removing the listeners means the views no longer hold the Activity through their click
    // callbacks.
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f09003a.setOnClickListener(null);
    view7f09003a = null;
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    view7f090465.setOnClickListener(null);
    view7f090465 = null;
    view7f090044.setOnClickListener(null);
    view7f090044 = null;
  }
}
