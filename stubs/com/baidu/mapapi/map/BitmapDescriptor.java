package com.baidu.mapapi.map;

/** STAND-IN for the Baidu map SDK (not served): a marker icon, the drawable resource it is made from. */
public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
