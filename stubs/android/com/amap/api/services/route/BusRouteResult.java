// Stand-in for AMap search SDK's BusRouteResult (only driving routes are planned here).
package com.amap.api.services.route;

public class BusRouteResult {
}
