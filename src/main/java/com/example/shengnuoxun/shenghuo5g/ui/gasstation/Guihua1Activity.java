/*
 * Shows an AMap map with the device location dot and draws a driving route between two fixed
 * coordinates. onCreate configures the MapView, its UI controls and the location style, then
 * initSearch sends an asynchronous drive-route query. OnRouteSearchListener receives the result,
 * clears the map, pins the two ends, draws the route as one polyline and fits the camera to it.
 * OnMyLocationChangeListener moves the camera only for the first fix without errors, guarded by
 * isFirstLocation. The lifecycle overrides forward each activity event to the MapView.
 */
package com.example.shengnuoxun.shenghuo5g.ui.gasstation;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.example.shengnuoxun.shenghuo5g.R;

import java.util.ArrayList;
import java.util.List;

public class Guihua1Activity extends AppCompatActivity {
    private MapView mapView;
    private MyLocationStyle myLocationStyle;
    private AMap aMap;
    private RouteSearch mRouteSearch;
    /**
     * Stays true until the first fix reporting errorCode 0; after that, location updates leave the
     * camera where it is.
     */
    private boolean isFirstLocation = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guihua1);
        /**
         * 设置导航地图
         * */
        mapView = findViewById(R.id.map_view);
        // The map view gets the activity's saved state before getMap is called, so a recreated
        // activity restores what onSaveInstanceState stored.
        mapView.onCreate(savedInstanceState);
        // aMap is null whenever a new activity instance runs onCreate, so the map is taken from
        // the view here.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // The starting zoom of 15 lasts until the first-fix move to zoom 17 or the fit to the
        // route bounds, whichever runs later.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.setMapTextZIndex(2);
        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setRotateGesturesEnabled(true);
        mUiSettings.setTiltGesturesEnabled(true);
        mUiSettings.setMyLocationButtonEnabled(true);


        myLocationStyle = new MyLocationStyle(); //初始化定位蓝点样式类
        myLocationStyle.interval(3000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);//定位蓝点展示模式
        myLocationStyle.showMyLocation(true);
        myLocationStyle.radiusFillColor(0x70ffffff);
        myLocationStyle.strokeColor(0xffffffff);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // The listener is registered before setMyLocationEnabled turns locating on.
        aMap.setOnMyLocationChangeListener(new OnMyLocationChangeListener());//设置定位监听
        aMap.setMyLocationEnabled(true);
        // The route query does not wait for a location fix, because both ends are fixed
        // coordinates.
        initSearch();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view write its state into the bundle that onCreate later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private void initSearch() {
        // The search object is kept in a field while the asynchronous query runs.
        mRouteSearch = new RouteSearch(this);//初始化routesearch对象
        mRouteSearch.setRouteSearchListener(new OnRouteSearchListener());//设置监听
        LatLonPoint mStartPoint = new LatLonPoint(30.291779, 120.040998);//起点
        LatLonPoint mEndPoint = new LatLonPoint(30.406169, 120.305117);//终点
        // onDriveRouteSearched places its markers from the same literal coordinates, not from the
        // result, so changing an end here means changing it there too.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        //第一个构造参数表示路径规划的起点和终点，第二个构造参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路 
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        // Returns at once; the result arrives later in OnRouteSearchListener.onDriveRouteSearched.
        mRouteSearch.calculateDriveRouteAsyn(query);//异步路径规划驾车模式查询
    }

    class OnMyLocationChangeListener implements AMap.OnMyLocationChangeListener {

        @Override
        public void onMyLocationChange(Location location) {
            // A null location is ignored, and so is a location whose extras bundle is null.
            if (location == null) {
                return;
            }
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                // A bundle with no errorCode reads as -1 and takes the error branch.
                int errorCode = bundle.getInt("errorCode", -1);
                String errorInfo = bundle.getString("errorInfo");
                if (errorCode == 0) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // Only the first good fix recenters the map, at zoom 17, which replaces the
                    // initial 15.
                    if (isFirstLocation) {
                        isFirstLocation = false;
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17);//17为缩放倍数
                        aMap.moveCamera(cameraUpdate);//移动镜头并缩放
                    }
                    Log.e("Map1", errorInfo);
                } else {
                    Log.e("Map", bundle.get("errorInfo").toString());
                }

            }
        }
    }

    class OnRouteSearchListener implements RouteSearch.OnRouteSearchListener {

        /**
         * Only a driving query is ever sent, so the bus, ride and walk callbacks are left empty.
         */
        @Override
        public void onBusRouteSearched(BusRouteResult arg0, int arg1) {

        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
            // Only errorCode 1000 leads to drawing; any other code leaves the map as it was, with
            // no message.
            if (errorCode == 1000) {
                List<DrivePath> paths = result.getPaths();
                List<LatLng> latLngs = new ArrayList<>();
                // Points from every step of every path are appended in order to one list, so all
                // returned paths are drawn as a single continuous polyline.
                for (DrivePath startPoint : paths) {
                    final List<DriveStep> steps = startPoint.getSteps();//获取所有途经点的step
                    for (DriveStep step : steps) {
                        final List<LatLonPoint> points = step.getPolyline();//获取途经点点的生标
                        for (LatLonPoint point : points) {
                            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                            latLngs.add(latLng);//将路径点放入集合中
                        }
                    }
                }
                // clear removes the overlays from any earlier drawing before the markers and the
                // new polyline are added.
                aMap.clear();
                // These positions repeat the literals from initSearch, so they mark the requested
                // ends rather than the positions the result reports.
                aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.dw))
                        .position(new LatLng(30.291779, 120.040998)));
                aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.dw))
                        .position(new LatLng(30.406169, 120.305117)));
                //添加路线
                aMap.addPolyline(new PolylineOptions()
                        .addAll(latLngs)
                        .width(30)
                        .color(getResources().getColor(R.color.blue))//设置聚合路线的颜色
                );
                // Every route point goes into the bounds, so the camera move below frames the
                // whole drawn route.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();//利用LatLngBounds.Builder设置地图中心点以及缩放倍数
                for (int i = 0; i < latLngs.size(); i++) {
                    builder.include(latLngs.get(i));
                }
                // 200 is the padding kept around the route's bounds; this move replaces any zoom
                // set earlier.
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));//把路径缩放到适当倍数
            }
        }

        @Override
        public void onRideRouteSearched(RideRouteResult arg0, int arg1) {
        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult arg0, int arg1) {
        }
    }
}
