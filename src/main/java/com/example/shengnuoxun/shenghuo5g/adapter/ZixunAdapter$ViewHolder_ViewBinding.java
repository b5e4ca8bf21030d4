/*
 * Connects a ZixunAdapter.ViewHolder to the views of its item layout. The constructor looks up
 * each view by id in the given root and stores it in the matching holder field, and unbind later
 * nulls those same fields. unbind may run only once per binding object.
 */
package com.example.shengnuoxun.shenghuo5g.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.utils.RoundedImagView;

public class ZixunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZixunAdapter.ViewHolder target;

  @UiThread
  public ZixunAdapter$ViewHolder_ViewBinding(ZixunAdapter.ViewHolder target, View source) {
    this.target = target;

    target.zixunTitle = Utils.findRequiredViewAsType(source, R.id.zixun_title, "field 'zixunTitle'", TextView.class);
    target.zixunTime = Utils.findRequiredViewAsType(source, R.id.zixun_time, "field 'zixunTime'", TextView.class);
    target.xiaoxiImg = Utils.findRequiredViewAsType(source, R.id.xiaoxi_img, "field 'xiaoxiImg'", RoundedImagView.class);
    target.neirong = Utils.findRequiredViewAsType(source, R.id.neirong, "field 'neirong'", TextView.class);
    target.zixuanItem = Utils.findRequiredViewAsType(source, R.id.zixuan_item, "field 'zixuanItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZixunAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zixunTitle = null;
    target.zixunTime = null;
    target.xiaoxiImg = null;
    target.neirong = null;
    target.zixuanItem = null;
  }
}
