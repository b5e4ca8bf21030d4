/*
 * Binds the six views of a XiaoxiInfoAdapter.ViewHolder, looking each up by id in the row view and
 * storing it in the matching holder field, the avatar as a HeadImageView and the rest as
 * TextViews. unbind drops the target and nulls every field, so the holder stops referencing its
 * views; calling it twice throws IllegalStateException.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.HeadImageView;

public class XiaoxiInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XiaoxiInfoAdapter.ViewHolder target;

  @UiThread
  public XiaoxiInfoAdapter$ViewHolder_ViewBinding(XiaoxiInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at once if img_head_portrait is absent or is not a HeadImageView, naming the field in
    // the error message.
    target.imgHeadPortrait = Utils.findRequiredViewAsType(source, R.id.img_head_portrait, "field 'imgHeadPortrait'", HeadImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
  }

  @Override
  public void unbind() {
    XiaoxiInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadPortrait = null;
    target.title = null;
    target.time = null;
    target.money = null;
    target.type = null;
    target.orderNum = null;
  }
}
