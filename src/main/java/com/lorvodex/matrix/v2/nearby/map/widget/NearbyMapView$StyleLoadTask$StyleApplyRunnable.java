/*
 * Main-thread step of the map style load: run() turns on custom styling for the task's map view
 * and then sets stylePath as the custom style file.
 */
package com.lorvodex.matrix.v2.nearby.map.widget;

public final class NearbyMapView$StyleLoadTask$StyleApplyRunnable implements Runnable {
    public final NearbyMapView$StyleLoadTask task;
    public final String stylePath;

    public NearbyMapView$StyleLoadTask$StyleApplyRunnable(String stylePath, NearbyMapView$StyleLoadTask styleLoadTask) {
        this.stylePath = stylePath;
        this.task = styleLoadTask;
    }

    @Override
    public final void run() {
        this.task.mapView.setMapCustomStyleEnable(true);
        this.task.mapView.setMapCustomStylePath(this.stylePath);
    }
}
