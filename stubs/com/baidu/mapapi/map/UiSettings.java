package com.baidu.mapapi.map;

/** STAND-IN for the Baidu map SDK (not served): the map's gesture switches. */
public final class UiSettings {
    public boolean overlookingGesturesEnabled = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }
}
