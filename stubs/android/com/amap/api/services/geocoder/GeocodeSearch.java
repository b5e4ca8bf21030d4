// Stand-in for AMap search SDK's GeocodeSearch: reverse geocoding asked of the app's server (v3/geocode/regeo), not AMap's.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.shengnuoxun.shenghuo5g.common.Constants;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    /** The result codes of the search SDK: success, and a failed network request. */
    public static final int CODE_OK = 1000;
    public static final int CODE_NETWORK_ERROR = 1802;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Asks on a background thread; the answer comes to the listener on the main thread. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Thread(() -> {
            RegeocodeAddress address = getFromLocation(query);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(address == null ? null : new RegeocodeResult(query, address),
                            address == null ? CODE_NETWORK_ERROR : CODE_OK);
                }
            });
        }).start();
    }

    /** The address at the point, or null when the server can't be asked. Blocks: not on the main thread. */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        try {
            URL url = new URL(Constants.BASE_URL + "v3/geocode/regeo?location=" + query.point.getLongitude() + ","
                    + query.point.getLatitude() + "&radius=" + query.radius);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (reply.getInt("code") != 200) {
                    return null;
                }
                JSONObject content = reply.getJSONObject("content");
                return new RegeocodeAddress(content.getString("formatted_address"), content.getString("province"),
                        content.getString("city"), content.getString("district"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
