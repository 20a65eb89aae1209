package com.baidu.mapapi.model;

/** STAND-IN for the Baidu map SDK (not served; a native renderer): a point, latitude and longitude in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
