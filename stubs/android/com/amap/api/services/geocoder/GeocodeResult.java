// Stand-in for AMap search SDK's GeocodeResult (address to point; nothing asks for one here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
