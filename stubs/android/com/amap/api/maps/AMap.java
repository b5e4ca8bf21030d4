// Stand-in for AMap's map controller: draws nothing, records what it is asked to draw (markers, lines, camera, my location).
package com.amap.api.maps;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final List<Polyline> polylines = new ArrayList<>();
    private OnMyLocationChangeListener myLocationChangeListener;
    /** The map's own locating, used when no LocationSource is set. */
    private AMapLocationClient locationClient;
    private int textZIndex;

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

    AMap(MapView view) {
        this.view = view;
    }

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
        if (update.bounds != null) {
            target = new LatLng((update.bounds.southwest.latitude + update.bounds.northeast.latitude) / 2,
                    (update.bounds.southwest.longitude + update.bounds.northeast.longitude) / 2);
            // The fit treats a degree of latitude like one of longitude, while the SDK's Mercator
            // map stretches latitude; for example, a 1.40625-degree span in 512 pixels gives
            // log2(184320 / 360) = 9.
            double span = Math.max(update.bounds.northeast.latitude - update.bounds.southwest.latitude,
                    update.bounds.northeast.longitude - update.bounds.southwest.longitude);
            int pixels = Math.min(view.getWidth(), view.getHeight()) - 2 * update.padding;
            if (span > 0 && pixels > 0) {
                zoom = (float) (Math.log(360 * pixels / (256 * span)) / Math.log(2));
            }
        }
        zoom = Math.max(3, Math.min(20, zoom + update.zoomBy));
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps at once and draws nothing, where the SDK animates the camera to the new view over
        // time.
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

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    /**
     * Turning the layer on asks the location source for fixes, or without one the host's location;
     * in locate mode each fix centres the camera.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(this::onFix);
            } else {
                locationSource.deactivate();
            }
        } else if (enabled && locationClient == null) {
            locationClient = new AMapLocationClient(view.getContext());
            locationClient.setLocationListener(fix -> {
                Bundle extras = new Bundle();
                extras.putInt("errorCode", fix.getErrorCode());
                extras.putString("errorInfo", fix.getErrorInfo());
                fix.setExtras(extras);
                onFix(fix);
            });
            // A single fix, while the SDK keeps locating at the interval its style sets.
            locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
            locationClient.startLocation();
        } else if (!enabled && locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private void onFix(Location location) {
        boolean located = !(location instanceof AMapLocation) || ((AMapLocation) location).getErrorCode() == 0;
        if (located) {
            myLocation = location;
            if (myLocationType == LOCATION_TYPE_LOCATE) {
                target = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    public void setMapTextZIndex(int zIndex) {
        textZIndex = zIndex;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes the markers and lines. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /**
     * Every marker added, on screen or not, while the SDK returns only those in view.
     */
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
