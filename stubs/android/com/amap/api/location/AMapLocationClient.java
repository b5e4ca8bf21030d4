// Stand-in for AMap location SDK's AMapLocationClient: the fix is the one the host's LocationManager last reported, its region asked of the app's server.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private volatile boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** One fix (the host reports no updates here, so a continuous client also gets one). */
    public void startLocation() {
        started = true;
        new Thread(() -> {
            AMapLocation fix = locate();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (started && listener != null) {
                    listener.onLocationChanged(fix);
                }
                if (option.onceLocation) {
                    started = false;
                }
            });
        }).start();
    }

    private AMapLocation locate() {
        Location last = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only cached fixes are read, GPS first and then network; nothing asks for a fresh
            // fix, as the SDK's own locating does.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (last == null) {
                    last = manager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        if (last == null) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位结果错误");
        }
        AMapLocation fix = new AMapLocation(last);
        RegeocodeAddress address = new GeocodeSearch(context)
                .getFromLocation(new RegeocodeQuery(new LatLonPoint(last.getLatitude(), last.getLongitude()), 200, GeocodeSearch.AMAP));
        if (address != null) {
            fix.setProvince(address.getProvince());
            fix.setCity(address.getCity());
            fix.setDistrict(address.getDistrict());
        }
        return fix;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setErrorCode(code);
        fix.setErrorInfo(info);
        return fix;
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
