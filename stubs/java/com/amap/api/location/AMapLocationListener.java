/*
 * Stand-in for the AMap (Gaode) location SDK (com.amap.api:location, not served here): its
 * positioning and address service cannot be had here. Receives each location result.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
