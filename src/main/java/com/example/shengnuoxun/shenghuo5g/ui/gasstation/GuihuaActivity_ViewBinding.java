/*
 * Binds GuihuaActivity's mapView from route_map and clears it on unbind. No click listeners are
 * set, so no other views are kept.
 */
package com.example.shengnuoxun.shenghuo5g.ui.gasstation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.shengnuoxun.shenghuo5g.R;

public class GuihuaActivity_ViewBinding implements Unbinder {
  private GuihuaActivity target;

  public GuihuaActivity_ViewBinding(GuihuaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuihuaActivity_ViewBinding(GuihuaActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when route_map is missing or is not an AMap MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    GuihuaActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
