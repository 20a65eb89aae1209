package com.baidu.mapapi.map;

/** STAND-IN for the Baidu map SDK (not served): a change of the map's status, the status to take. */
public final class MapStatusUpdate {
    final MapStatus mapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
}
