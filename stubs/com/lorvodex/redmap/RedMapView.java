package com.lorvodex.redmap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

/**
 * STAND-IN for the app's map view (its map module is not in the files; it wraps the Baidu map SDK, itself a stand-in
 * here): a frame holding one Baidu {@link MapView}, with the members its subclass NearbyMapView and the nearby map
 * call: the map, the map view, the lifecycle calls (passed to the map view) and the custom style switch and path,
 * which it only keeps.
 */
public class RedMapView extends FrameLayout {
    private final MapView mapView;
    public boolean mapCustomStyleEnabled;
    public String mapCustomStylePath;

    public RedMapView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final BaiduMap getMap() {
        return mapView.getMap();
    }

    public final MapView getMapView() {
        return mapView;
    }

    public final void onStart() {
    }

    public final void onResume() {
        mapView.onResume();
    }

    public final void onPause() {
        mapView.onPause();
    }

    public final void onDestroy() {
        mapView.onDestroy();
    }

    public final void setMapCustomStyleEnable(boolean enable) {
        mapCustomStyleEnabled = enable;
    }

    public final void setMapCustomStylePath(String path) {
        mapCustomStylePath = path;
    }
}
