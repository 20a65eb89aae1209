package com.baidu.mapapi.map;

import android.content.Context;
import android.view.View;

/**
 * STAND-IN for the Baidu map SDK's map view (not served; the real one renders natively): a plain view holding one
 * {@link BaiduMap}; it draws nothing. The lifecycle calls only record whether the map is resumed.
 */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap();
    public boolean zoomControlsShown = true;
    public boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public final BaiduMap getMap() {
        return map;
    }

    public final void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public final void onResume() {
        resumed = true;
    }

    public final void onPause() {
        resumed = false;
    }

    public final void onDestroy() {
        resumed = false;
    }
}
