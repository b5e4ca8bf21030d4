// Stand-in for AMap's UiSettings: the gestures and buttons the map would offer.
package com.amap.api.maps;

public class UiSettings {
    boolean rotateGestures = true;
    boolean myLocationButton;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
