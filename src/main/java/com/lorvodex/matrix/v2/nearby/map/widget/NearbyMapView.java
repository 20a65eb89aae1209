/*
 * Map widget for the nearby page, built on RedMapView. showLocation centers the map on a point
 * with a shadow marker and fixes zoom limits and gestures. It then places the location dot through
 * setLocationMarker and starts loadMapStyle, which hands a StyleLoadTask to RxSchedulers.runTask.
 * That task copies a style asset with copyAssetToFiles and posts the result back to this view to
 * apply. locationOverlay keeps the current dot so that each new marker replaces the previous one.
 */
package com.lorvodex.matrix.v2.nearby.map.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.lorvodex.matrix.R;
import com.lorvodex.redmap.RedMapView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.notes.widgets.MatrixLogger;
import app.utils.rx.RxSchedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述：附近页面中的地图组件<br/>
 */
public final class NearbyMapView extends RedMapView {

    public NearbyMapView(Context context)
    {
        // Mask 6 sets bits 2 and 4, so attributeSet becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6);
    }

    public NearbyMapView(Context context, AttributeSet attributeSet)
    {
        // Mask 4 keeps attributeSet and sets defStyleAttr to 0.
        this(context, attributeSet, 0, 4);
    }

    public NearbyMapView(Context context, AttributeSet attributeSet, int defStyleAttr)
    {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Static bridge that StyleLoadTask uses to reach the instance method on a given view.
     */
    public static final String copyStyleAsset(NearbyMapView view, Context context, String fileName) {
        return view.copyAssetToFiles(context, fileName);
    }

    /**
     * 将 assets 中的文件拷贝到 filesDir，返回拷贝后的路径；关闭流失败时返回 null。
     */
    public final String copyAssetToFiles(Context context, String fileName) {
        // Empty if the copy fails, which callers treat as no style.
        String path = "";
        InputStream input = null;
        FileOutputStream output = null;
        try {
            input = context.getAssets().open(fileName);
            // The buffer is sized by available() and filled with one read call before anything is
            // written.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            StringBuilder builder = new StringBuilder();
            File filesDir = context.getFilesDir();
            Intrinsics.checkExpressionValueIsNotNull((Object) filesDir, "context.filesDir");
            builder.append(filesDir.getAbsolutePath());
            builder.append('/');
            builder.append(fileName);
            // The destination is filesDir's absolute path, a slash and the asset name; a filesDir
            // of /x/files gives /x/files/nearby_map.sty.
            path = builder.toString();
            File file = new File(path);
            // Any earlier copy is deleted and a fresh file is created before the bytes are
            // written.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            output = new FileOutputStream(file);
            output.write(buffer);
        } catch (IOException e) {
            // An IOException is logged and the path is reset to empty, which StyleLoadTask treats
            // as no style.
            new NearbyMapView$LogErrorReference(MatrixLogger.INSTANCE).invoke(e);
            path = "";
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                // Returning from finally replaces the computed path with null, even after a
                // successful copy.
                return null;
            }
        }
        return path;
    }

    public final void loadMapStyle(Context context)
    {
        // The string "nearby" is passed to the DownloadTask constructor along with this view and
        // the context.
        RxSchedulers.runTask(new NearbyMapView$StyleLoadTask(this, context, "nearby"));
    }

    public final void showLocation(double latitude, double longitude, double centerLatitude, double centerLongitude)
    {
        // The shadow marker and the camera use the center coordinates; latitude and longitude go
        // only to the location dot.
        LatLng latLng = new LatLng(centerLatitude, centerLongitude);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.matrix_map_positioning_location_shadow));

        // The marker's y offset is 17 dp in pixels; at density 2 it becomes 34.
        float f2 = (float) 17;
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
        MarkerOptions offsetOptions = markerOptions.yOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f2, system.getDisplayMetrics()));
        // The camera starts on the center at zoom 7, which lies inside the 4 to 19 range set
        // below.
        MapStatusUpdate newMapStatus = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(7.0f).build());
        BaiduMap map = getMap();
        // With no map, the marker, camera, gesture and zoom settings are all skipped, but the zoom
        // controls, the dot and the style load still proceed.
        if (map != null) {
            map.addOverlay(offsetOptions);
            map.setMapStatus(newMapStatus);
            UiSettings uiSettings = map.getUiSettings();
            if (uiSettings != null) {
                // Overlooking gestures are switched off.
                uiSettings.setOverlookingGesturesEnabled(false);
            }
            map.setMaxAndMinZoomLevel(19.0f, 4.0f);
        }
        MapView mapView = getMapView();
        if (mapView != null) {
            mapView.showZoomControls(false);
        }
        // The dot is added after the shadow marker.
        setLocationMarker(latitude, longitude);
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        // The style load runs on every showLocation call.
        loadMapStyle(context);
    }

     public final void setLocationMarker(double latitude, double longitude) {
         Overlay overlay = this.locationOverlay;
         // The previous dot is removed only if it exists and has not been removed already.
         if (overlay != null && !overlay.isRemoved()) {
             Overlay overlay2 = this.locationOverlay;
             if (overlay2 != null) {
                 overlay2.remove();
             }
         }
         LatLng latLng = new LatLng(latitude, longitude);
         MarkerOptions icon = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.matrix_map_location_dot_c));
         BaiduMap map = getMap();
         // Stays null when there is no map, so the next call has nothing to remove.
         this.locationOverlay = map != null ? map.addOverlay(icon) : null;
     }

    public NearbyMapView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        // Bit 2 of mask drops attributeSet to null, and bit 4 drops defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Overlay of the dot added by the latest setLocationMarker, or null.
     */
    public Overlay locationOverlay;

}
