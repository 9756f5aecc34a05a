/*
 * Stand-in for the AMap (Gaode) location SDK (com.amap.api:location, not served here): its
 * positioning and address service cannot be had here. A location result: an android Location plus
 * an error code (0 = success) and the address fields.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** The location service is not available. */
    public static final int ERROR_CODE_SERVICE_UNAVAILABLE = 19;

    private int errorCode;
    private String errorInfo = "success";
    private String locationDetail = "";
    private int locationType;
    private int satellites;
    private String country, province, city, cityCode, district, adCode, address, poiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getSatellites() {
        return satellites;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
