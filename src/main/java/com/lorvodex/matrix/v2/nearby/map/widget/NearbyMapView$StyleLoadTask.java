/*
 * Copies the nearby_map.sty asset into app storage through NearbyMapView.copyStyleAsset. When a
 * non-empty path comes back, it posts a StyleApplyRunnable to the map view. A null or empty result
 * applies nothing.
 */
package com.lorvodex.matrix.v2.nearby.map.widget;

import android.content.Context;

import lib.core.utils.async.executor.task.DownloadTask;

/**
 * 拷贝地图样式文件，成功后在主线程应用到地图上。
 */
public final class NearbyMapView$StyleLoadTask extends DownloadTask {
    public final NearbyMapView mapView;
    public final Context context;

    public void execute() {
        // Null means closing a stream failed, and empty means the copy itself failed.
        String stylePath = NearbyMapView.copyStyleAsset(this.mapView, this.context, "nearby_map.sty");
        if (stylePath != null) {
            // An empty path means the copy failed; it is turned into null so no style is
            // applied.
            if (stylePath.length() > 0) {
            } else {
                stylePath = null;
            }
            if (stylePath != null) {
                NearbyMapView mapView = this.mapView;
                // post queues the apply step on the view's message queue instead of touching the
                // map from the task's thread.
                mapView.post(new NearbyMapView$StyleLoadTask$StyleApplyRunnable(stylePath, this));
            }
        }
    }

    public NearbyMapView$StyleLoadTask(NearbyMapView nearbyMapView, Context context, String str) {
        super(str, null, 2);
        this.mapView = nearbyMapView;
        this.context = context;
    }
}
