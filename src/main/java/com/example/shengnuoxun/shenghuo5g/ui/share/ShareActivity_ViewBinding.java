/*
 * Binds ShareActivity's tvShareFileUrl TextView by id and clears it again on unbind. The
 * one-argument constructor searches the window's decor view, so the id can sit anywhere in the
 * activity's layout.
 */
package com.example.shengnuoxun.shenghuo5g.ui.share;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    target.tvShareFileUrl = Utils.findRequiredViewAsType(source, R.id.tv_share_file_url, "field 'tvShareFileUrl'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareFileUrl = null;
  }
}
