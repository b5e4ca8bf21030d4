// Stand-in for AMap search SDK's RouteSearch (route planning is AMap's server, not had here): a driving route is the straight line from the start through the waypoints to the end.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final List<LatLonPoint> passedBy;

        /**
         * Mode, avoidPolygons and avoidRoad are dropped here, though the SDK plans by them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedBy = passedBy == null ? Collections.emptyList() : passedBy;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.fromAndTo.from);
        points.addAll(query.passedBy);
        points.add(query.fromAndTo.to);
        DriveRouteResult result = new DriveRouteResult(Collections.singletonList(
                new DrivePath(Collections.singletonList(new DriveStep(points)))),
                query.fromAndTo.from, query.fromAndTo.to);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                // Always 1000, the search SDK's success code; no failure is ever reported here.
                listener.onDriveRouteSearched(result, 1000);
            }
        });
    }
}
