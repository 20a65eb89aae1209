package com.baidu.mapapi.map;

/** STAND-IN for the Baidu map SDK (not served): an overlay on a map, made from its options, until removed. */
public final class Overlay {
    private final BaiduMap map;
    public final OverlayOptions options;
    private boolean removed;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        removed = true;
        map.removeOverlay(this);
    }
}
