// Stand-in for AMap's BitmapDescriptor: names the icon a marker is drawn with.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    /** A drawable resource id, or 0 for the default marker. */
    public final int resId;
    /** The default marker's hue, when resId is 0. */
    public final float hue;

    BitmapDescriptor(int resId, float hue) {
        this.resId = resId;
        this.hue = hue;
    }
}
