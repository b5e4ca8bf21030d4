// Stand-in for AMap's UiSettings: the gestures and buttons the map would offer.
package com.amap.api.maps;

/**
 * Flags are only stored; no control or gesture exists, unlike the SDK's map.
 */
public class UiSettings {
    boolean rotateGestures = true;
    boolean myLocationButton;
    boolean zoomControls = true;
    boolean compass;
    boolean scaleControls;
    boolean tiltGestures = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
