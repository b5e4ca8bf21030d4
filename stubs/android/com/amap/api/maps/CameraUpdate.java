// Stand-in for AMap's CameraUpdate: a move of the camera, to a point and/or by a zoom step.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    /** The new centre, or null to keep it. */
    final LatLng target;
    /** The new zoom level, or NaN to keep it. */
    final float zoom;
    /** Added to the zoom level. */
    final float zoomBy;

    CameraUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }
}
