package app.core.location.common.util;

import android.app.Application;
import android.content.Context;

import com.lorvodex.utils.XYUtilsCenter;

import app.location.LocationApi;
import app.location.LocationService2;
import location.model.LocationFailure;
import location.model.LocationInfo;

/**
 * The device's last known position, as the location service last saved it; 0 for a coordinate while there is
 * none (no application yet, or no fix).
 */
public final class LocationUtils {
    private LocationUtils() {
    }

    public static float getLatitude() {
        LocationInfo location = latest();
        return location != null ? (float) location.getLatitude() : 0f;
    }

    public static float getLongitude() {
        LocationInfo location = latest();
        return location != null ? (float) location.getLongtitude() : 0f;
    }

    /** The last known position as "latitude,longitude", or null while there is none. */
    public static String getLatlon(Context context) {
        LocationInfo location = context != null ? LocationService2.of((Application) context.getApplicationContext()).getLocation() : latest();
        return location != null ? location.getLatitude() + "," + location.getLongtitude() : null;
    }

    /**
     * Asks the location service once for the device's fix (saved, so getLatlon gives it) and then runs next, with the
     * new fix or, when there is none (no permission, no provider's fix), with the last known one.
     */
    public static void locate(Runnable next) {
        LocationService2.of(XYUtilsCenter.getApp()).requestLocationOnce(0, 3000L, new LocationApi.LocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                next.run();
            }

            @Override
            public void onLocationFail(LocationFailure error) {
                next.run();
            }
        }, 0);
    }

    /** A point as "latitude,longitude" (the form getLatlon gives; guess), from its longitude and latitude. */
    public static String encode(float longitude, float latitude) {
        return latitude + "," + longitude;
    }

    private static LocationInfo latest() {
        Application app = XYUtilsCenter.getApp();
        return app != null ? LocationService2.of(app).getLocation() : null;
    }
}
