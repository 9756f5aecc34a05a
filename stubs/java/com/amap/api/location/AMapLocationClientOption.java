/*
 * Stand-in for the AMap (Gaode) location SDK (com.amap.api:location, not served here): its
 * positioning and address service cannot be had here. Settings for the location client; accepted
 * and unused, since no fix is ever taken.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {Hight_Accuracy}

    public enum AMapLocationProtocol {HTTP}

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean value) {
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long value) {
        return this;
    }

    public AMapLocationClientOption setInterval(long value) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean value) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean value) {
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean value) {
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean value) {
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean value) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean value) {
        return this;
    }
}
