/*
 * Shows an AMap map with a custom location icon and draws a driving route to a fixed end point,
 * starting from the latitude and longitude returned by Constants. initView configures the MapView,
 * which GuihuaActivity_ViewBinding binds, then initSearch sends an asynchronous drive query.
 * OnRouteSearchListener clears the map, pins the start and target positions the result reports,
 * draws the route and fits the camera to it. The lifecycle overrides forward to the MapView.
 * Unlike Guihua1Activity, this class registers an empty location listener and never moves the
 * camera to the user.
 */
package com.example.shengnuoxun.shenghuo5g.ui.gasstation;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.amap.api.maps.AMap;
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
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;

import java.util.ArrayList;
import java.util.List;

public class GuihuaActivity extends BaseActivity3 {
    /**
     * Set by GuihuaActivity_ViewBinding from route_map; it must be bound before initView runs,
     * since initView uses it at once.
     */
    @BindView(R.id.route_map)
    MapView mapView;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private RouteSearch mRouteSearch;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_guihua;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        /**
         * 设置导航地图
         * */
        // BaseActivity3 hands initView no saved state, so the map view starts afresh.
        mapView.onCreate(null);
        // aMap is taken from the map view only after mapView.onCreate has run above.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // The starting zoom of 15 holds until a successful route result fits the camera to the
        // route.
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
        // Replaces the default location marker with the dw drawable, the same one used for the
        // route's start and end markers.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.dw));
        myLocationStyle.radiusFillColor(0x70ffffff);
        myLocationStyle.strokeColor(0xffffffff);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // Location fixes reach this listener but are ignored, so the camera is never moved to the
        // user.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {

            }
        });//设置定位监听
        aMap.setMyLocationEnabled(true);
        // As in Guihua1Activity, the route request goes out once the map is set up.
        initSearch();
    }

    /**
     * This override and the three after it forward the activity lifecycle to the MapView.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
        mRouteSearch = new RouteSearch(this);//初始化routesearch对象
        mRouteSearch.setRouteSearchListener(new OnRouteSearchListener());//设置监听
        // The destination is fixed; only the start can change between runs.
        LatLonPoint mEndPoint = new LatLonPoint(30.321842, 120.141216);//终点
        // The route starts at the user's last saved location; with none yet, at the end point.
        LatLonPoint mStartPoint = TextUtils.isEmpty(Constants.getLat()) ? mEndPoint
                : new LatLonPoint(Double.parseDouble(Constants.getLat()), Double.parseDouble(Constants.getLng()));//起点
        // Example: if getLat returns "30.3" and getLng returns "120.1", the start is
        // LatLonPoint(30.3, 120.1); getLng is parsed only when getLat is non-empty, and both
        // strings must parse as doubles.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        //第一个构造参数表示路径规划的起点和终点，第二个构造参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        // Returns at once; the answer comes back through
        // OnRouteSearchListener.onDriveRouteSearched.
        mRouteSearch.calculateDriveRouteAsyn(query);//异步路径规划驾车模式查询
    }

    class OnRouteSearchListener implements RouteSearch.OnRouteSearchListener {

        /**
         * Only a driving query is sent, so the bus, ride and walk callbacks stay empty.
         */
        @Override
        public void onBusRouteSearched(BusRouteResult arg0, int arg1) {

        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
            // Only errorCode 1000 leads to drawing; any other code leaves the map unchanged.
            if (errorCode == 1000) {
                List<DrivePath> paths = result.getPaths();
                List<LatLng> latLngs = new ArrayList<>();
                // Every step of every returned path adds its points in order to one list, which
                // becomes a single polyline.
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
                // Clearing first means a later result replaces the earlier drawing instead of
                // adding to it.
                aMap.clear();
                // The start and target positions come from the result itself, so the pins follow
                // whichever start initSearch chose.
                aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.dw))
                        .position(new LatLng(result.getStartPos().getLatitude(), result.getStartPos().getLongitude())));
                aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.dw))
                        .position(new LatLng(result.getTargetPos().getLatitude(), result.getTargetPos().getLongitude())));
                // The builder is created here but filled only after the polyline is added; the
                // polyline does not use it, so this order has no effect.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();//利用LatLngBounds.Builder设置地图中心点以及缩放倍数
                //添加路线
                aMap.addPolyline(new PolylineOptions()
                        .addAll(latLngs)
                        .width(30)
                        .color(getResources().getColor(R.color.blue))//设置聚合路线的颜色
                );
                for (int i = 0; i < latLngs.size(); i++) {
                    builder.include(latLngs.get(i));
                }
                // Fits every route point on screen with 200 of padding around the bounds.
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
