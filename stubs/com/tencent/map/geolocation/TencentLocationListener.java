package com.tencent.map.geolocation;

/** STAND-IN for the Tencent location SDK (not served): receives fixes and source status changes. */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int errorCode, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
