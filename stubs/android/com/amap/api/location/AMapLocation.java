// Stand-in for the AMap (Gaode) location SDK (not served by any registry): only the members this app calls.
package com.amap.api.location;

/** One located position, or an error (errorCode not 0) when locating failed. */
public class AMapLocation {

    /** Error code when no location is available. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String address;

    AMapLocation(double latitude, double longitude, String province, String city, String district, String address) {
        this.errorCode = 0;
        this.errorInfo = "success";
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = 0;
        this.longitude = 0;
        this.province = "";
        this.city = "";
        this.district = "";
        this.address = "";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** More about an error; empty on success. */
    public String getLocationDetail() {
        return errorCode == 0 ? "" : errorInfo;
    }

    /** 1 (satellite-like fix) on success, 0 on error. */
    public int getLocationType() {
        return errorCode == 0 ? 1 : 0;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /** The setting carries no city code, so this is always empty. */
    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /** The setting carries no point of interest, so this is always empty. */
    public String getPoiName() {
        return "";
    }
}
