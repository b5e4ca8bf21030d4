// Stand-in for AMap location SDK's GeoFence (no fence is ever made here).
package com.amap.api.fence;

public class GeoFence {
}
