// Stand-in for AMap's map controller: draws nothing, records what it is asked to draw (markers, camera, my location).
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    /** The camera starts over Beijing, as the SDK's does. */
    private LatLng target = new LatLng(39.908823, 116.397470);
    private float zoom = 10;
    private OnMapClickListener clickListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private Location myLocation;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        zoom = Math.max(3, Math.min(20, zoom + update.zoomBy));
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** Turning the layer on asks the location source for fixes; in locate mode each fix centres the camera. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(location -> {
                myLocation = location;
                if (myLocationType == LOCATION_TYPE_LOCATE) {
                    target = new LatLng(location.getLatitude(), location.getLongitude());
                }
            });
        } else {
            locationSource.deactivate();
        }
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public LatLng getCameraTarget() {
        return target;
    }

    public float getCameraZoom() {
        return zoom;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    /** A tap at (x, y) of a view w by h pixels: the point there, at 256 pixels per world width at zoom 0. */
    void tap(float x, float y, int w, int h) {
        if (clickListener == null) {
            return;
        }
        double degreesPerPixel = 360 / (256 * Math.pow(2, zoom));
        clickListener.onMapClick(new LatLng(target.latitude - (y - h / 2f) * degreesPerPixel,
                target.longitude + (x - w / 2f) * degreesPerPixel));
    }
}
