// Stand-in for AMap's CameraUpdate: a move of the camera, to a point and/or by a zoom step.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    /** The new centre, or null to keep it. */
    final LatLng target;
    /** The new zoom level, or NaN to keep it. */
    final float zoom;
    /** Added to the zoom level. */
    final float zoomBy;

    /** A box to fit in the view, with this padding in pixels, or null. */
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, float zoomBy) {
        this(target, zoom, zoomBy, null, 0);
    }

    CameraUpdate(LatLng target, float zoom, float zoomBy, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.bounds = bounds;
        this.padding = padding;
    }
}
