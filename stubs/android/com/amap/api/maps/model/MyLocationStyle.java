// Stand-in for AMap's MyLocationStyle: how the my-location dot would be drawn.
package com.amap.api.maps.model;

/**
 * AMap only stores a style and reads none of its fields, while the SDK draws and locates by them.
 */
public class MyLocationStyle {
    BitmapDescriptor icon;
    int strokeColor;
    float strokeWidth;
    int radiusFillColor;
    long interval = 1000;
    int myLocationType = 1;
    boolean showMyLocation = true;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle interval(long millis) {
        interval = millis;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
