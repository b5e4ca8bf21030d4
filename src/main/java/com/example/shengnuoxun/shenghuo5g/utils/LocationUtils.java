package com.example.shengnuoxun.shenghuo5g.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.example.shengnuoxun.shenghuo5g.common.MyApplication;

/**
 * 文件名：LocationUtils
 * Locates the device and keeps the result in SharedPreferences, where registration, banners and
 * merchants read it: province, city, district, lat, lng.
 */
public class LocationUtils {
    private AMapLocationClient client;

    public void startService() {
        client = new AMapLocationClient(MyApplication.getInstance());
        client.setLocationListener(this::save);
        client.startLocation();
    }

    /** Safe to call when startService never ran. */
    public void stopService() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    private void save(AMapLocation location) {
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            LogUtils.e("定位失败", location.getErrorInfo());
            return;
        }
        MyApplication context = MyApplication.getInstance();
        if (location.getDistrict() != null) {
            SPUtils.put(context, "province", location.getProvince());
            SPUtils.put(context, "city", location.getCity());
            SPUtils.put(context, "district", location.getDistrict());
        }
        SPUtils.put(context, "lat", location.getLatitude());
        SPUtils.put(context, "lng", location.getLongitude());
    }
}
